package unnamed;

/**
 * Message type number 26 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: the first commit holds neither its name, nor its id, nor its attributes.
 */
public final class TwentySixthProtocolType extends AbstractPreferences {
    public static final TwentySixthProtocolType INSTANCE = new TwentySixthProtocolType();

    private TwentySixthProtocolType() {
        super("TwentySixthProtocolType", 0);
    }
}
