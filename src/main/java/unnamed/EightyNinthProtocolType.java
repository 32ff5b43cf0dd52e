package unnamed;

/**
 * Message type number 89 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: the first commit holds neither its name, nor its id, nor its attributes.
 */
public final class EightyNinthProtocolType extends AbstractPreferences {
    public static final EightyNinthProtocolType INSTANCE = new EightyNinthProtocolType();

    private EightyNinthProtocolType() {
        super("EightyNinthProtocolType", 0);
    }
}
