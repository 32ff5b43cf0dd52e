package unnamed;

/**
 * Message type number 80 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: the first commit holds neither its name, nor its id, nor its attributes.
 */
public final class EightiethProtocolType extends AbstractPreferences {
    public static final EightiethProtocolType INSTANCE = new EightiethProtocolType();

    private EightiethProtocolType() {
        super("EightiethProtocolType", 0);
    }
}
