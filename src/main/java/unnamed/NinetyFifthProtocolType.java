package unnamed;

/**
 * Message type number 95 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: the first commit holds neither its name, nor its id, nor its attributes.
 */
public final class NinetyFifthProtocolType extends AbstractPreferences {
    public static final NinetyFifthProtocolType INSTANCE = new NinetyFifthProtocolType();

    private NinetyFifthProtocolType() {
        super("NinetyFifthProtocolType", 0);
    }
}
