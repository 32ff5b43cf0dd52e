package unnamed;

/**
 * Message type number 31 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: the first commit holds neither its name, nor its id, nor its attributes.
 */
public final class ThirtyFirstProtocolType extends AbstractPreferences {
    public static final ThirtyFirstProtocolType INSTANCE = new ThirtyFirstProtocolType();

    private ThirtyFirstProtocolType() {
        super("ThirtyFirstProtocolType", 0);
    }
}
