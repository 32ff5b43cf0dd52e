package unnamed;

/**
 * Message type number 16 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: the first commit holds neither its name, nor its id, nor its attributes.
 */
public final class SixteenthProtocolType extends AbstractPreferences {
    public static final SixteenthProtocolType INSTANCE = new SixteenthProtocolType();

    private SixteenthProtocolType() {
        super("SixteenthProtocolType", 0);
    }
}
