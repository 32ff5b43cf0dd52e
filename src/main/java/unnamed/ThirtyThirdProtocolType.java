/*
 * Its one object sits in INSTANCE, created at class load with the class's own name and the id 0
 * given to the superclass.
 */
package unnamed;

/**
 * Message type number 33 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: its name, its id and its attributes are not known here.
 */
public final class ThirtyThirdProtocolType extends AbstractPreferences {
    public static final ThirtyThirdProtocolType INSTANCE = new ThirtyThirdProtocolType();

    private ThirtyThirdProtocolType() {
        super("ThirtyThirdProtocolType", 0);
    }
}
