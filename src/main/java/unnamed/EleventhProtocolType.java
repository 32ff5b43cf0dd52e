/*
 * A singleton AbstractPreferences type, reachable only through INSTANCE, built with its class name
 * as its name and id 0.
 */
package unnamed;

/**
 * Message type number 11 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: its name, its id and its attributes are not known here.
 */
public final class EleventhProtocolType extends AbstractPreferences {
    public static final EleventhProtocolType INSTANCE = new EleventhProtocolType();

    private EleventhProtocolType() {
        super("EleventhProtocolType", 0);
    }
}
