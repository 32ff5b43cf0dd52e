package unnamed;

/**
 * Message type number 72 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: the first commit holds neither its name, nor its id, nor its attributes.
 */
public final class SeventySecondProtocolType extends AbstractPreferences {
    public static final SeventySecondProtocolType INSTANCE = new SeventySecondProtocolType();

    private SeventySecondProtocolType() {
        super("SeventySecondProtocolType", 0);
    }
}
