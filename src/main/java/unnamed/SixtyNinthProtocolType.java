package unnamed;

/**
 * Message type number 69 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: the first commit holds neither its name, nor its id, nor its attributes.
 */
public final class SixtyNinthProtocolType extends AbstractPreferences {
    public static final SixtyNinthProtocolType INSTANCE = new SixtyNinthProtocolType();

    private SixtyNinthProtocolType() {
        super("SixtyNinthProtocolType", 0);
    }
}
