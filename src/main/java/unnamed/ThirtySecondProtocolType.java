/*
 * A one-instance preferences type: INSTANCE is built with the class's own name and id 0, and the
 * private constructor blocks further instances.
 */
package unnamed;

/**
 * Message type number 32 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: its name, its id and its attributes are not known here.
 */
public final class ThirtySecondProtocolType extends AbstractPreferences {
    public static final ThirtySecondProtocolType INSTANCE = new ThirtySecondProtocolType();

    private ThirtySecondProtocolType() {
        super("ThirtySecondProtocolType", 0);
    }
}
