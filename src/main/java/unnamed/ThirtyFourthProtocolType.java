/*
 * The final class allows one object only, INSTANCE, constructed with its own class name and an id
 * of 0.
 */
package unnamed;

/**
 * Message type number 34 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: its name, its id and its attributes are not known here.
 */
public final class ThirtyFourthProtocolType extends AbstractPreferences {
    public static final ThirtyFourthProtocolType INSTANCE = new ThirtyFourthProtocolType();

    private ThirtyFourthProtocolType() {
        super("ThirtyFourthProtocolType", 0);
    }
}
