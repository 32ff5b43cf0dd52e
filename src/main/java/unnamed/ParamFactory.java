/*
 * Holds the single settings type, named setting, with seventeen attributes. Each is created once
 * as a field of the shared instance and handed out by a getter. Integer and long attributes span
 * their full ranges, routes are strongly owned and not nullable, and flags and text start from
 * fixed defaults. Unlike ParamContext, every attribute here is built with id 0.
 */
package unnamed;

/**
 * The type of the settings ({@link AbstractSetting}): the attributes of their values and of their
 * two routes. All settings share it, so that a recorded change or an event of a listener names
 * the same attribute for each.
 */
public class ParamFactory extends AbstractPreferences implements ParamSource {
    public static final ParamFactory instance = new ParamFactory();

    private final IntParam index = intParam("index");
    private final IntParam altIndex = intParam("alt_index");
    private final IntParam rangeIndex = intParam("range_index");
    private final IntParam startIndex = intParam("start_index");
    private final BufferSetting primaryRoute = route("primary_route");
    private final BufferSetting secondaryRoute = route("secondary_route");
    private final ModeSetting mapMode = new ModeSetting("map_mode", 0, this, null, null, 0);
    private final ModeSetting curve = new ModeSetting("curve", 0, this, null, null, 0);
    /**
     * enabled starts true, while muted and locked start false.
     */
    private final BooleanProperty enabled = new BooleanProperty("enabled", 0, this, true, 0);
    private final BooleanProperty muted = new BooleanProperty("muted", 0, this, false, 0);
    private final IntParam holdTime = intParam("hold_time");
    private final IntParam depth = intParam("depth");
    private final LongParam delayTime = longParam("delay_time");
    private final LongParam attackTime = longParam("attack_time");
    private final LongParam releaseTime = longParam("release_time");
    /**
     * The label is built with the same arguments as ParamContext's text attributes, apart from its
     * id of 0.
     */
    private final StringProperty label = new StringProperty("label", 0, this, "", null, 0, Integer.MAX_VALUE, 0);
    private final BooleanProperty locked = new BooleanProperty("locked", 0, this, false, 0);

    private ParamFactory() {
        super("setting", 0);
    }

    @Override
    public Class getValueClass() {
        return AbstractSetting.class;
    }

    private IntParam intParam(final String name) {
        // The last two arguments are the full int range, Integer.MIN_VALUE to Integer.MAX_VALUE.
        return new IntParam(name, 0, this, null, 0, Integer.MIN_VALUE, Integer.MAX_VALUE);
    }

    private LongParam longParam(final String name) {
        // Long attributes take the full long range in the same positions; they are used for the
        // delay, attack and release times.
        return new LongParam(name, 0, this, null, 0, Long.MIN_VALUE, Long.MAX_VALUE);
    }

    /** A route that the setting makes and owns. */
    private BufferSetting route(final String name) {
        // Routes pass false where ParamContext's target passes true, so neither route is nullable,
        // and STRONG marks each route as owned by the setting.
        return new BufferSetting(name, 0, this, null, ReferenceStrength.STRONG, name, false, 0);
    }

    /**
     * Each getter returns the field itself, so callers compare attributes by these shared objects
     * across all settings.
     */
    public IntParam indexParam() {
        return index;
    }

    public IntParam altIndexParam() {
        return altIndex;
    }

    public IntParam rangeIndexParam() {
        return rangeIndex;
    }

    public IntParam startIndexParam() {
        return startIndex;
    }

    public BufferSetting primaryRouteParam() {
        return primaryRoute;
    }

    public BufferSetting secondaryRouteParam() {
        return secondaryRoute;
    }

    public ModeSetting mapModeParam() {
        return mapMode;
    }

    public ModeSetting curveParam() {
        return curve;
    }

    public BooleanProperty enabledParam() {
        return enabled;
    }

    public BooleanProperty mutedParam() {
        return muted;
    }

    public IntParam holdTimeParam() {
        return holdTime;
    }

    public IntParam depthParam() {
        return depth;
    }

    public LongParam delayTimeParam() {
        return delayTime;
    }

    public LongParam attackTimeParam() {
        return attackTime;
    }

    public LongParam releaseTimeParam() {
        return releaseTime;
    }

    public StringProperty labelParam() {
        return label;
    }

    public BooleanProperty lockedParam() {
        return locked;
    }
}
