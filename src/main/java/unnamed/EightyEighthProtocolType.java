package unnamed;

/**
 * Message type number 88 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: the first commit holds neither its name, nor its id, nor its attributes.
 */
public final class EightyEighthProtocolType extends AbstractPreferences {
    public static final EightyEighthProtocolType INSTANCE = new EightyEighthProtocolType();

    private EightyEighthProtocolType() {
        super("EightyEighthProtocolType", 0);
    }
}
