/*
 * Only INSTANCE exists, since the constructor is private and the class final; it gives
 * AbstractPreferences its class name and id 0.
 */
package unnamed;

/**
 * Message type number 30 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: its name, its id and its attributes are not known here.
 */
public final class ThirtiethProtocolType extends AbstractPreferences {
    public static final ThirtiethProtocolType INSTANCE = new ThirtiethProtocolType();

    private ThirtiethProtocolType() {
        super("ThirtiethProtocolType", 0);
    }
}
