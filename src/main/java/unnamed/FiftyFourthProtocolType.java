/*
 * Singleton: the private constructor runs only once, for INSTANCE, and passes the class's own name
 * and 0 to AbstractPreferences.
 */
package unnamed;

/**
 * Message type number 54 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: its name, its id and its attributes are not known here.
 */
public final class FiftyFourthProtocolType extends AbstractPreferences {
    public static final FiftyFourthProtocolType INSTANCE = new FiftyFourthProtocolType();

    private FiftyFourthProtocolType() {
        super("FiftyFourthProtocolType", 0);
    }
}
