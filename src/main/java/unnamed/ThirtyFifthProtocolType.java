package unnamed;

/**
 * Message type number 35 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: the first commit holds neither its name, nor its id, nor its attributes.
 */
public final class ThirtyFifthProtocolType extends AbstractPreferences {
    public static final ThirtyFifthProtocolType INSTANCE = new ThirtyFifthProtocolType();

    private ThirtyFifthProtocolType() {
        super("ThirtyFifthProtocolType", 0);
    }
}
