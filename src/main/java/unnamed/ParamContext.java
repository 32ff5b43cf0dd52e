/*
 * Defines the single shared parameter type and its twenty attributes. Each attribute is built
 * once, when INSTANCE is created, and a slot getter hands it out. Ids are numbered 1 to 20 in
 * declaration order, with no gaps or repeats. Ids 1 to 4 are object links, 5 to 12 are text fields
 * and 13 to 20 are flags. The private constructor names the type param, and the two helpers keep
 * the link and text attributes uniform.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;

/**
 * The type of a device parameter ({@link AbstractParam}): the attributes under which a parameter
 * holds its ports, its channel, its mod target and its texts and flags. Every parameter shares
 * the one {@link #INSTANCE}. The ids number the attributes within the type.
 */
public final class ParamContext extends AbstractPreferences implements ContextView {
    public static final ParamContext INSTANCE = new ParamContext();

    /**
     * Field initialisers run in order after the superclass constructor, so each attribute is
     * created with this already in place as its owner type.
     */
    private final BufferSetting inPort = link("in_port", 1, false);
    private final BufferSetting channel = link("channel", 2, false);
    private final BufferSetting outPort = link("out_port", 3, false);
    private final BufferSetting target = link("target", 4, true);
    private final StringProperty name = text("name", 5);
    private final StringProperty label = text("label", 6);
    private final StringProperty unit = text("unit", 7);
    private final StringProperty format = text("format", 8);
    private final StringProperty shortName = text("short_name", 9);
    private final StringProperty color = text("color", 10);
    private final StringProperty description = text("description", 11);
    private final StringProperty tooltip = text("tooltip", 12);
    /**
     * All eight flags, ids 13 to 20, default to false.
     */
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

    /** An attribute that owns the object it holds; only the target may be empty. */
    private BufferSetting link(final String name, final int id, final boolean nullable) {
        // Every link is a strong reference. The name is passed both as the attribute name and as a
        // later argument, so one string sets both.
        return new BufferSetting(name, id, this, null, ReferenceStrength.STRONG, name, nullable, 0);
    }

    private StringProperty text(final String name, final int id) {
        // Every text attribute is built with the same arguments apart from its name and id, so all
        // eight are configured alike.
        return new StringProperty(name, id, this, "", null, 0, Integer.MAX_VALUE, 0);
    }

    /**
     * @return the node, which must be a parameter, as the type hands it out.
     */
    public CoreNode resolve(final CoreNode node) {
        // Passes the node straight to the inherited wrap and returns its result.
        return wrap(node);
    }

    /**
     * The slot getters return the shared attribute objects themselves, so every parameter reads
     * and writes through the same instances.
     */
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
