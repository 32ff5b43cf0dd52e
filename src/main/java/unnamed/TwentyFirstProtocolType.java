package unnamed;

/**
 * Message type number 21 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: the first commit holds neither its name, nor its id, nor its attributes.
 */
public final class TwentyFirstProtocolType extends AbstractPreferences {
    public static final TwentyFirstProtocolType INSTANCE = new TwentyFirstProtocolType();

    private TwentyFirstProtocolType() {
        super("TwentyFirstProtocolType", 0);
    }
}
