package unnamed;

/**
 * Message type number 94 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: the first commit holds neither its name, nor its id, nor its attributes.
 */
public final class NinetyFourthProtocolType extends AbstractPreferences {
    public static final NinetyFourthProtocolType INSTANCE = new NinetyFourthProtocolType();

    private NinetyFourthProtocolType() {
        super("NinetyFourthProtocolType", 0);
    }
}
