/*
 * Declares one attribute object for each channel attribute and hands each out through its own key
 * accessor. Each text, link and list is built through a small helper, so all attributes of a kind
 * share the same settings. The fields are instance fields, so their initialisers run right after
 * the superclass constructor, and every attribute gets this context as its owner when the
 * singleton is made. Ids run from 1 to 31 in declaration order, and 0 is passed for the type
 * itself.
 */
package unnamed;

/**
 * The type of a channel ({@link AbstractChannel}): the attributes under which a channel holds its
 * texts, its links and its lists, and the one under which its change events go out. Every
 * channel shares the one {@link #instance}. The ids number the attributes within the type.
 */
public final class ChannelContext extends NodeContext {
    /**
     * Created once when the class loads; the private constructor keeps other code from making
     * more.
     */
    public static final ChannelContext instance = new ChannelContext();

    /**
     * Ids 1 to 3 are the texts, all built by text() with the same arguments.
     */
    private final StringProperty name = text("name", 1);
    private final StringProperty comment = text("comment", 2);
    private final StringProperty title = text("title", 3);
    /**
     * Ids 4 to 27 are links, all built by link() and so all strong references; each passes its
     * attribute name twice.
     */
    private final BufferSetting primaryDevice = link("primary_device", 4);
    private final BufferSetting secondaryDevice = link("secondary_device", 5);
    private final BufferSetting tertiaryDevice = link("tertiary_device", 6);
    private final BufferSetting sourceSlot = link("source_slot", 7);
    private final BufferSetting targetSlot = link("target_slot", 8);
    private final BufferSetting inputRouting = link("input_routing", 9);
    private final BufferSetting outputRouting = link("output_routing", 10);
    private final BufferSetting monitorSetting = link("monitor_setting", 11);
    private final BufferSetting panSetting = link("pan_setting", 12);
    private final BufferSetting volumeSetting = link("volume_setting", 13);
    private final BufferSetting transport = link("transport", 14);
    /**
     * Parameter links take ids 15 to 26, right after transport at 14. Ids are unique within the
     * type, so a new attribute needs an unused id such as 32.
     */
    private final BufferSetting volumeParameter = link("volume_parameter", 15);
    private final BufferSetting panParameter = link("pan_parameter", 16);
    private final BufferSetting muteParameter = link("mute_parameter", 17);
    private final BufferSetting soloParameter = link("solo_parameter", 18);
    private final BufferSetting armParameter = link("arm_parameter", 19);
    private final BufferSetting sendParameter = link("send_parameter", 20);
    private final BufferSetting crossfadeParameter = link("crossfade_parameter", 21);
    private final BufferSetting trimParameter = link("trim_parameter", 22);
    private final BufferSetting widthParameter = link("width_parameter", 23);
    private final BufferSetting monitorParameter = link("monitor_parameter", 24);
    private final BufferSetting automationParameter = link("automation_parameter", 25);
    private final BufferSetting modulationParameter = link("modulation_parameter", 26);
    private final BufferSetting meterSource = link("meter_source", 27);
    /**
     * Lists take ids 28 to 30; the third argument names a single entry, such as device for
     * devices.
     */
    private final ListProperty deviceList = list("devices", 28, "device");
    private final ListProperty clipList = list("clips", 29, "clip");
    private final ListProperty sceneList = list("scenes", 30, "scene");
    /**
     * Built directly rather than through a helper, and the only attribute of its kind, with the
     * last id, 31.
     */
    private final PointerProperty change = new PointerProperty("change", 31, this);

    /**
     * Passes the type name and id 0; the field initialisers run after this super call, which is
     * why they can pass this.
     */
    private ChannelContext() {
        super("channel", 0);
    }

    private StringProperty text(final String name, final int id) {
        // Every text attribute gets these same fixed arguments, so changing them here changes
        // name, comment and title together.
        return new StringProperty(name, id, this, "", null, 0, Integer.MAX_VALUE, 0);
    }

    /** An attribute that owns the object it holds. */
    private BufferSetting link(final String name, final int id) {
        // All 24 links share ReferenceStrength.STRONG and the same trailing false and 0, so an
        // edit here affects every link.
        return new BufferSetting(name, id, this, null, ReferenceStrength.STRONG, name, false, 0);
    }

    private ListProperty list(final String name, final int id, final String elementName) {
        // Lists are strong references too, like links; only the name, id and element name differ
        // between them.
        return new ListProperty(name, id, this, null, ReferenceStrength.STRONG, elementName, 0, null,
                0);
    }

    /**
     * Each accessor returns the same field object on every call, so every channel sees one
     * attribute per key.
     */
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
