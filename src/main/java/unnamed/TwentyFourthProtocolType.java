package unnamed;

/**
 * Message type number 24 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: the first commit holds neither its name, nor its id, nor its attributes.
 */
public final class TwentyFourthProtocolType extends AbstractPreferences {
    public static final TwentyFourthProtocolType INSTANCE = new TwentyFourthProtocolType();

    private TwentyFourthProtocolType() {
        super("TwentyFourthProtocolType", 0);
    }
}
