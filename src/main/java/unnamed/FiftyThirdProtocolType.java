package unnamed;

/**
 * Message type number 53 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: the first commit holds neither its name, nor its id, nor its attributes.
 */
public final class FiftyThirdProtocolType extends AbstractPreferences {
    public static final FiftyThirdProtocolType INSTANCE = new FiftyThirdProtocolType();

    private FiftyThirdProtocolType() {
        super("FiftyThirdProtocolType", 0);
    }
}
