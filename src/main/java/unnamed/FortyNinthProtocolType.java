package unnamed;

/**
 * Message type number 49 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: the first commit holds neither its name, nor its id, nor its attributes.
 */
public final class FortyNinthProtocolType extends AbstractPreferences {
    public static final FortyNinthProtocolType INSTANCE = new FortyNinthProtocolType();

    private FortyNinthProtocolType() {
        super("FortyNinthProtocolType", 0);
    }
}
