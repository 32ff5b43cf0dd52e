package unnamed;

/**
 * Message type number 50 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: the first commit holds neither its name, nor its id, nor its attributes.
 */
public final class FiftiethProtocolType extends AbstractPreferences {
    public static final FiftiethProtocolType INSTANCE = new FiftiethProtocolType();

    private FiftiethProtocolType() {
        super("FiftiethProtocolType", 0);
    }
}
