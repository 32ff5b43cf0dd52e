/*
 * A singleton preferences type whose fields are four text properties named after the channel's
 * volume, pan, mute and solo. They are added after the base type's fields. install registers the
 * type once per module handle under MODULE.
 */
package unnamed;

import java.util.List;

/**
 * The values of a track's channel as the protocol knows them: its volume, pan, mute and solo, under
 * the names of {@link ChannelProperties}, as text, which go to the engine as a device's parameters
 * do. Its ids are this tree's own, negative, so as to meet no generated id.
 */
public final class TrackChannelType extends AbstractPreferences {
    public static final TrackChannelType INSTANCE = new TrackChannelType();

    /**
     * INSTANCE is declared above, so it is already set when field() passes it as the owner of each
     * property. The type's id is -230 and its fields are numbered -231 to -234.
     */
    private static final List<StringProperty> FIELDS = List.of(
            field(ChannelProperties.INSTANCE.getVolume(), -231), field(ChannelProperties.INSTANCE.getPan(), -232),
            field(ChannelProperties.INSTANCE.getMute(), -233), field(ChannelProperties.INSTANCE.getSolo(), -234));

    private static final String MODULE = "float_track_channel";

    private TrackChannelType() {
        super("track_channel", -230);
    }

    private static StringProperty field(final ValueAttribute property, final int id) {
        return new StringProperty(property.getName(), id, INSTANCE, null, null, 0, 32, 0);
    }

    /**
     * Installs the module of the type, once per handle.
     */
    public static void install(final ModuleHandle handle) {
        CoreModuleBase.installOnce(handle, MODULE, List.of(INSTANCE));
    }

    @Override
    protected void collectFields(final List list) {
        super.collectFields(list);
        for (final StringProperty field : FIELDS) {
            addField(field, list);
        }
    }
}
