/*
 * Only INSTANCE exists, created with id 0. When registered, TypeRegistry skips the id check for it
 * and findType(int) never returns it.
 */
package unnamed;

/**
 * Message type number 21 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: its name, its id and its attributes are not known here.
 */
public final class TwentyFirstProtocolType extends AbstractPreferences {
    public static final TwentyFirstProtocolType INSTANCE = new TwentyFirstProtocolType();

    private TwentyFirstProtocolType() {
        super("TwentyFirstProtocolType", 0);
    }
}
