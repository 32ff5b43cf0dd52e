package unnamed;

/**
 * Message type number 64 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: the first commit holds neither its name, nor its id, nor its attributes.
 */
public final class SixtyFourthProtocolType extends AbstractPreferences {
    public static final SixtyFourthProtocolType INSTANCE = new SixtyFourthProtocolType();

    private SixtyFourthProtocolType() {
        super("SixtyFourthProtocolType", 0);
    }
}
