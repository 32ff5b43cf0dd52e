package unnamed;

/**
 * Message type number 76 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: the first commit holds neither its name, nor its id, nor its attributes.
 */
public final class SeventySixthProtocolType extends AbstractPreferences {
    public static final SeventySixthProtocolType INSTANCE = new SeventySixthProtocolType();

    private SeventySixthProtocolType() {
        super("SeventySixthProtocolType", 0);
    }
}
