package unnamed;

/**
 * Message type number 86 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: the first commit holds neither its name, nor its id, nor its attributes.
 */
public final class EightySixthProtocolType extends AbstractPreferences {
    public static final EightySixthProtocolType INSTANCE = new EightySixthProtocolType();

    private EightySixthProtocolType() {
        super("EightySixthProtocolType", 0);
    }
}
