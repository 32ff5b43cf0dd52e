/*
 * The single INSTANCE carries id 0. When registered, it is exempt from TypeRegistry's id clash
 * check and absent from the by-id map.
 */
package unnamed;

/**
 * Message type number 23 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: its name, its id and its attributes are not known here.
 */
public final class TwentyThirdProtocolType extends AbstractPreferences {
    public static final TwentyThirdProtocolType INSTANCE = new TwentyThirdProtocolType();

    private TwentyThirdProtocolType() {
        super("TwentyThirdProtocolType", 0);
    }
}
