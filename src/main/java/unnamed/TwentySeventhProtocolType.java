/*
 * The private constructor makes INSTANCE the only object. With id 0, TypeRegistry never stores it
 * by id, so findType(int) cannot return it.
 */
package unnamed;

/**
 * Message type number 27 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: its name, its id and its attributes are not known here.
 */
public final class TwentySeventhProtocolType extends AbstractPreferences {
    public static final TwentySeventhProtocolType INSTANCE = new TwentySeventhProtocolType();

    private TwentySeventhProtocolType() {
        super("TwentySeventhProtocolType", 0);
    }
}
