/*
 * Exposes its only instance as INSTANCE, made once with the class name and the id 0 handed to
 * AbstractPreferences.
 */
package unnamed;

/**
 * Message type number 37 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: its name, its id and its attributes are not known here.
 */
public final class ThirtySeventhProtocolType extends AbstractPreferences {
    public static final ThirtySeventhProtocolType INSTANCE = new ThirtySeventhProtocolType();

    private ThirtySeventhProtocolType() {
        super("ThirtySeventhProtocolType", 0);
    }
}
