/*
 * The single instance of a preferences type named after the class with id 0, reachable only
 * through INSTANCE.
 */
package unnamed;

/**
 * Message type number 9 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: its name, its id and its attributes are not known here.
 */
public final class NinthProtocolType extends AbstractPreferences {
    public static final NinthProtocolType INSTANCE = new NinthProtocolType();

    private NinthProtocolType() {
        super("NinthProtocolType", 0);
    }
}
