package unnamed;

/**
 * Message type number 82 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: the first commit holds neither its name, nor its id, nor its attributes.
 */
public final class EightySecondProtocolType extends AbstractPreferences {
    public static final EightySecondProtocolType INSTANCE = new EightySecondProtocolType();

    private EightySecondProtocolType() {
        super("EightySecondProtocolType", 0);
    }
}
