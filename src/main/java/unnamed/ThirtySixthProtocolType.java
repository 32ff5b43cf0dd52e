package unnamed;

/**
 * Message type number 36 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: the first commit holds neither its name, nor its id, nor its attributes.
 */
public final class ThirtySixthProtocolType extends AbstractPreferences {
    public static final ThirtySixthProtocolType INSTANCE = new ThirtySixthProtocolType();

    private ThirtySixthProtocolType() {
        super("ThirtySixthProtocolType", 0);
    }
}
