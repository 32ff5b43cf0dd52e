/*
 * Exposes a single shared instance, named after its class and given id 0; the private constructor
 * keeps it the only one.
 */
package unnamed;

/**
 * Message type number 79 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: its name, its id and its attributes are not known here.
 */
public final class SeventyNinthProtocolType extends AbstractPreferences {
    public static final SeventyNinthProtocolType INSTANCE = new SeventyNinthProtocolType();

    private SeventyNinthProtocolType() {
        super("SeventyNinthProtocolType", 0);
    }
}
