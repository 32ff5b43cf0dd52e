package unnamed;

/**
 * Message type number 5 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: the first commit holds neither its name, nor its id, nor its attributes.
 */
public final class FifthProtocolType extends AbstractPreferences {
    public static final FifthProtocolType INSTANCE = new FifthProtocolType();

    private FifthProtocolType() {
        super("FifthProtocolType", 0);
    }
}
