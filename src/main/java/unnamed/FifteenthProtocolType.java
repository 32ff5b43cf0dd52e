package unnamed;

/**
 * Message type number 15 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: the first commit holds neither its name, nor its id, nor its attributes.
 */
public final class FifteenthProtocolType extends AbstractPreferences {
    public static final FifteenthProtocolType INSTANCE = new FifteenthProtocolType();

    private FifteenthProtocolType() {
        super("FifteenthProtocolType", 0);
    }
}
