package unnamed;

/**
 * Message type number 37 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: the first commit holds neither its name, nor its id, nor its attributes.
 */
public final class ThirtySeventhProtocolType extends AbstractPreferences {
    public static final ThirtySeventhProtocolType INSTANCE = new ThirtySeventhProtocolType();

    private ThirtySeventhProtocolType() {
        super("ThirtySeventhProtocolType", 0);
    }
}
