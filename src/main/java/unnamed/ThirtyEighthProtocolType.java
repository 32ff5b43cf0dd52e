package unnamed;

/**
 * Message type number 38 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: the first commit holds neither its name, nor its id, nor its attributes.
 */
public final class ThirtyEighthProtocolType extends AbstractPreferences {
    public static final ThirtyEighthProtocolType INSTANCE = new ThirtyEighthProtocolType();

    private ThirtyEighthProtocolType() {
        super("ThirtyEighthProtocolType", 0);
    }
}
