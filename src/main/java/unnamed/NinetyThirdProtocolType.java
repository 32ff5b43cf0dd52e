/*
 * The private constructor makes INSTANCE the only object of this preferences type, which takes the
 * class name and id 0.
 */
package unnamed;

/**
 * Message type number 93 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: its name, its id and its attributes are not known here.
 */
public final class NinetyThirdProtocolType extends AbstractPreferences {
    public static final NinetyThirdProtocolType INSTANCE = new NinetyThirdProtocolType();

    private NinetyThirdProtocolType() {
        super("NinetyThirdProtocolType", 0);
    }
}
