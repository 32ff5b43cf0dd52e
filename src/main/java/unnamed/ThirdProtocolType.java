/*
 * Exposes exactly one instance through INSTANCE; the private constructor hands AbstractPreferences
 * the class's own name and an id of 0.
 */
package unnamed;

/**
 * Message type number 3 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: its name, its id and its attributes are not known here.
 */
public final class ThirdProtocolType extends AbstractPreferences {
    public static final ThirdProtocolType INSTANCE = new ThirdProtocolType();

    private ThirdProtocolType() {
        super("ThirdProtocolType", 0);
    }
}
