package unnamed;

/**
 * Message type number 8 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: the first commit holds neither its name, nor its id, nor its attributes.
 */
public final class EighthProtocolType extends AbstractPreferences {
    public static final EighthProtocolType INSTANCE = new EighthProtocolType();

    private EighthProtocolType() {
        super("EighthProtocolType", 0);
    }
}
