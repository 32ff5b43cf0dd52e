package unnamed;

/**
 * Message type number 63 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: the first commit holds neither its name, nor its id, nor its attributes.
 */
public final class SixtyThirdProtocolType extends AbstractPreferences {
    public static final SixtyThirdProtocolType INSTANCE = new SixtyThirdProtocolType();

    private SixtyThirdProtocolType() {
        super("SixtyThirdProtocolType", 0);
    }
}
