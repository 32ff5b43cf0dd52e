/*
 * The private constructor leaves INSTANCE as the only object. Its id is 0, which TypeRegistry
 * never stores by id, so findType(int) won't find it.
 */
package unnamed;

/**
 * Message type number 20 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: its name, its id and its attributes are not known here.
 */
public final class TwentiethProtocolType extends AbstractPreferences {
    public static final TwentiethProtocolType INSTANCE = new TwentiethProtocolType();

    private TwentiethProtocolType() {
        super("TwentiethProtocolType", 0);
    }
}
