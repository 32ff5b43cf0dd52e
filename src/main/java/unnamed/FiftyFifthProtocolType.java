/*
 * Singleton: the private constructor runs only once, for INSTANCE, and passes the class's own name
 * and 0 to AbstractPreferences.
 */
package unnamed;

/**
 * Message type number 55 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: its name, its id and its attributes are not known here.
 */
public final class FiftyFifthProtocolType extends AbstractPreferences {
    public static final FiftyFifthProtocolType INSTANCE = new FiftyFifthProtocolType();

    private FiftyFifthProtocolType() {
        super("FiftyFifthProtocolType", 0);
    }
}
