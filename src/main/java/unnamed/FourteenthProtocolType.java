/*
 * Exposes one shared instance, built when the class loads, with its class name and id 0. The
 * private constructor allows no other instance.
 */
package unnamed;

/**
 * Message type number 14 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: its name, its id and its attributes are not known here.
 */
public final class FourteenthProtocolType extends AbstractPreferences {
    public static final FourteenthProtocolType INSTANCE = new FourteenthProtocolType();

    private FourteenthProtocolType() {
        super("FourteenthProtocolType", 0);
    }
}
