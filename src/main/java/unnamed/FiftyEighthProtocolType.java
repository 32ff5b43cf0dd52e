package unnamed;

/**
 * Message type number 58 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: the first commit holds neither its name, nor its id, nor its attributes.
 */
public final class FiftyEighthProtocolType extends AbstractPreferences {
    public static final FiftyEighthProtocolType INSTANCE = new FiftyEighthProtocolType();

    private FiftyEighthProtocolType() {
        super("FiftyEighthProtocolType", 0);
    }
}
