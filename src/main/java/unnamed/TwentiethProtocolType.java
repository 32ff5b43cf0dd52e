package unnamed;

/**
 * Message type number 20 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: the first commit holds neither its name, nor its id, nor its attributes.
 */
public final class TwentiethProtocolType extends AbstractPreferences {
    public static final TwentiethProtocolType INSTANCE = new TwentiethProtocolType();

    private TwentiethProtocolType() {
        super("TwentiethProtocolType", 0);
    }
}
