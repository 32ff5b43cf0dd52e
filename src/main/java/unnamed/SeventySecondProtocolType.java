/*
 * Holds the one shared instance of this type, built with its class name and id 0; the private
 * constructor blocks every other instance.
 */
package unnamed;

/**
 * Message type number 72 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: its name, its id and its attributes are not known here.
 */
public final class SeventySecondProtocolType extends AbstractPreferences {
    public static final SeventySecondProtocolType INSTANCE = new SeventySecondProtocolType();

    private SeventySecondProtocolType() {
        super("SeventySecondProtocolType", 0);
    }
}
