package unnamed;

/**
 * Message type number 11 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: the first commit holds neither its name, nor its id, nor its attributes.
 */
public final class EleventhProtocolType extends AbstractPreferences {
    public static final EleventhProtocolType INSTANCE = new EleventhProtocolType();

    private EleventhProtocolType() {
        super("EleventhProtocolType", 0);
    }
}
