package unnamed;

/**
 * Message type number 48 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: the first commit holds neither its name, nor its id, nor its attributes.
 */
public final class FortyEighthProtocolType extends AbstractPreferences {
    public static final FortyEighthProtocolType INSTANCE = new FortyEighthProtocolType();

    private FortyEighthProtocolType() {
        super("FortyEighthProtocolType", 0);
    }
}
