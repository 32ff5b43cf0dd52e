/*
 * A singleton: the private constructor leaves INSTANCE, made once when the class loads, as its
 * only object.
 */
package unnamed;

/**
 * Message type number 86 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: its name, its id and its attributes are not known here.
 */
public final class EightySixthProtocolType extends AbstractPreferences {
    public static final EightySixthProtocolType INSTANCE = new EightySixthProtocolType();

    private EightySixthProtocolType() {
        super("EightySixthProtocolType", 0);
    }
}
