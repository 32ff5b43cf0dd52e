package unnamed;

/**
 * Message type number 77 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: the first commit holds neither its name, nor its id, nor its attributes.
 */
public final class SeventySeventhProtocolType extends AbstractPreferences {
    public static final SeventySeventhProtocolType INSTANCE = new SeventySeventhProtocolType();

    private SeventySeventhProtocolType() {
        super("SeventySeventhProtocolType", 0);
    }
}
