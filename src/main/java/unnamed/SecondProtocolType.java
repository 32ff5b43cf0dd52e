/*
 * Keeps one shared instance, made when the class loads; the private constructor passes the class's
 * name and 0 to AbstractPreferences.
 */
package unnamed;

/**
 * Message type number 2 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: its name, its id and its attributes are not known here.
 */
public final class SecondProtocolType extends AbstractPreferences {
    public static final SecondProtocolType INSTANCE = new SecondProtocolType();

    private SecondProtocolType() {
        super("SecondProtocolType", 0);
    }
}
