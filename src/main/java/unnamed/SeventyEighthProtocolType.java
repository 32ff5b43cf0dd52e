package unnamed;

/**
 * Message type number 78 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: the first commit holds neither its name, nor its id, nor its attributes.
 */
public final class SeventyEighthProtocolType extends AbstractPreferences {
    public static final SeventyEighthProtocolType INSTANCE = new SeventyEighthProtocolType();

    private SeventyEighthProtocolType() {
        super("SeventyEighthProtocolType", 0);
    }
}
