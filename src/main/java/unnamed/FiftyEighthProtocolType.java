/*
 * Singleton: the private constructor runs only once, for INSTANCE, and passes the class's own name
 * and 0 to AbstractPreferences.
 */
package unnamed;

/**
 * Message type number 58 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: its name, its id and its attributes are not known here.
 */
public final class FiftyEighthProtocolType extends AbstractPreferences {
    public static final FiftyEighthProtocolType INSTANCE = new FiftyEighthProtocolType();

    private FiftyEighthProtocolType() {
        super("FiftyEighthProtocolType", 0);
    }
}
