package unnamed;

/**
 * Message type number 3 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: the first commit holds neither its name, nor its id, nor its attributes.
 */
public final class ThirdProtocolType extends AbstractPreferences {
    public static final ThirdProtocolType INSTANCE = new ThirdProtocolType();

    private ThirdProtocolType() {
        super("ThirdProtocolType", 0);
    }
}
