package unnamed;

/**
 * Message type number 14 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: the first commit holds neither its name, nor its id, nor its attributes.
 */
public final class FourteenthProtocolType extends AbstractPreferences {
    public static final FourteenthProtocolType INSTANCE = new FourteenthProtocolType();

    private FourteenthProtocolType() {
        super("FourteenthProtocolType", 0);
    }
}
