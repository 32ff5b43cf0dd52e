package unnamed;

/**
 * Message type number 73 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: the first commit holds neither its name, nor its id, nor its attributes.
 */
public final class SeventyThirdProtocolType extends AbstractPreferences {
    public static final SeventyThirdProtocolType INSTANCE = new SeventyThirdProtocolType();

    private SeventyThirdProtocolType() {
        super("SeventyThirdProtocolType", 0);
    }
}
