/*
 * Exposes a single shared instance, named after its own class and given id 0; the private
 * constructor keeps it the only one.
 */
package unnamed;

/**
 * Message type number 77 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: its name, its id and its attributes are not known here.
 */
public final class SeventySeventhProtocolType extends AbstractPreferences {
    public static final SeventySeventhProtocolType INSTANCE = new SeventySeventhProtocolType();

    private SeventySeventhProtocolType() {
        super("SeventySeventhProtocolType", 0);
    }
}
