/*
 * Declares the single device-base schema: each attribute of a device is built once as a field of
 * INSTANCE and read through an accessor of the same name. SchemaKey fields name the slots for
 * owned parts, while typed properties carry the values, the links to neighbouring devices and the
 * two group actions. getStateClass ties the schema to AbstractDeviceBase, and toSelf wraps a node
 * as the device this schema describes.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;

/**
 * The type of the devices of the generated base ({@link AbstractDeviceBase}): the attributes under
 * which a device owns its parts, and those of its values: whether it is active and bypassed, its
 * play mode, its channel strip, its neighbours in its chain, its index, whether it is enabled,
 * visible, expanded and pinned, its page size and selected index, and the actions that group it.
 */
public final class DeviceSchema extends AbstractPreferences implements Schema {
    public static final DeviceSchema INSTANCE = new DeviceSchema();

    /**
     * Each key is given this schema, so it is built while INSTANCE is being constructed, after the
     * superclass constructor has run.
     */
    private final SchemaKey mixerKey = new SchemaKey("mixer", this);
    private final SchemaKey transportKey = new SchemaKey("transport", this);
    private final SchemaKey automationKey = new SchemaKey("automation", this);
    private final SchemaKey trackRouteKey = new SchemaKey("track_route", this);
    private final SchemaKey sendBankKey = new SchemaKey("send_bank", this);
    private final SchemaKey macroBankKey = new SchemaKey("macro_bank", this);
    private final SchemaKey clipBankKey = new SchemaKey("clip_bank", this);
    private final SchemaKey sceneBankKey = new SchemaKey("scene_bank", this);
    private final SchemaKey deviceChainKey = new SchemaKey("device_chain", this);
    private final SchemaKey noteInputKey = new SchemaKey("note_input", this);
    private final SchemaKey clipLauncherKey = new SchemaKey("clip_launcher", this);
    private final SchemaKey groupTrackKey = new SchemaKey("group_track", this);
    private final SchemaKey slotBankKey = new SchemaKey("slot_bank", this);
    private final SchemaKey pageSizeBankKey = new SchemaKey("page_size_bank", this);
    private final SchemaKey remoteControlsKey = new SchemaKey("remote_controls", this);
    /**
     * active and bypassed are built with false, whereas enabled, visible, expanded and pinned
     * below are built with true.
     */
    private final BooleanProperty activeKey = new BooleanProperty("active", 0, this, false, 0);
    private final BooleanProperty bypassedKey = new BooleanProperty("bypassed", 0, this, false, 0);
    /**
     * The mode property takes its values from PlayModeType.INSTANCE and is built with
     * PlayMode.CLIPS.
     */
    private final ModeSetting playModeKey =
            new ModeSetting("play_mode", 0, this, PlayModeType.INSTANCE, PlayMode.CLIPS, 0);
    /**
     * The channel strip is the only link built with ReferenceStrength.SHARED and false; the three
     * neighbour links use WEAK and true, and each link passes its own name twice.
     */
    private final BufferSetting channelStripKey =
            new BufferSetting("channel_strip", 0, this, null, ReferenceStrength.SHARED, "channel_strip", false, 0);
    private final BufferSetting parentDeviceKey =
            new BufferSetting("parent_device", 0, this, null, ReferenceStrength.WEAK, "parent_device", true, 0);
    private final BufferSetting nextDeviceKey =
            new BufferSetting("next_device", 0, this, null, ReferenceStrength.WEAK, "next_device", true, 0);
    private final BufferSetting previousDeviceKey =
            new BufferSetting("previous_device", 0, this, null, ReferenceStrength.WEAK, "previous_device", true, 0);
    /**
     * index and selected_index are built with 0 and page_size with 120; each of the three passes
     * Integer.MIN_VALUE and Integer.MAX_VALUE as its last two arguments.
     */
    private final IntParam indexKey = new IntParam("index", 0, this, 0, 0, Integer.MIN_VALUE, Integer.MAX_VALUE);
    private final BooleanProperty enabledKey = new BooleanProperty("enabled", 0, this, true, 0);
    private final BooleanProperty visibleKey = new BooleanProperty("visible", 0, this, true, 0);
    private final BooleanProperty expandedKey = new BooleanProperty("expanded", 0, this, true, 0);
    private final BooleanProperty pinnedKey = new BooleanProperty("pinned", 0, this, true, 0);
    private final IntParam pageSizeKey =
            new IntParam("page_size", 0, this, 120, 0, Integer.MIN_VALUE, Integer.MAX_VALUE);
    private final IntParam selectedIndexKey =
            new IntParam("selected_index", 0, this, 0, 0, Integer.MIN_VALUE, Integer.MAX_VALUE);
    private final ActionProperty deviceGroupKey = new ActionProperty("set_device_group", 0, this);
    private final ActionProperty deviceGroupClearKey = new ActionProperty("clear_device_group", 0, this);

