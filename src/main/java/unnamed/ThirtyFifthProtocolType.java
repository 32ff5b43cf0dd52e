/*
 * A preferences singleton: INSTANCE is created once with the class name as its name and 0 as its
 * id, and no other instance can be made.
 */
package unnamed;

/**
 * Message type number 35 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: its name, its id and its attributes are not known here.
 */
public final class ThirtyFifthProtocolType extends AbstractPreferences {
    public static final ThirtyFifthProtocolType INSTANCE = new ThirtyFifthProtocolType();

    private ThirtyFifthProtocolType() {
        super("ThirtyFifthProtocolType", 0);
    }
}
