package unnamed;

/**
 * Message type number 2 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: the first commit holds neither its name, nor its id, nor its attributes.
 */
public final class SecondProtocolType extends AbstractPreferences {
    public static final SecondProtocolType INSTANCE = new SecondProtocolType();

    private SecondProtocolType() {
        super("SecondProtocolType", 0);
    }
}
