/*
 * Exposes a single shared instance, named after its class and given id 0; the private constructor
 * keeps it the only one.
 */
package unnamed;

/**
 * Message type number 73 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: its name, its id and its attributes are not known here.
 */
public final class SeventyThirdProtocolType extends AbstractPreferences {
    public static final SeventyThirdProtocolType INSTANCE = new SeventyThirdProtocolType();

    private SeventyThirdProtocolType() {
        super("SeventyThirdProtocolType", 0);
    }
}
