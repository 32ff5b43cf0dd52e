package unnamed;

/**
 * Message type number 46 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: the first commit holds neither its name, nor its id, nor its attributes.
 */
public final class FortySixthProtocolType extends AbstractPreferences {
    public static final FortySixthProtocolType INSTANCE = new FortySixthProtocolType();

    private FortySixthProtocolType() {
        super("FortySixthProtocolType", 0);
    }
}
