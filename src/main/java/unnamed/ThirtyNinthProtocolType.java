package unnamed;

/**
 * Message type number 39 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: the first commit holds neither its name, nor its id, nor its attributes.
 */
public final class ThirtyNinthProtocolType extends AbstractPreferences {
    public static final ThirtyNinthProtocolType INSTANCE = new ThirtyNinthProtocolType();

    private ThirtyNinthProtocolType() {
        super("ThirtyNinthProtocolType", 0);
    }
}
