package unnamed;

/**
 * Message type number 1 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: the first commit holds neither its name, nor its id, nor its attributes.
 */
public final class FirstProtocolType extends AbstractPreferences {
    public static final FirstProtocolType INSTANCE = new FirstProtocolType();

    private FirstProtocolType() {
        super("FirstProtocolType", 0);
    }
}
