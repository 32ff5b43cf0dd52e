package unnamed;

/**
 * Message type number 44 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: the first commit holds neither its name, nor its id, nor its attributes.
 */
public final class FortyFourthProtocolType extends AbstractPreferences {
    public static final FortyFourthProtocolType INSTANCE = new FortyFourthProtocolType();

    private FortyFourthProtocolType() {
        super("FortyFourthProtocolType", 0);
    }
}
