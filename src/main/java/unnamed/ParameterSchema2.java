/*
 * Defines the single shared schema of ParameterBase3 nodes: four unbounded long positions, three
 * flags and two event dispatchers, all attributes with id 0. Because there is one INSTANCE, both
 * dispatchers are shared by all nodes of the type.
 */
package unnamed;

/**
 * The type of the {@link ParameterBase3} nodes: the attributes of their positions, loop bounds and
 * flags, and the dispatchers of their two kinds of event, which tell the listeners of an event on
 * any node of the type.
 */
public class ParameterSchema2 extends SchemaDescriptor implements ColumnView {
    /**
     * Made once when the class loads; it is the only instance.
     */
    public static final ParameterSchema2 INSTANCE = new ParameterSchema2();

    /**
     * position starts at -1, while center_position, loop_start and loop_end start at 0.
     */
    private final LongParam position = position("position", -1);
    private final LongParam centerPosition = position("center_position", 0);
    private final LongParam loopStart = position("loop_start", 0);
    private final LongParam loopEnd = position("loop_end", 0);
    private final BooleanProperty enabled = flag("enabled");
    private final BooleanProperty active = flag("active");
    private final BooleanProperty muted = flag("muted");
    private final EventDispatcher valueEvents = new EventDispatcher();
    /**
     * The dispatchers are plain fields, made with no reference to the schema.
     */
    private final EventDispatcher rangeEvents = new EventDispatcher();

    private ParameterSchema2() {
        super("parameter_base", 0);
    }

    /** A position over the whole long range; the protocol knows it by no id. */
    private LongParam position(final String name, final long defaultValue) {
        // Example: position("loop_end", 0) yields LongParam("loop_end", 0, this, 0, 0,
        // Long.MIN_VALUE, Long.MAX_VALUE).
        return new LongParam(name, 0, this, defaultValue, 0, Long.MIN_VALUE, Long.MAX_VALUE);
    }

    /** A flag that starts false; the protocol knows it by no id. */
    private BooleanProperty flag(final String name) {
        return new BooleanProperty(name, 0, this, null, 0);
    }

    public LongParam getPositionIndex() {
        return position;
    }

    public LongParam getCenterPositionIndex() {
        return centerPosition;
    }

    public LongParam getLoopStartIndex() {
        return loopStart;
    }

    public LongParam getLoopEndIndex() {
        return loopEnd;
    }

    public BooleanProperty getEnabledIndex() {
        return enabled;
    }

    public BooleanProperty getActiveIndex() {
        return active;
    }

    public BooleanProperty getMutedIndex() {
        return muted;
    }

    /** @return the dispatcher of the {@link ValueEvent}s of all nodes of the type. */
    public EventDispatcher getValueEventIndex() {
        return valueEvents;
    }

    /** @return the dispatcher of the {@link RangeEvent}s of all nodes of the type. */
    public EventDispatcher getRangeEventIndex() {
        return rangeEvents;
    }
}
