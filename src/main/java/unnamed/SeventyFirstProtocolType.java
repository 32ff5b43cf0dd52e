package unnamed;

/**
 * Message type number 71 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: the first commit holds neither its name, nor its id, nor its attributes.
 */
public final class SeventyFirstProtocolType extends AbstractPreferences {
    public static final SeventyFirstProtocolType INSTANCE = new SeventyFirstProtocolType();

    private SeventyFirstProtocolType() {
        super("SeventyFirstProtocolType", 0);
    }
}
