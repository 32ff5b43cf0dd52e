package unnamed;

/**
 * Message type number 84 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: the first commit holds neither its name, nor its id, nor its attributes.
 */
public final class EightyFourthProtocolType extends AbstractPreferences {
    public static final EightyFourthProtocolType INSTANCE = new EightyFourthProtocolType();

    private EightyFourthProtocolType() {
        super("EightyFourthProtocolType", 0);
    }
}
