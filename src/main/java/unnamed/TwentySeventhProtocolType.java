package unnamed;

/**
 * Message type number 27 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: the first commit holds neither its name, nor its id, nor its attributes.
 */
public final class TwentySeventhProtocolType extends AbstractPreferences {
    public static final TwentySeventhProtocolType INSTANCE = new TwentySeventhProtocolType();

    private TwentySeventhProtocolType() {
        super("TwentySeventhProtocolType", 0);
    }
}
