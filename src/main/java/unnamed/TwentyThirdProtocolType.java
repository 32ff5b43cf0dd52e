package unnamed;

/**
 * Message type number 23 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: the first commit holds neither its name, nor its id, nor its attributes.
 */
public final class TwentyThirdProtocolType extends AbstractPreferences {
    public static final TwentyThirdProtocolType INSTANCE = new TwentyThirdProtocolType();

    private TwentyThirdProtocolType() {
        super("TwentyThirdProtocolType", 0);
    }
}
