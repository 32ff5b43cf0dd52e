package unnamed;

/**
 * Message type number 57 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: the first commit holds neither its name, nor its id, nor its attributes.
 */
public final class FiftySeventhProtocolType extends AbstractPreferences {
    public static final FiftySeventhProtocolType INSTANCE = new FiftySeventhProtocolType();

    private FiftySeventhProtocolType() {
        super("FiftySeventhProtocolType", 0);
    }
}
