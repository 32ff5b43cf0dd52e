/*
 * A single shared preferences type, made once as INSTANCE under a fixed name with the number 0;
 * the private constructor keeps it the only one.
 */
package unnamed;

/**
 * Message type number 10 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: its name, its id and its attributes are not known here.
 */
public final class TenthProtocolType extends AbstractPreferences {
    public static final TenthProtocolType INSTANCE = new TenthProtocolType();

    private TenthProtocolType() {
        super("TenthProtocolType", 0);
    }
}
