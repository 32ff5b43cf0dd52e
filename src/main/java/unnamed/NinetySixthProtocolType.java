package unnamed;

/**
 * Message type number 96 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: the first commit holds neither its name, nor its id, nor its attributes.
 */
public final class NinetySixthProtocolType extends AbstractPreferences {
    public static final NinetySixthProtocolType INSTANCE = new NinetySixthProtocolType();

    private NinetySixthProtocolType() {
        super("NinetySixthProtocolType", 0);
    }
}
