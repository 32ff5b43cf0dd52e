package unnamed;

/**
 * Message type number 34 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: the first commit holds neither its name, nor its id, nor its attributes.
 */
public final class ThirtyFourthProtocolType extends AbstractPreferences {
    public static final ThirtyFourthProtocolType INSTANCE = new ThirtyFourthProtocolType();

    private ThirtyFourthProtocolType() {
        super("ThirtyFourthProtocolType", 0);
    }
}
