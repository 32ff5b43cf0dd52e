package unnamed;

/**
 * Message type number 93 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: the first commit holds neither its name, nor its id, nor its attributes.
 */
public final class NinetyThirdProtocolType extends AbstractPreferences {
    public static final NinetyThirdProtocolType INSTANCE = new NinetyThirdProtocolType();

    private NinetyThirdProtocolType() {
        super("NinetyThirdProtocolType", 0);
    }
}
