package unnamed;

/**
 * Message type number 91 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: the first commit holds neither its name, nor its id, nor its attributes.
 */
public final class NinetyFirstProtocolType extends AbstractPreferences {
    public static final NinetyFirstProtocolType INSTANCE = new NinetyFirstProtocolType();

    private NinetyFirstProtocolType() {
        super("NinetyFirstProtocolType", 0);
    }
}
