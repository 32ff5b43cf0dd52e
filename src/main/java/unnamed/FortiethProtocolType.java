package unnamed;

/**
 * Message type number 40 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: the first commit holds neither its name, nor its id, nor its attributes.
 */
public final class FortiethProtocolType extends AbstractPreferences {
    public static final FortiethProtocolType INSTANCE = new FortiethProtocolType();

    private FortiethProtocolType() {
        super("FortiethProtocolType", 0);
    }
}