    /**
     * The private constructor keeps INSTANCE the only schema, which registers under device_base
     * with id 0.
     */
    private DeviceSchema() {
        super("device_base", 0);
    }

    @Override
    public Class getStateClass() {
        // Instances described by this schema are AbstractDeviceBase objects.
        return AbstractDeviceBase.class;
    }

    /** @return the device as its type hands it out, which must be a device of the type. */
    public CoreNode toSelf(final CoreNode node) {
        return wrap(node);
    }

    /**
     * Each accessor returns the same field instance on every call, so all code that uses INSTANCE
     * shares one object per attribute.
     */
    public SchemaKey mixerKey() {
        return mixerKey;
    }

    public SchemaKey transportKey() {
        return transportKey;
    }

    public SchemaKey automationKey() {
        return automationKey;
    }

    public SchemaKey trackRouteKey() {
        return trackRouteKey;
    }

    public SchemaKey sendBankKey() {
        return sendBankKey;
    }

    public SchemaKey macroBankKey() {
        return macroBankKey;
    }

    public SchemaKey clipBankKey() {
        return clipBankKey;
    }

    public SchemaKey sceneBankKey() {
        return sceneBankKey;
    }

    public SchemaKey deviceChainKey() {
        return deviceChainKey;
    }

    public SchemaKey noteInputKey() {
        return noteInputKey;
    }

    public SchemaKey clipLauncherKey() {
        return clipLauncherKey;
    }

    public SchemaKey groupTrackKey() {
        return groupTrackKey;
    }

    public SchemaKey slotBankKey() {
        return slotBankKey;
    }

    public SchemaKey pageSizeBankKey() {
        return pageSizeBankKey;
    }

    public SchemaKey remoteControlsKey() {
        return remoteControlsKey;
    }

    /**
     * Value properties follow; like the part keys above, their accessors never build new objects.
     */
    public BooleanProperty activeKey() {
        return activeKey;
    }

    public BooleanProperty bypassedKey() {
        return bypassedKey;
    }

    public ModeSetting playModeKey() {
        return playModeKey;
    }

    public BufferSetting channelStripKey() {
        return channelStripKey;
    }

    public BufferSetting parentDeviceKey() {
        return parentDeviceKey;
    }

    public BufferSetting nextDeviceKey() {
        return nextDeviceKey;
    }

    public BufferSetting previousDeviceKey() {
        return previousDeviceKey;
    }

    public IntParam indexKey() {
        return indexKey;
    }

    public BooleanProperty enabledKey() {
        return enabledKey;
    }

    public BooleanProperty visibleKey() {
        return visibleKey;
    }

    public BooleanProperty expandedKey() {
        return expandedKey;
    }

    public BooleanProperty pinnedKey() {
        return pinnedKey;
    }

    public IntParam pageSizeKey() {
        return pageSizeKey;
    }

    public IntParam selectedIndexKey() {
        return selectedIndexKey;
    }

    /**
     * Returns the action properties registered as set_device_group and clear_device_group.
     */
    public ActionProperty deviceGroupKey() {
        return deviceGroupKey;
    }

    public ActionProperty deviceGroupClearKey() {
        return deviceGroupClearKey;
    }
}
