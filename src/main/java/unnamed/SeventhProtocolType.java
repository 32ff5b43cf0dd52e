/*
 * Exposes a single shared instance, named after its class with id 0; the private constructor keeps
 * it the only one.
 */
package unnamed;

/**
 * Message type number 7 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: its name, its id and its attributes are not known here.
 */
public final class SeventhProtocolType extends AbstractPreferences {
    public static final SeventhProtocolType INSTANCE = new SeventhProtocolType();

    private SeventhProtocolType() {
        super("SeventhProtocolType", 0);
    }
}
