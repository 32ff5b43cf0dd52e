/*
 * Holds the only instance of a preferences type named after this class, built with id 0 by the
 * private constructor.
 */
package unnamed;

/**
 * Message type number 19 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: its name, its id and its attributes are not known here.
 */
public final class NineteenthProtocolType extends AbstractPreferences {
    public static final NineteenthProtocolType INSTANCE = new NineteenthProtocolType();

    private NineteenthProtocolType() {
        super("NineteenthProtocolType", 0);
    }
}
