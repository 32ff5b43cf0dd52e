/*
 * Holds the one shared instance of this type, built with its class name and id 0; the private
 * constructor blocks every other instance.
 */
package unnamed;

/**
 * Message type number 75 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: its name, its id and its attributes are not known here.
 */
public final class SeventyFifthProtocolType extends AbstractPreferences {
    public static final SeventyFifthProtocolType INSTANCE = new SeventyFifthProtocolType();

    private SeventyFifthProtocolType() {
        super("SeventyFifthProtocolType", 0);
    }
}
