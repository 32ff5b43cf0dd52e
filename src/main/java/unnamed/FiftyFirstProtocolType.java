package unnamed;

/**
 * Message type number 51 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: the first commit holds neither its name, nor its id, nor its attributes.
 */
public final class FiftyFirstProtocolType extends AbstractPreferences {
    public static final FiftyFirstProtocolType INSTANCE = new FiftyFirstProtocolType();

    private FiftyFirstProtocolType() {
        super("FiftyFirstProtocolType", 0);
    }
}
