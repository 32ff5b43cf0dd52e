/*
 * Defines the single shared type of multisample zones, and routes the zone's lower and upper bound
 * through the zone's own getters and setters rather than the inherited field access. The
 * attributes are fields made in id order, from 1 to 23, while instance is built, and three helpers
 * fix the shape of the int, unit-scale and action attributes. slot hands a node back wrapped as
 * this type. Code that reads or writes an int field by id goes through getIntField and
 * assignIntField, which pick out the two bound ids first and pass all other ids to the superclass.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;

/**
 * The type of a zone of a multisample ({@link AbstractParameter4}): the attributes of its id,
 * colour, connection and input, of its key and velocity ranges, steps and places, of its enabled
 * flag and play mode, of its balance, shift and centre, and its name and event actions. Every
 * zone shares the one {@link #instance}. The ranges are those that the zone's setters clamp to.
 */
public final class ParameterContext2 extends AbstractPreferences implements ContextHolder {
    /**
     * Made once when the class loads; the private constructor keeps it the only instance.
     */
    public static final ParameterContext2 instance = new ParameterContext2();

    private final UuidProperty uniqueId = new UuidProperty("unique_id", 1, this);
    private final ValueBinding bounds = new ValueBinding("color", 2, this, null, 0);
    /**
     * Apart from name and id, STRONG here against SHARED for input is the one difference between
     * the two buffer settings.
     */
    private final BufferSetting connection =
            new BufferSetting("connection", 3, this, null, ReferenceStrength.STRONG, "connection", true, 0);
    private final BufferSetting input =
            new BufferSetting("input", 4, this, null, ReferenceStrength.SHARED, "input", true, 0);
    /**
     * Each call is number(name, id, default, min, max): ids 5 to 10 allow at most 127, and ids 11
     * to 16 at most 128.
     */
    private final IntParam controlNumber = number("control_number", 5, 0, 0, 127);
    private final IntParam lowerBound = number("lower_bound", 6, 0, 0, 127);
    private final IntParam upperBound = number("upper_bound", 7, 0, 1, 127);
    private final IntParam step = number("step", 8, 0, 1, 127);
    private final IntParam mode = number("mode", 9, 0, 0, 127);
    /**
     * The only int attribute whose default is not 0: it starts at 127, the top of its range.
     */
    private final IntParam defaultIndex = number("default_index", 10, 127, 0, 127);
    private final IntParam rangeStart = number("range_start", 11, 0, 0, 128);
    private final IntParam rangeEnd = number("range_end", 12, 0, 0, 128);
    private final IntParam offset = number("offset", 13, 0, 0, 128);
    private final IntParam width = number("width", 14, 0, 0, 128);
    private final IntParam position = number("position", 15, 0, 0, 128);
    private final IntParam length = number("length", 16, 0, 0, 128);
    /**
     * A new zone starts disabled.
     */
    private final BooleanProperty enabled = new BooleanProperty("enabled", 17, this, false, 0);
    /**
     * Play mode draws its choices from MultisampleZoneLogic.INSTANCE and starts at
     * PlayMode.ALWAYS_PLAY.
     */
    private final ModeSetting playMode =
            new ModeSetting("play_mode", 18, this, MultisampleZoneLogic.INSTANCE, PlayMode.ALWAYS_PLAY, 0);
    /**
     * balance, shift and centre start at 0.0 on a scale from -1.0 to 1.0, as unit() fixes.
     */
    private final ScaleSetting balance = unit("balance", 19);
    private final ScaleSetting shift = unit("shift", 20);
    private final ScaleSetting centre = unit("centre", 21);
    private final ActionProperty name = action("set_name", 22);
    private final ActionProperty event = action("event", 23);

    private ParameterContext2() {
        super("multisample_zone", 0);
    }

    /**
     * Every int attribute gets 0 in the fifth place; only name, id, default and bounds vary
     * between calls.
     */
    private IntParam number(final String name, final int id, final int defaultValue, final int min, final int max) {
        return new IntParam(name, id, this, defaultValue, 0, min, max);
    }

    private ScaleSetting unit(final String name, final int id) {
        return new ScaleSetting(name, id, this, 0.0, 0, -1.0, 1.0);
    }

    private ActionProperty action(final String name, final int id) {
        return new ActionProperty(name, id, this);
    }

    /** @return the node, which must be a zone, as the type hands it out. */
    public CoreNode slot(final CoreNode node) {
        return wrap(node);
    }

    public UuidProperty uniqueIdKey() {
        return uniqueId;
    }

    /** @return the attribute of the zone's colour. */
    public ValueBinding boundsKey() {
        return bounds;
    }

    /** @return the attribute that owns the zone's connection. */
    public BufferSetting connectionKey() {
        return connection;
    }

    /** @return the attribute that refers to the zone's input, which others own. */
    public BufferSetting inputKey() {
        return input;
    }

    public IntParam controlNumberKey() {
        return controlNumber;
    }

    public IntParam lowerBoundKey() {
        return lowerBound;
    }

    public IntParam upperBoundKey() {
        return upperBound;
    }

    public IntParam stepKey() {
        return step;
    }

    public IntParam modeKey() {
        return mode;
    }

    public IntParam defaultIndexKey() {
        return defaultIndex;
    }

    public IntParam rangeStartKey() {
        return rangeStart;
    }

    public IntParam rangeEndKey() {
        return rangeEnd;
    }

    public IntParam offsetKey() {
        return offset;
    }

    public IntParam widthKey() {
        return width;
    }

    public IntParam positionKey() {
        return position;
    }

    public IntParam lengthKey() {
        return length;
    }

    public BooleanProperty enabledKey() {
        return enabled;
    }

    public ModeSetting playModeKey() {
        return playMode;
    }

    public ScaleSetting balanceKey() {
        return balance;
    }

    public ScaleSetting shiftKey() {
        return shift;
    }

    public ScaleSetting centreKey() {
        return centre;
    }

    /** @return the action that names the zone. */
    public ActionProperty nameKey() {
        return name;
    }

    /** @return the action under which the zone's events go out. */
    public ActionProperty eventKey() {
        return event;
    }

    @Override
    public int getIntField(final ObjectRef obj, final int fieldId) {
        if (fieldId == lowerBound.getId()) {
            return ((AbstractParameter4) obj).getLowerBound();
        }
        if (fieldId == upperBound.getId()) {
            return ((AbstractParameter4) obj).getUpperBound();
        }
        return super.getIntField(obj, fieldId);
    }

    @Override
    public void assignIntField(final CoreNode obj, final int fieldId, final int value) {
        if (fieldId == lowerBound.getId()) {
            ((AbstractParameter4) obj).setLowerBound(value);
        } else if (fieldId == upperBound.getId()) {
            ((AbstractParameter4) obj).setUpperBound(value);
        } else {
            super.assignIntField(obj, fieldId, value);
        }
    }
}
