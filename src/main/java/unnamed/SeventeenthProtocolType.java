package unnamed;

/**
 * Message type number 17 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: the first commit holds neither its name, nor its id, nor its attributes.
 */
public final class SeventeenthProtocolType extends AbstractPreferences {
    public static final SeventeenthProtocolType INSTANCE = new SeventeenthProtocolType();

    private SeventeenthProtocolType() {
        super("SeventeenthProtocolType", 0);
    }
}
