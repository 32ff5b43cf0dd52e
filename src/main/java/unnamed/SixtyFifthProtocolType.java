package unnamed;

/**
 * Message type number 65 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: the first commit holds neither its name, nor its id, nor its attributes.
 */
public final class SixtyFifthProtocolType extends AbstractPreferences {
    public static final SixtyFifthProtocolType INSTANCE = new SixtyFifthProtocolType();

    private SixtyFifthProtocolType() {
        super("SixtyFifthProtocolType", 0);
    }
}
