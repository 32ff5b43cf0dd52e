/*
 * A final singleton: the private constructor allows no instance besides INSTANCE, which passes its
 * class name and id 0 to the superclass.
 */
package unnamed;

/**
 * Message type number 13 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: its name, its id and its attributes are not known here.
 */
public final class ThirteenthProtocolType extends AbstractPreferences {
    public static final ThirteenthProtocolType INSTANCE = new ThirteenthProtocolType();

    private ThirteenthProtocolType() {
        super("ThirteenthProtocolType", 0);
    }
}
