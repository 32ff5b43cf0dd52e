/*
 * A singleton: because the constructor is private, INSTANCE, created at class load, is the only
 * object.
 */
package unnamed;

/**
 * Message type number 8 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: its name, its id and its attributes are not known here.
 */
public final class EighthProtocolType extends AbstractPreferences {
    public static final EighthProtocolType INSTANCE = new EighthProtocolType();

    private EighthProtocolType() {
        super("EighthProtocolType", 0);
    }
}
