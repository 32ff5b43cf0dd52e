/*
 * One static instance of a preferences type that bears this class's name and id 0; the private
 * constructor keeps it single.
 */
package unnamed;

/**
 * Message type number 92 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: its name, its id and its attributes are not known here.
 */
public final class NinetySecondProtocolType extends AbstractPreferences {
    public static final NinetySecondProtocolType INSTANCE = new NinetySecondProtocolType();

    private NinetySecondProtocolType() {
        super("NinetySecondProtocolType", 0);
    }
}
