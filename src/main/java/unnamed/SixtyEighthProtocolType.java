package unnamed;

/**
 * Message type number 68 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: the first commit holds neither its name, nor its id, nor its attributes.
 */
public final class SixtyEighthProtocolType extends AbstractPreferences {
    public static final SixtyEighthProtocolType INSTANCE = new SixtyEighthProtocolType();

    private SixtyEighthProtocolType() {
        super("SixtyEighthProtocolType", 0);
    }
}
