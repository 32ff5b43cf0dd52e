package unnamed;

/**
 * The type of a channel ({@link AbstractChannel}): the attributes under which a channel holds its
 * texts, its links and its lists, and the one under which its change events go out. Every
 * channel shares the one {@link #instance}. The ids number the attributes within the type.
 */
public final class ChannelContext extends ObjectContext implements NodeContext {
    public static final ChannelContext instance = new ChannelContext();

    private final StringProperty name = new StringProperty("name", 1, this, "", null, 0, Integer.MAX_VALUE, 0);
    private final StringProperty comment = new StringProperty("comment", 2, this, "", null, 0, Integer.MAX_VALUE, 0);
    private final StringProperty title = new StringProperty("title", 3, this, "", null, 0, Integer.MAX_VALUE, 0);
    private final BufferSetting primaryDevice = new BufferSetting("primary_device", 4, this, null, ReferenceStrength.STRONG, "primary_device", false, 0);
    private final BufferSetting secondaryDevice = new BufferSetting("secondary_device", 5, this, null, ReferenceStrength.STRONG, "secondary_device", false, 0);
    private final BufferSetting tertiaryDevice = new BufferSetting("tertiary_device", 6, this, null, ReferenceStrength.STRONG, "tertiary_device", false, 0);
    private final BufferSetting sourceSlot = new BufferSetting("source_slot", 7, this, null, ReferenceStrength.STRONG, "source_slot", false, 0);
    private final BufferSetting targetSlot = new BufferSetting("target_slot", 8, this, null, ReferenceStrength.STRONG, "target_slot", false, 0);
    private final BufferSetting inputRouting = new BufferSetting("input_routing", 9, this, null, ReferenceStrength.STRONG, "input_routing", false, 0);
    private final BufferSetting outputRouting = new BufferSetting("output_routing", 10, this, null, ReferenceStrength.STRONG, "output_routing", false, 0);
    private final BufferSetting monitorSetting = new BufferSetting("monitor_setting", 11, this, null, ReferenceStrength.STRONG, "monitor_setting", false, 0);
    private final BufferSetting panSetting = new BufferSetting("pan_setting", 12, this, null, ReferenceStrength.STRONG, "pan_setting", false, 0);
    private final BufferSetting volumeSetting = new BufferSetting("volume_setting", 13, this, null, ReferenceStrength.STRONG, "volume_setting", false, 0);
    private final BufferSetting transport = new BufferSetting("transport", 14, this, null, ReferenceStrength.STRONG, "transport", false, 0);
    private final BufferSetting volumeParameter = new BufferSetting("volume_parameter", 15, this, null, ReferenceStrength.STRONG, "volume_parameter", false, 0);
    private final BufferSetting panParameter = new BufferSetting("pan_parameter", 16, this, null, ReferenceStrength.STRONG, "pan_parameter", false, 0);
    private final BufferSetting muteParameter = new BufferSetting("mute_parameter", 17, this, null, ReferenceStrength.STRONG, "mute_parameter", false, 0);
    private final BufferSetting soloParameter = new BufferSetting("solo_parameter", 18, this, null, ReferenceStrength.STRONG, "solo_parameter", false, 0);
    private final BufferSetting armParameter = new BufferSetting("arm_parameter", 19, this, null, ReferenceStrength.STRONG, "arm_parameter", false, 0);
    private final BufferSetting sendParameter = new BufferSetting("send_parameter", 20, this, null, ReferenceStrength.STRONG, "send_parameter", false, 0);
    private final BufferSetting crossfadeParameter = new BufferSetting("crossfade_parameter", 21, this, null, ReferenceStrength.STRONG, "crossfade_parameter", false, 0);
    private final BufferSetting trimParameter = new BufferSetting("trim_parameter", 22, this, null, ReferenceStrength.STRONG, "trim_parameter", false, 0);
    private final BufferSetting widthParameter = new BufferSetting("width_parameter", 23, this, null, ReferenceStrength.STRONG, "width_parameter", false, 0);
    private final BufferSetting monitorParameter = new BufferSetting("monitor_parameter", 24, this, null, ReferenceStrength.STRONG, "monitor_parameter", false, 0);
    private final BufferSetting automationParameter = new BufferSetting("automation_parameter", 25, this, null, ReferenceStrength.STRONG, "automation_parameter", false, 0);
    private final BufferSetting modulationParameter = new BufferSetting("modulation_parameter", 26, this, null, ReferenceStrength.STRONG, "modulation_parameter", false, 0);
    private final BufferSetting meterSource = new BufferSetting("meter_source", 27, this, null, ReferenceStrength.STRONG, "meter_source", false, 0);
    private final ListProperty deviceList = new ListProperty("devices", 28, this, null, ReferenceStrength.STRONG, "device", 0, null, 0);
    private final ListProperty clipList = new ListProperty("clips", 29, this, null, ReferenceStrength.STRONG, "clip", 0, null, 0);
    private final ListProperty sceneList = new ListProperty("scenes", 30, this, null, ReferenceStrength.STRONG, "scene", 0, null, 0);
    private final PointerProperty change = new PointerProperty("change", 31, this);

    private ChannelContext() {
        super("channel", 0);
    }

    public StringProperty nameKey() {
        return name;
    }

    public StringProperty commentKey() {
        return comment;
    }

    public StringProperty titleKey() {
        return title;
    }

    public BufferSetting primaryDeviceKey() {
        return primaryDevice;
    }

    public BufferSetting secondaryDeviceKey() {
        return secondaryDevice;
    }

    public BufferSetting tertiaryDeviceKey() {
        return tertiaryDevice;
    }

    public BufferSetting sourceSlotKey() {
        return sourceSlot;
    }

    public BufferSetting targetSlotKey() {
        return targetSlot;
    }

    public BufferSetting inputRoutingKey() {
        return inputRouting;
    }

    public BufferSetting outputRoutingKey() {
        return outputRouting;
    }

    public BufferSetting monitorSettingKey() {
        return monitorSetting;
    }

    public BufferSetting panSettingKey() {
        return panSetting;
    }

    public BufferSetting volumeSettingKey() {
        return volumeSetting;
    }

    public BufferSetting transportKey() {
        return transport;
    }

    public BufferSetting volumeParameterKey() {
        return volumeParameter;
    }

    public BufferSetting panParameterKey() {
        return panParameter;
    }

    public BufferSetting muteParameterKey() {
        return muteParameter;
    }

    public BufferSetting soloParameterKey() {
        return soloParameter;
    }

    public BufferSetting armParameterKey() {
        return armParameter;
    }

    public BufferSetting sendParameterKey() {
        return sendParameter;
    }

    public BufferSetting crossfadeParameterKey() {
        return crossfadeParameter;
    }

    public BufferSetting trimParameterKey() {
        return trimParameter;
    }

    public BufferSetting widthParameterKey() {
        return widthParameter;
    }

    public BufferSetting monitorParameterKey() {
        return monitorParameter;
    }

    public BufferSetting automationParameterKey() {
        return automationParameter;
    }

    public BufferSetting modulationParameterKey() {
        return modulationParameter;
    }

    public BufferSetting meterSourceKey() {
        return meterSource;
    }

    public ListProperty deviceListKey() {
        return deviceList;
    }

    public ListProperty clipListKey() {
        return clipList;
    }

    public ListProperty sceneListKey() {
        return sceneList;
    }

    public PointerProperty changeKey() {
        return change;
    }
}
