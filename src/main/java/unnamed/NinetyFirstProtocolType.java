/*
 * Exposes a lone preferences-type instance that uses the class's own name and id 0; the private
 * constructor prevents any other.
 */
package unnamed;

/**
 * Message type number 91 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: its name, its id and its attributes are not known here.
 */
public final class NinetyFirstProtocolType extends AbstractPreferences {
    public static final NinetyFirstProtocolType INSTANCE = new NinetyFirstProtocolType();

    private NinetyFirstProtocolType() {
        super("NinetyFirstProtocolType", 0);
    }
}
