package unnamed;

/**
 * Message type number 62 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: the first commit holds neither its name, nor its id, nor its attributes.
 */
public final class SixtySecondProtocolType extends AbstractPreferences {
    public static final SixtySecondProtocolType INSTANCE = new SixtySecondProtocolType();

    private SixtySecondProtocolType() {
        super("SixtySecondProtocolType", 0);
    }
}
