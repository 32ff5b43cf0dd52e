package unnamed;

/**
 * Message type number 47 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: the first commit holds neither its name, nor its id, nor its attributes.
 */
public final class FortySeventhProtocolType extends AbstractPreferences {
    public static final FortySeventhProtocolType INSTANCE = new FortySeventhProtocolType();

    private FortySeventhProtocolType() {
        super("FortySeventhProtocolType", 0);
    }
}
