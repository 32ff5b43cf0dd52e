/*
 * Exposes a single shared instance, named after its class and given id 0; the private constructor
 * keeps it the only one.
 */
package unnamed;

/**
 * Message type number 78 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: its name, its id and its attributes are not known here.
 */
public final class SeventyEighthProtocolType extends AbstractPreferences {
    public static final SeventyEighthProtocolType INSTANCE = new SeventyEighthProtocolType();

    private SeventyEighthProtocolType() {
        super("SeventyEighthProtocolType", 0);
    }
}
