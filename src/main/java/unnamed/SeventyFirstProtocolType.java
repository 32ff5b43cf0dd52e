/*
 * Exposes a single shared instance, named after its class and given id 0; the private constructor
 * keeps it the only one.
 */
package unnamed;

/**
 * Message type number 71 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: its name, its id and its attributes are not known here.
 */
public final class SeventyFirstProtocolType extends AbstractPreferences {
    public static final SeventyFirstProtocolType INSTANCE = new SeventyFirstProtocolType();

    private SeventyFirstProtocolType() {
        super("SeventyFirstProtocolType", 0);
    }
}
