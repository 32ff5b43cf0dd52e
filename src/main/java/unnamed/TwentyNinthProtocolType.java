package unnamed;

/**
 * Message type number 29 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: the first commit holds neither its name, nor its id, nor its attributes.
 */
public final class TwentyNinthProtocolType extends AbstractPreferences {
    public static final TwentyNinthProtocolType INSTANCE = new TwentyNinthProtocolType();

    private TwentyNinthProtocolType() {
        super("TwentyNinthProtocolType", 0);
    }
}
