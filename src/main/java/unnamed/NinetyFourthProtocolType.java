/*
 * Keeps a single preferences type, named after this class with id 0, in INSTANCE; no code outside
 * the class can create another.
 */
package unnamed;

/**
 * Message type number 94 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: its name, its id and its attributes are not known here.
 */
public final class NinetyFourthProtocolType extends AbstractPreferences {
    public static final NinetyFourthProtocolType INSTANCE = new NinetyFourthProtocolType();

    private NinetyFourthProtocolType() {
        super("NinetyFourthProtocolType", 0);
    }
}
