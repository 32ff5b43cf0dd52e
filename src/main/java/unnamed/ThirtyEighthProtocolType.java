/*
 * The one shared instance lives in INSTANCE, built once at class load with the class's own name
 * and the id 0.
 */
package unnamed;

/**
 * Message type number 38 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: its name, its id and its attributes are not known here.
 */
public final class ThirtyEighthProtocolType extends AbstractPreferences {
    public static final ThirtyEighthProtocolType INSTANCE = new ThirtyEighthProtocolType();

    private ThirtyEighthProtocolType() {
        super("ThirtyEighthProtocolType", 0);
    }
}
