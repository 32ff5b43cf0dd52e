package unnamed;

/**
 * Message type number 32 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: the first commit holds neither its name, nor its id, nor its attributes.
 */
public final class ThirtySecondProtocolType extends AbstractPreferences {
    public static final ThirtySecondProtocolType INSTANCE = new ThirtySecondProtocolType();

    private ThirtySecondProtocolType() {
        super("ThirtySecondProtocolType", 0);
    }
}
