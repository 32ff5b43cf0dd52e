package unnamed;

import com.drarovan.ramona.core.CoreNode;

/**
 * The type of a device parameter ({@link AbstractParam}): the attributes under which a parameter
 * holds its ports, its channel, its mod target and its texts and flags. Every parameter shares
 * the one {@link #INSTANCE}. The ids number the attributes within the type.
 */
public final class ParamContext extends AbstractPreferences implements ContextView {
    public static final ParamContext INSTANCE = new ParamContext();

    private final BufferSetting inPort = new BufferSetting("in_port", 1, this, null, ReferenceStrength.STRONG, "in_port", false, 0);
    private final BufferSetting channel = new BufferSetting("channel", 2, this, null, ReferenceStrength.STRONG, "channel", false, 0);
    private final BufferSetting outPort = new BufferSetting("out_port", 3, this, null, ReferenceStrength.STRONG, "out_port", false, 0);
    private final BufferSetting target = new BufferSetting("target", 4, this, null, ReferenceStrength.STRONG, "target", true, 0);
    private final StringProperty name = new StringProperty("name", 5, this, "", null, 0, Integer.MAX_VALUE, 0);
    private final StringProperty label = new StringProperty("label", 6, this, "", null, 0, Integer.MAX_VALUE, 0);
    private final StringProperty unit = new StringProperty("unit", 7, this, "", null, 0, Integer.MAX_VALUE, 0);
    private final StringProperty format = new StringProperty("format", 8, this, "", null, 0, Integer.MAX_VALUE, 0);
    private final StringProperty shortName = new StringProperty("short_name", 9, this, "", null, 0, Integer.MAX_VALUE, 0);
    private final StringProperty color = new StringProperty("color", 10, this, "", null, 0, Integer.MAX_VALUE, 0);
    private final StringProperty description = new StringProperty("description", 11, this, "", null, 0, Integer.MAX_VALUE, 0);
    private final StringProperty tooltip = new StringProperty("tooltip", 12, this, "", null, 0, Integer.MAX_VALUE, 0);
    private final BooleanProperty visible = new BooleanProperty("visible", 13, this, false, 0);
    private final BooleanProperty locked = new BooleanProperty("locked", 14, this, false, 0);
    private final BooleanProperty muted = new BooleanProperty("muted", 15, this, false, 0);
    private final BooleanProperty soloed = new BooleanProperty("soloed", 16, this, false, 0);
    private final BooleanProperty armed = new BooleanProperty("armed", 17, this, false, 0);
    private final BooleanProperty automated = new BooleanProperty("automated", 18, this, false, 0);
    private final BooleanProperty hidden = new BooleanProperty("hidden", 19, this, false, 0);
    private final BooleanProperty expanded = new BooleanProperty("expanded", 20, this, false, 0);

    private ParamContext() {
        super("param", 0);
    }

    /**
     * @return the node, which must be a parameter, as the type hands it out.
     */
    public CoreNode resolve(final CoreNode node) {
        return wrap(node);
    }

    public BufferSetting inPortSlot() {
        return inPort;
    }

    public BufferSetting channelSlot() {
        return channel;
    }

    public BufferSetting outPortSlot() {
        return outPort;
    }

    public BufferSetting targetSlot() {
        return target;
    }

    public StringProperty nameSlot() {
        return name;
    }

    public StringProperty labelSlot() {
        return label;
    }

    public StringProperty unitSlot() {
        return unit;
    }

    public StringProperty formatSlot() {
        return format;
    }

    public StringProperty shortNameSlot() {
        return shortName;
    }

    public StringProperty colorSlot() {
        return color;
    }

    public StringProperty descriptionSlot() {
        return description;
    }

    public StringProperty tooltipSlot() {
        return tooltip;
    }

    public BooleanProperty visibleSlot() {
        return visible;
    }

    public BooleanProperty lockedSlot() {
        return locked;
    }

    public BooleanProperty mutedSlot() {
        return muted;
    }

    public BooleanProperty soloedSlot() {
        return soloed;
    }

    public BooleanProperty armedSlot() {
        return armed;
    }

    public BooleanProperty automatedSlot() {
        return automated;
    }

    public BooleanProperty hiddenSlot() {
        return hidden;
    }

    public BooleanProperty expandedSlot() {
        return expanded;
    }
}
