package unnamed;

/**
 * Message type number 45 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: the first commit holds neither its name, nor its id, nor its attributes.
 */
public final class FortyFifthProtocolType extends AbstractPreferences {
    public static final FortyFifthProtocolType INSTANCE = new FortyFifthProtocolType();

    private FortyFifthProtocolType() {
        super("FortyFifthProtocolType", 0);
    }
}
