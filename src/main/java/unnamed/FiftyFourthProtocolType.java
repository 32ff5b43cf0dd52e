package unnamed;

/**
 * Message type number 54 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: the first commit holds neither its name, nor its id, nor its attributes.
 */
public final class FiftyFourthProtocolType extends AbstractPreferences {
    public static final FiftyFourthProtocolType INSTANCE = new FiftyFourthProtocolType();

    private FiftyFourthProtocolType() {
        super("FiftyFourthProtocolType", 0);
    }
}
