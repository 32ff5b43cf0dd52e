package unnamed;

/**
 * Message type number 52 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: the first commit holds neither its name, nor its id, nor its attributes.
 */
public final class FiftySecondProtocolType extends AbstractPreferences {
    public static final FiftySecondProtocolType INSTANCE = new FiftySecondProtocolType();

    private FiftySecondProtocolType() {
        super("FiftySecondProtocolType", 0);
    }
}
