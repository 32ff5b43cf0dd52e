/*
 * Singleton preferences type: the private constructor of this final class passes the class name
 * and id 0, so INSTANCE is its one instance.
 */
package unnamed;

/**
 * Message type number 64 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: its name, its id and its attributes are not known here.
 */
public final class SixtyFourthProtocolType extends AbstractPreferences {
    public static final SixtyFourthProtocolType INSTANCE = new SixtyFourthProtocolType();

    private SixtyFourthProtocolType() {
        super("SixtyFourthProtocolType", 0);
    }
}
