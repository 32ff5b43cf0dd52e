package unnamed;

/**
 * Message type number 75 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: the first commit holds neither its name, nor its id, nor its attributes.
 */
public final class SeventyFifthProtocolType extends AbstractPreferences {
    public static final SeventyFifthProtocolType INSTANCE = new SeventyFifthProtocolType();

    private SeventyFifthProtocolType() {
        super("SeventyFifthProtocolType", 0);
    }
}
