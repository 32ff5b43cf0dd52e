package unnamed;

/**
 * Message type number 41 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: the first commit holds neither its name, nor its id, nor its attributes.
 */
public final class FortyFirstProtocolType extends AbstractPreferences {
    public static final FortyFirstProtocolType INSTANCE = new FortyFirstProtocolType();

    private FortyFirstProtocolType() {
        super("FortyFirstProtocolType", 0);
    }
}
