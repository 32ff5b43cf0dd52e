package unnamed;

/**
 * Message type number 18 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: the first commit holds neither its name, nor its id, nor its attributes.
 */
public final class EighteenthProtocolType extends AbstractPreferences {
    public static final EighteenthProtocolType INSTANCE = new EighteenthProtocolType();

    private EighteenthProtocolType() {
        super("EighteenthProtocolType", 0);
    }
}
