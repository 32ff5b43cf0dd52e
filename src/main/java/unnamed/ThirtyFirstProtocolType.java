/*
 * Holds its single instance in INSTANCE; the private constructor passes the class name and id 0 up
 * to AbstractPreferences.
 */
package unnamed;

/**
 * Message type number 31 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: its name, its id and its attributes are not known here.
 */
public final class ThirtyFirstProtocolType extends AbstractPreferences {
    public static final ThirtyFirstProtocolType INSTANCE = new ThirtyFirstProtocolType();

    private ThirtyFirstProtocolType() {
        super("ThirtyFirstProtocolType", 0);
    }
}
