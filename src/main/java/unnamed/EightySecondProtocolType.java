/*
 * A singleton: the private constructor leaves INSTANCE, made once when the class loads, as its
 * only object.
 */
package unnamed;

/**
 * Message type number 82 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: its name, its id and its attributes are not known here.
 */
public final class EightySecondProtocolType extends AbstractPreferences {
    public static final EightySecondProtocolType INSTANCE = new EightySecondProtocolType();

    private EightySecondProtocolType() {
        super("EightySecondProtocolType", 0);
    }
}
