package unnamed;

/**
 * Message type number 12 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: the first commit holds neither its name, nor its id, nor its attributes.
 */
public final class TwelfthProtocolType extends AbstractPreferences {
    public static final TwelfthProtocolType INSTANCE = new TwelfthProtocolType();

    private TwelfthProtocolType() {
        super("TwelfthProtocolType", 0);
    }
}
