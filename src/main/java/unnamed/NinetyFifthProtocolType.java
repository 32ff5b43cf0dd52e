/*
 * Offers one instance, INSTANCE, of a preferences type named like the class with id 0; the
 * constructor is private.
 */
package unnamed;

/**
 * Message type number 95 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: its name, its id and its attributes are not known here.
 */
public final class NinetyFifthProtocolType extends AbstractPreferences {
    public static final NinetyFifthProtocolType INSTANCE = new NinetyFifthProtocolType();

    private NinetyFifthProtocolType() {
        super("NinetyFifthProtocolType", 0);
    }
}
