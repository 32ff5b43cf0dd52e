package unnamed;

/**
 * Message type number 28 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: the first commit holds neither its name, nor its id, nor its attributes.
 */
public final class TwentyEighthProtocolType extends AbstractPreferences {
    public static final TwentyEighthProtocolType INSTANCE = new TwentyEighthProtocolType();

    private TwentyEighthProtocolType() {
        super("TwentyEighthProtocolType", 0);
    }
}
