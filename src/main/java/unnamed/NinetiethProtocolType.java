package unnamed;

/**
 * Message type number 90 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: the first commit holds neither its name, nor its id, nor its attributes.
 */
public final class NinetiethProtocolType extends AbstractPreferences {
    public static final NinetiethProtocolType INSTANCE = new NinetiethProtocolType();

    private NinetiethProtocolType() {
        super("NinetiethProtocolType", 0);
    }
}
