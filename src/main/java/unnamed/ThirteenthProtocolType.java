package unnamed;

/**
 * Message type number 13 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: the first commit holds neither its name, nor its id, nor its attributes.
 */
public final class ThirteenthProtocolType extends AbstractPreferences {
    public static final ThirteenthProtocolType INSTANCE = new ThirteenthProtocolType();

    private ThirteenthProtocolType() {
        super("ThirteenthProtocolType", 0);
    }
}
