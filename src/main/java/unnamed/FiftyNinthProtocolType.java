package unnamed;

/**
 * Message type number 59 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: the first commit holds neither its name, nor its id, nor its attributes.
 */
public final class FiftyNinthProtocolType extends AbstractPreferences {
    public static final FiftyNinthProtocolType INSTANCE = new FiftyNinthProtocolType();

    private FiftyNinthProtocolType() {
        super("FiftyNinthProtocolType", 0);
    }
}
