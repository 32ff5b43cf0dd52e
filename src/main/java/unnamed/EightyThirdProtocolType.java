package unnamed;

/**
 * Message type number 83 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: the first commit holds neither its name, nor its id, nor its attributes.
 */
public final class EightyThirdProtocolType extends AbstractPreferences {
    public static final EightyThirdProtocolType INSTANCE = new EightyThirdProtocolType();

    private EightyThirdProtocolType() {
        super("EightyThirdProtocolType", 0);
    }
}
