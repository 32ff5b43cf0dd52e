/*
 * INSTANCE is the only object. With id 0 it skips TypeRegistry's duplicate-id check and stays out
 * of findType(int), even once registered.
 */
package unnamed;

/**
 * Message type number 28 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: its name, its id and its attributes are not known here.
 */
public final class TwentyEighthProtocolType extends AbstractPreferences {
    public static final TwentyEighthProtocolType INSTANCE = new TwentyEighthProtocolType();

    private TwentyEighthProtocolType() {
        super("TwentyEighthProtocolType", 0);
    }
}
