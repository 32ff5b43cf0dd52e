package unnamed;

/**
 * Message type number 9 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: the first commit holds neither its name, nor its id, nor its attributes.
 */
public final class NinthProtocolType extends AbstractPreferences {
    public static final NinthProtocolType INSTANCE = new NinthProtocolType();

    private NinthProtocolType() {
        super("NinthProtocolType", 0);
    }
}
