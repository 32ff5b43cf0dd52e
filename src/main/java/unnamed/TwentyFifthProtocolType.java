/*
 * The single shared INSTANCE is built with its class name and id 0. TypeRegistry leaves id 0 out
 * of its by-id lookup entirely.
 */
package unnamed;

/**
 * Message type number 25 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: its name, its id and its attributes are not known here.
 */
public final class TwentyFifthProtocolType extends AbstractPreferences {
    public static final TwentyFifthProtocolType INSTANCE = new TwentyFifthProtocolType();

    private TwentyFifthProtocolType() {
        super("TwentyFifthProtocolType", 0);
    }
}
