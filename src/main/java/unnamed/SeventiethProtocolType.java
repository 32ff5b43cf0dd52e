package unnamed;

/**
 * Message type number 70 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: the first commit holds neither its name, nor its id, nor its attributes.
 */
public final class SeventiethProtocolType extends AbstractPreferences {
    public static final SeventiethProtocolType INSTANCE = new SeventiethProtocolType();

    private SeventiethProtocolType() {
        super("SeventiethProtocolType", 0);
    }
}
