/*
 * Singleton: the private constructor runs once, for INSTANCE, and passes the class's own name and
 * 0 to AbstractPreferences.
 */
package unnamed;

/**
 * Message type number 15 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: its name, its id and its attributes are not known here.
 */
public final class FifteenthProtocolType extends AbstractPreferences {
    public static final FifteenthProtocolType INSTANCE = new FifteenthProtocolType();

    private FifteenthProtocolType() {
        super("FifteenthProtocolType", 0);
    }
}
