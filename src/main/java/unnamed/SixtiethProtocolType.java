package unnamed;

/**
 * Message type number 60 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: the first commit holds neither its name, nor its id, nor its attributes.
 */
public final class SixtiethProtocolType extends AbstractPreferences {
    public static final SixtiethProtocolType INSTANCE = new SixtiethProtocolType();

    private SixtiethProtocolType() {
        super("SixtiethProtocolType", 0);
    }
}
