package unnamed;

/**
 * Message type number 42 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: the first commit holds neither its name, nor its id, nor its attributes.
 */
public final class FortySecondProtocolType extends AbstractPreferences {
    public static final FortySecondProtocolType INSTANCE = new FortySecondProtocolType();

    private FortySecondProtocolType() {
        super("FortySecondProtocolType", 0);
    }
}
