package unnamed;

/**
 * Message type number 55 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: the first commit holds neither its name, nor its id, nor its attributes.
 */
public final class FiftyFifthProtocolType extends AbstractPreferences {
    public static final FiftyFifthProtocolType INSTANCE = new FiftyFifthProtocolType();

    private FiftyFifthProtocolType() {
        super("FiftyFifthProtocolType", 0);
    }
}
