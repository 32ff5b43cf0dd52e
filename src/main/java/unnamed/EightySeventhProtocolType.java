package unnamed;

/**
 * Message type number 87 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: the first commit holds neither its name, nor its id, nor its attributes.
 */
public final class EightySeventhProtocolType extends AbstractPreferences {
    public static final EightySeventhProtocolType INSTANCE = new EightySeventhProtocolType();

    private EightySeventhProtocolType() {
        super("EightySeventhProtocolType", 0);
    }
}
