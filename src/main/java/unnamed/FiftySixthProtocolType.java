package unnamed;

/**
 * Message type number 56 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: the first commit holds neither its name, nor its id, nor its attributes.
 */
public final class FiftySixthProtocolType extends AbstractPreferences {
    public static final FiftySixthProtocolType INSTANCE = new FiftySixthProtocolType();

    private FiftySixthProtocolType() {
        super("FiftySixthProtocolType", 0);
    }
}
