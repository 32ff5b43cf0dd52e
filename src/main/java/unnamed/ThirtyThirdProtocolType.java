package unnamed;

/**
 * Message type number 33 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: the first commit holds neither its name, nor its id, nor its attributes.
 */
public final class ThirtyThirdProtocolType extends AbstractPreferences {
    public static final ThirtyThirdProtocolType INSTANCE = new ThirtyThirdProtocolType();

    private ThirtyThirdProtocolType() {
        super("ThirtyThirdProtocolType", 0);
    }
}
