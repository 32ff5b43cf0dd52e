/*
 * Singleton: the private constructor runs once, for INSTANCE, and passes the class's own name and
 * 0 to AbstractPreferences.
 */
package unnamed;

/**
 * Message type number 1 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: its name, its id and its attributes are not known here.
 */
public final class FirstProtocolType extends AbstractPreferences {
    public static final FirstProtocolType INSTANCE = new FirstProtocolType();

    private FirstProtocolType() {
        super("FirstProtocolType", 0);
    }
}
