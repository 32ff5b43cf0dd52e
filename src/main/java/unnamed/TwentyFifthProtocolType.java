package unnamed;

/**
 * Message type number 25 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: the first commit holds neither its name, nor its id, nor its attributes.
 */
public final class TwentyFifthProtocolType extends AbstractPreferences {
    public static final TwentyFifthProtocolType INSTANCE = new TwentyFifthProtocolType();

    private TwentyFifthProtocolType() {
        super("TwentyFifthProtocolType", 0);
    }
}
