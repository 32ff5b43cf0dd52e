package unnamed;

/**
 * Message type number 22 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: the first commit holds neither its name, nor its id, nor its attributes.
 */
public final class TwentySecondProtocolType extends AbstractPreferences {
    public static final TwentySecondProtocolType INSTANCE = new TwentySecondProtocolType();

    private TwentySecondProtocolType() {
        super("TwentySecondProtocolType", 0);
    }
}
