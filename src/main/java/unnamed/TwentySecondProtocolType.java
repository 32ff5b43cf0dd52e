/*
 * Only INSTANCE exists. Id 0 exempts it from TypeRegistry's duplicate-id error and keeps it out of
 * the by-id map, so findType(int) gives null.
 */
package unnamed;

/**
 * Message type number 22 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: its name, its id and its attributes are not known here.
 */
public final class TwentySecondProtocolType extends AbstractPreferences {
    public static final TwentySecondProtocolType INSTANCE = new TwentySecondProtocolType();

    private TwentySecondProtocolType() {
        super("TwentySecondProtocolType", 0);
    }
}
