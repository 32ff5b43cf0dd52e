/*
 * A singleton preferences type named "transport" with three string properties: play state, tempo
 * and play position. Transport writes and reads these as attributes. collectFields adds them after
 * the inherited fields, and getInstanceClass names Transport. install registers the type under its
 * module once per handle.
 */
package unnamed;

import java.util.List;

/**
 * The type of a document's {@link Transport} as the protocol knows it: the values that go to the
 * audio engine and come back from it. The requests of this build carry strings, not numbers, so
 * the transport keeps these values as text: whether it plays, its tempo in beats a minute, and
 * the play position in beats, which the engine sends while it plays. No such type is
 * known here; its ids are this tree's own, negative, so as to meet no generated id.
 */
public final class TransportType extends AbstractPreferences {
    /**
     * Declared before the properties so it already exists when their constructors receive it;
     * placed below them, it would still be null there.
     */
    public static final TransportType INSTANCE = new TransportType();

    /** The value of {@link #PLAY_STATE} while the transport plays. */
    public static final String PLAYING = "playing";
    /** The value of {@link #PLAY_STATE} while it does not. */
    public static final String STOPPED = "stopped";

    public static final StringProperty PLAY_STATE = new StringProperty("play_state", -101, INSTANCE, STOPPED, null,
            0, 16, 0);
    public static final StringProperty TEMPO = new StringProperty("play_tempo", -102, INSTANCE, null, null, 0, 32, 0);
    public static final StringProperty PLAY_POSITION = new StringProperty("play_position", -103, INSTANCE, null, null,
            0, 32, 0);

    private static final String MODULE = "float_transport";

    private TransportType() {
        super("transport", -100);
    }

    /**
     * Installs the module of the type, once per handle.
     */
    public static void install(final ModuleHandle handle) {
        CoreModuleBase.installOnce(handle, MODULE, List.of(INSTANCE));
    }

    @Override
    protected void collectFields(final List list) {
        // Superclass fields come first, then these three in a fixed order.
        super.collectFields(list);
        addField(PLAY_STATE, list);
        addField(TEMPO, list);
        addField(PLAY_POSITION, list);
    }

    @Override
    public Class getInstanceClass() {
        return Transport.class;
    }
}
