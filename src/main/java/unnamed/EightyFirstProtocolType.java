package unnamed;

/**
 * Message type number 81 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: the first commit holds neither its name, nor its id, nor its attributes.
 */
public final class EightyFirstProtocolType extends AbstractPreferences {
    public static final EightyFirstProtocolType INSTANCE = new EightyFirstProtocolType();

    private EightyFirstProtocolType() {
        super("EightyFirstProtocolType", 0);
    }
}
