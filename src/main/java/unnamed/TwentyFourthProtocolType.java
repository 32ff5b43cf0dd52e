/*
 * The private constructor allows only INSTANCE. Its id is 0, so a registered TypeRegistry files it
 * by class and list but never by id.
 */
package unnamed;

/**
 * Message type number 24 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: its name, its id and its attributes are not known here.
 */
public final class TwentyFourthProtocolType extends AbstractPreferences {
    public static final TwentyFourthProtocolType INSTANCE = new TwentyFourthProtocolType();

    private TwentyFourthProtocolType() {
        super("TwentyFourthProtocolType", 0);
    }
}
