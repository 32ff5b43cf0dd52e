package unnamed;

/**
 * Message type number 92 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: the first commit holds neither its name, nor its id, nor its attributes.
 */
public final class NinetySecondProtocolType extends AbstractPreferences {
    public static final NinetySecondProtocolType INSTANCE = new NinetySecondProtocolType();

    private NinetySecondProtocolType() {
        super("NinetySecondProtocolType", 0);
    }
}
