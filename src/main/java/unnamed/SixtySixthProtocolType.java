package unnamed;

/**
 * Message type number 66 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: the first commit holds neither its name, nor its id, nor its attributes.
 */
public final class SixtySixthProtocolType extends AbstractPreferences {
    public static final SixtySixthProtocolType INSTANCE = new SixtySixthProtocolType();

    private SixtySixthProtocolType() {
        super("SixtySixthProtocolType", 0);
    }
}
