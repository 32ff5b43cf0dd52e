package unnamed;

/**
 * Message type number 67 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: the first commit holds neither its name, nor its id, nor its attributes.
 */
public final class SixtySeventhProtocolType extends AbstractPreferences {
    public static final SixtySeventhProtocolType INSTANCE = new SixtySeventhProtocolType();

    private SixtySeventhProtocolType() {
        super("SixtySeventhProtocolType", 0);
    }
}
