package unnamed;

/**
 * Message type number 85 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: the first commit holds neither its name, nor its id, nor its attributes.
 */
public final class EightyFifthProtocolType extends AbstractPreferences {
    public static final EightyFifthProtocolType INSTANCE = new EightyFifthProtocolType();

    private EightyFifthProtocolType() {
        super("EightyFifthProtocolType", 0);
    }
}
