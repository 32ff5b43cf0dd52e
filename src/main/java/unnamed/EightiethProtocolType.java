/*
 * A singleton: the private constructor leaves INSTANCE, built once at class load, as the only
 * object.
 */
package unnamed;

/**
 * Message type number 80 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: its name, its id and its attributes are not known here.
 */
public final class EightiethProtocolType extends AbstractPreferences {
    public static final EightiethProtocolType INSTANCE = new EightiethProtocolType();

    private EightiethProtocolType() {
        super("EightiethProtocolType", 0);
    }
}
