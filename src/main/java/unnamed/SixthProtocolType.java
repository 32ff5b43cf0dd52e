package unnamed;

/**
 * Message type number 6 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: the first commit holds neither its name, nor its id, nor its attributes.
 */
public final class SixthProtocolType extends AbstractPreferences {
    public static final SixthProtocolType INSTANCE = new SixthProtocolType();

    private SixthProtocolType() {
        super("SixthProtocolType", 0);
    }
}
