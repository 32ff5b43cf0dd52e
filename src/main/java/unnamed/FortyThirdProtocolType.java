package unnamed;

/**
 * Message type number 43 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: the first commit holds neither its name, nor its id, nor its attributes.
 */
public final class FortyThirdProtocolType extends AbstractPreferences {
    public static final FortyThirdProtocolType INSTANCE = new FortyThirdProtocolType();

    private FortyThirdProtocolType() {
        super("FortyThirdProtocolType", 0);
    }
}
