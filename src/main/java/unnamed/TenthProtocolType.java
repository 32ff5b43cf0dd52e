package unnamed;

/**
 * Message type number 10 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: the first commit holds neither its name, nor its id, nor its attributes.
 */
public final class TenthProtocolType extends AbstractPreferences {
    public static final TenthProtocolType INSTANCE = new TenthProtocolType();

    private TenthProtocolType() {
        super("TenthProtocolType", 0);
    }
}
