/*
 * Describes a node kind whose attributes are a fixed set of four pointer bindings, six flags, two
 * float numbers, one long and five actions without arguments. Unlike the singleton types, each
 * schema is built through a public constructor with its own name and id, and each instance makes
 * its own attribute objects. All attributes carry id 0.
 */
package unnamed;

/**
 * The type of a node with the fixed set of properties of {@link AbstractParameter3}: the attributes
 * of its bindings, its values and its triggers. Each kind of such node has a schema of its own;
 * the protocol knows their attributes by no id.
 */
public class ParameterSchema extends SchemaDescriptor {
    private final PointerProperty primary = binding("primary");
    private final PointerProperty secondary = binding("secondary");
    private final PointerProperty link = binding("link");
    private final PointerProperty sink = binding("sink");
    private final BooleanProperty enabled = flag("enabled", false);
    private final FloatParameter amount = number("amount");
    /**
     * Covers the whole long range and starts at -1.
     */
    private final LongParam longValue = new LongParam("long_value", 0, this, -1L, 0, Long.MIN_VALUE, Long.MAX_VALUE);
    private final BooleanProperty selected = flag("selected", false);
    /**
     * visible, ready and armed start true; enabled, selected and bypassed start false.
     */
    private final BooleanProperty visible = flag("visible", true);
    private final BooleanProperty bypassed = flag("bypassed", false);
    private final FloatParameter ratio = number("ratio");
    private final BooleanProperty ready = flag("ready", true);
    private final BooleanProperty armed = flag("armed", true);
    /**
     * Each action gets null, an empty argument array and false, and each gets a fresh empty array
     * of its own.
     */
    private final ActionProperty reset = new ActionProperty("reset", 0, this, null, new ActionArgument[0], false);
    private final ActionProperty update = new ActionProperty("update", 0, this, null, new ActionArgument[0], false);
    private final ActionProperty flush = new ActionProperty("flush", 0, this, null, new ActionArgument[0], false);
    private final ActionProperty commit = new ActionProperty("commit", 0, this, null, new ActionArgument[0], false);
    private final ActionProperty cancel = new ActionProperty("cancel", 0, this, null, new ActionArgument[0], false);

    /**
     * Example: new ParameterSchema("x", 2) gets eighteen attributes of its own, all built before
     * the constructor returns.
     */
    public ParameterSchema(final String name, final int id) {
        super(name, id);
    }

    private PointerProperty binding(final String name) {
        return new PointerProperty(name, 0, this);
    }

    private BooleanProperty flag(final String name, final boolean defaultValue) {
        return new BooleanProperty(name, 0, this, defaultValue, 0);
    }

    private FloatParameter number(final String name) {
        // -Float.MAX_VALUE is the lowest finite float, whereas Float.MIN_VALUE is the smallest
        // positive one, so the range spans all finite floats and the value starts at 0.
        return new FloatParameter(name, 0, this, 0, 0, -Float.MAX_VALUE, Float.MAX_VALUE);
    }

    public PointerProperty primaryKey() {
        return primary;
    }

    public PointerProperty secondaryKey() {
        return secondary;
    }

    public PointerProperty linkKey() {
        return link;
    }

    public PointerProperty sinkKey() {
        return sink;
    }

    public BooleanProperty enabledKey() {
        return enabled;
    }

    public FloatParameter amountKey() {
        return amount;
    }

    public LongParam longKey() {
        return longValue;
    }

    public BooleanProperty selectedKey() {
        return selected;
    }

    public BooleanProperty visibleKey() {
        return visible;
    }

    public BooleanProperty bypassedKey() {
        return bypassed;
    }

    public FloatParameter ratioKey() {
        return ratio;
    }

    public BooleanProperty readyKey() {
        return ready;
    }

    public BooleanProperty armedKey() {
        return armed;
    }

    public ActionProperty resetKey() {
        return reset;
    }

    public ActionProperty updateKey() {
        return update;
    }

    public ActionProperty flushKey() {
        return flush;
    }

    public ActionProperty commitKey() {
        return commit;
    }

    public ActionProperty cancelKey() {
        return cancel;
    }
}
