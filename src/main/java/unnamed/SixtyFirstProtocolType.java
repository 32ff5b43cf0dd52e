package unnamed;

/**
 * Message type number 61 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: the first commit holds neither its name, nor its id, nor its attributes.
 */
public final class SixtyFirstProtocolType extends AbstractPreferences {
    public static final SixtyFirstProtocolType INSTANCE = new SixtyFirstProtocolType();

    private SixtyFirstProtocolType() {
        super("SixtyFirstProtocolType", 0);
    }
}
