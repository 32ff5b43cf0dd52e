package unnamed;

/**
 * Message type number 19 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: the first commit holds neither its name, nor its id, nor its attributes.
 */
public final class NineteenthProtocolType extends AbstractPreferences {
    public static final NineteenthProtocolType INSTANCE = new NineteenthProtocolType();

    private NineteenthProtocolType() {
        super("NineteenthProtocolType", 0);
    }
}
