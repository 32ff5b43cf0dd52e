/*
 * INSTANCE is the sole object of this type, made at class load by the private constructor with the
 * class name and id 0.
 */
package unnamed;

/**
 * Message type number 39 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: its name, its id and its attributes are not known here.
 */
public final class ThirtyNinthProtocolType extends AbstractPreferences {
    public static final ThirtyNinthProtocolType INSTANCE = new ThirtyNinthProtocolType();

    private ThirtyNinthProtocolType() {
        super("ThirtyNinthProtocolType", 0);
    }
}
