package unnamed;

/**
 * Message type number 30 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: the first commit holds neither its name, nor its id, nor its attributes.
 */
public final class ThirtiethProtocolType extends AbstractPreferences {
    public static final ThirtiethProtocolType INSTANCE = new ThirtiethProtocolType();

    private ThirtiethProtocolType() {
        super("ThirtiethProtocolType", 0);
    }
}
