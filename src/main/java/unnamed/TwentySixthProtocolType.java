/*
 * INSTANCE is the only object, built with id 0. TypeRegistry stores only nonzero ids, so this type
 * is never found through findType(int).
 */
package unnamed;

/**
 * Message type number 26 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: its name, its id and its attributes are not known here.
 */
public final class TwentySixthProtocolType extends AbstractPreferences {
    public static final TwentySixthProtocolType INSTANCE = new TwentySixthProtocolType();

    private TwentySixthProtocolType() {
        super("TwentySixthProtocolType", 0);
    }
}
