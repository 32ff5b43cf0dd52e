package unnamed;

/**
 * Message type number 4 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: the first commit holds neither its name, nor its id, nor its attributes.
 */
public final class FourthProtocolType extends AbstractPreferences {
    public static final FourthProtocolType INSTANCE = new FourthProtocolType();

    private FourthProtocolType() {
        super("FourthProtocolType", 0);
    }
}
