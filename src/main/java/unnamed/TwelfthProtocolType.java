/*
 * Only INSTANCE exists, and its id is 0. A registered id 0 skips TypeRegistry's duplicate check,
 * so findType(int) never returns this type.
 */
package unnamed;

/**
 * Message type number 12 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: its name, its id and its attributes are not known here.
 */
public final class TwelfthProtocolType extends AbstractPreferences {
    public static final TwelfthProtocolType INSTANCE = new TwelfthProtocolType();

    private TwelfthProtocolType() {
        super("TwelfthProtocolType", 0);
    }
}
