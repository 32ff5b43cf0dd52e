/*
 * A singleton: the private constructor leaves INSTANCE, made once when the class loads, as its
 * only object.
 */
package unnamed;

/**
 * Message type number 87 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: its name, its id and its attributes are not known here.
 */
public final class EightySeventhProtocolType extends AbstractPreferences {
    public static final EightySeventhProtocolType INSTANCE = new EightySeventhProtocolType();

    private EightySeventhProtocolType() {
        super("EightySeventhProtocolType", 0);
    }
}
