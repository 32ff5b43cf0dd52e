package unnamed;

/**
 * Message type number 7 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: the first commit holds neither its name, nor its id, nor its attributes.
 */
public final class SeventhProtocolType extends AbstractPreferences {
    public static final SeventhProtocolType INSTANCE = new SeventhProtocolType();

    private SeventhProtocolType() {
        super("SeventhProtocolType", 0);
    }
}
