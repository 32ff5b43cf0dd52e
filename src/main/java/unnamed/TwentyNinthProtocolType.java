/*
 * INSTANCE is the sole object and has id 0. TypeRegistry neither checks id 0 for clashes nor
 * stores it, so lookup by id misses it.
 */
package unnamed;

/**
 * Message type number 29 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: its name, its id and its attributes are not known here.
 */
public final class TwentyNinthProtocolType extends AbstractPreferences {
    public static final TwentyNinthProtocolType INSTANCE = new TwentyNinthProtocolType();

    private TwentyNinthProtocolType() {
        super("TwentyNinthProtocolType", 0);
    }
}
