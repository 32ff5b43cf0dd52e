package unnamed;

/**
 * Message type number 74 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: the first commit holds neither its name, nor its id, nor its attributes.
 */
public final class SeventyFourthProtocolType extends AbstractPreferences {
    public static final SeventyFourthProtocolType INSTANCE = new SeventyFourthProtocolType();

    private SeventyFourthProtocolType() {
        super("SeventyFourthProtocolType", 0);
    }
}
