/*
 * Singleton preferences type; the constructor is private, so INSTANCE, made with the class name
 * and id 0, is the only one.
 */
package unnamed;

/**
 * Message type number 36 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: its name, its id and its attributes are not known here.
 */
public final class ThirtySixthProtocolType extends AbstractPreferences {
    public static final ThirtySixthProtocolType INSTANCE = new ThirtySixthProtocolType();

    private ThirtySixthProtocolType() {
        super("ThirtySixthProtocolType", 0);
    }
}
