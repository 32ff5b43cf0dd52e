/*
 * The single shared instance of a preferences type that carries this class's name and id 0; no
 * other can be made.
 */
package unnamed;

/**
 * Message type number 90 of the 96 that RamonaProtocolExtension registers under placeholder
 * names: its name, its id and its attributes are not known here.
 */
public final class NinetiethProtocolType extends AbstractPreferences {
    public static final NinetiethProtocolType INSTANCE = new NinetiethProtocolType();

    private NinetiethProtocolType() {
        super("NinetiethProtocolType", 0);
    }
}
