package unnamed;

/**
 * Message type number 79 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: the first commit holds neither its name, nor its id, nor its attributes.
 */
public final class SeventyNinthProtocolType extends AbstractPreferences {
    public static final SeventyNinthProtocolType INSTANCE = new SeventyNinthProtocolType();

    private SeventyNinthProtocolType() {
        super("SeventyNinthProtocolType", 0);
    }
}
