/*
 * A singleton: the private constructor leaves INSTANCE, made once when the class loads, as its
 * only object.
 */
package unnamed;

/**
 * Message type number 89 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: its name, its id and its attributes are not known here.
 */
public final class EightyNinthProtocolType extends AbstractPreferences {
    public static final EightyNinthProtocolType INSTANCE = new EightyNinthProtocolType();

    private EightyNinthProtocolType() {
        super("EightyNinthProtocolType", 0);
    }
}
