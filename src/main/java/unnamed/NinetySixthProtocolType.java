/*
 * Provides INSTANCE, the sole object of a preferences type that uses the class name and id 0,
 * behind a private constructor.
 */
package unnamed;

/**
 * Message type number 96 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: its name, its id and its attributes are not known here.
 */
public final class NinetySixthProtocolType extends AbstractPreferences {
    public static final NinetySixthProtocolType INSTANCE = new NinetySixthProtocolType();

    private NinetySixthProtocolType() {
        super("NinetySixthProtocolType", 0);
    }
}
