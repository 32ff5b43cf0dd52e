/*
 * Defines the shared type of control-surface settings and routes access to their attributes by
 * numeric id. Setup runs as a chain, initialize to init to initChildren to addChildren to
 * addProperties, so a kind can override any link, and the last link gathers the inherited
 * attributes and then enabled and visible. Reads, writes and listener changes on a node are cast
 * to a ControlSurfaceSettingObject and switched on the id: 5269 reaches enabled, 5270 reaches
 * visible, and any other id goes to the superclass. Object creation runs createObject down to
 * createStateHandle, which throws here, so only kinds that override a link make objects.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;

import java.util.List;

/**
 * The type of the settings of a control surface ({@link ControlSurfaceSettingObject}), and the
 * type that the kinds of settings derive from: its attributes are enabled and visible. Its passes
 * run {@link #init()}, {@link #initChildren()}, {@link #addChildren(List)} and
 * {@link #addProperties(List)}, the kinds overriding the one they use. The attributes of a setting
 * are read, set and heard by id under the names below, a kind answering for its own and handing
 * the others on; an id that no type answers for is an error.
 */
public class ControlSurfaceSetting extends AbstractPreferences {
    /** The type of settings; it makes no objects itself. */
    public static final ControlSurfaceSetting INSTANCE = new ControlSurfaceSetting("control_surface_setting", 0);

    /** The list of all attributes, under the name that the colour setting collects into. */
    protected static final List ROOT_CHILDREN = PROPERTIES;

    /**
     * The fields are static, so every kind shares them: the first call to a getter creates the
     * attribute, declared by INSTANCE whichever kind calls, and later calls return that same
     * object.
     */
    private static BooleanProperty enabledSetting;
    private static BooleanProperty visibleSetting;

    protected ControlSurfaceSetting(final String name, final int id) {
        super(name, id);
    }

    /** @return the type, as the actions that give a setting of it name their result. */
    public ControlSurfaceSetting getObjectType() {
        return this;
    }

    public BooleanProperty getEnabledSetting() {
        if (enabledSetting == null) {
            // The id 5269 is the one each switch below routes to the enabled field, so the two
            // must stay equal.
            enabledSetting = new BooleanProperty("enabled", 5269, INSTANCE, null, 0);
        }
        return enabledSetting;
    }

    public BooleanProperty getVisibleSetting() {
        if (visibleSetting == null) {
            // The id 5270 must match the visible case in each switch below.
            visibleSetting = new BooleanProperty("visible", 5270, INSTANCE, null, 0);
        }
        return visibleSetting;
    }

    // ---- the passes

    @Override
    public void initialize() {
        // Each link only calls the next, so a kind that overrides a link without calling super
        // stops every link after it.
        init();
    }

    public void init() {
        initChildren();
    }

    public void initChildren() {
        addChildren(ROOT_CHILDREN);
    }

    protected void addChildren(final List list) {
        addProperties(list);
    }

    /** Collects the attributes of the super types, and then enabled and visible. */
    protected void addProperties(final List list) {
        // The inherited attributes go in first, so enabled and visible follow them in the list.
        initializeWith(list);
        addProperty(getEnabledSetting(), list);
        addProperty(getVisibleSetting(), list);
    }

    /** Adds the attribute to the attributes of the type that declares it, and to the list. */
    protected static void addToList(final ValueAttribute attribute, final List list) {
        // The attribute is filed with the type that declares it, not with this one, so an
        // inherited attribute lands under its own type.
        attribute.getDeclaringType().addField(attribute, list);
    }

    // ---- the objects of the type

    @Override
    protected ControlSurfaceSettingObject createObject() {
        // The cast requires a kind's state node to be a ControlSurfaceSettingObject, or a
        // ClassCastException follows.
        return (ControlSurfaceSettingObject) createContents();
    }

    protected ObjectRef createContents() {
        return createStateNode();
    }

    protected ObjectRef createStateNode() {
        return (ObjectRef) createStateHandle();
    }

    protected StateHandle createStateHandle() {
        // Reached only when no kind overrides a creation link; the message carries the type's
        // name.
        throw new IllegalStateException(getName() + " makes no objects");
    }

    // ---- the boolean attributes: enabled and visible

    /** Writes the value without telling anyone, as an object is filled. */
    protected void storeBoolean(final ControlSurfaceSettingObject setting, final int id, final boolean value) {
        assert setting != null && id != 0;
        // Example: id 5269 with true sets setting.enabled to true directly, with no recorder step
        // and no listener event, unlike setBooleanByFlag.
        switch (id) {
            case 5269:
                setting.enabled = value;
                return;
            case 5270:
                setting.visible = value;
                return;
            default:
                super.setBooleanField(setting, id, value);
        }
    }

    public boolean hasBooleanValue(final ControlSurfaceSettingObject setting, final int id) {
        assert setting != null && id != 0;
        switch (id) {
            case 5269:
                return setting.isEnabled();
            case 5270:
                return setting.isVisible();
            default:
                // The superclass's getBooleanValue is called, not this class's override, so an
                // unknown id does not loop back into this switch.
                return super.getBooleanValue(setting, id);
        }
    }

    /** Sets the value as one step of the setting's document. */
    public void setBooleanByFlag(final ControlSurfaceSettingObject setting, final int id, final boolean value) {
        assert setting != null && id != 0;
        switch (id) {
            case 5269:
                // Goes through setEnabled, which makes the change one recorded step when a
                // recorder is open and then notifies listeners.
                setting.setEnabled(value);
                return;
            case 5270:
                setting.setVisible(value);
                return;
            default:
                super.setBooleanField(setting, id, value);
        }
    }

    /** Sets the value that the other side of the protocol sent. */
    public void setBooleanByKey(final ControlSurfaceSettingObject setting, final int id, final boolean value) {
        assert setting != null && id != 0;
        switch (id) {
            case 5269:
                // Goes through updateEnabled, which skips the ChangeRecorder step but still
                // records the change and fires listeners when the value differs.
                setting.updateEnabled(value);
                return;
            case 5270:
                setting.updateVisible(value);
                return;
            default:
                super.setBooleanField(setting, id, value);
        }
    }

    public void addBooleanListener(final ControlSurfaceSettingObject setting, final int id,
                                   final ValueListener listener) {
        assert setting != null && id != 0;
        switch (id) {
            case 5269:
                setting.addEnabledListener(listener);
                return;
            case 5270:
                setting.addVisibleListener(listener);
                return;
            default:
                // The super call reaches the superclass's setValueProperty rather than this
                // class's override, so an unknown id is not dispatched back here.
                super.setValueProperty(setting, id, listener);
        }
    }

    public void removeBooleanListener(final ControlSurfaceSettingObject setting, final int id,
                                      final ValueListener listener) {
        assert setting != null && id != 0;
        switch (id) {
            case 5269:
                setting.removeEnabledListener(listener);
                return;
            case 5270:
                setting.removeVisibleListener(listener);
                return;
            default:
                super.setPropertyValue(setting, id, listener);
        }
    }

    // The same for any node, which must be a setting; and the names of the protocol's accessors.

    protected void storeNodeBoolean(final CoreNode node, final int id, final boolean value) {
        // Each node wrapper casts first, so a node of another class throws ClassCastException
        // before the id is looked at.
        storeBoolean((ControlSurfaceSettingObject) node, id, value);
    }

    public boolean hasBooleanProperty(final CoreNode node, final int id) {
        return hasBooleanValue((ControlSurfaceSettingObject) node, id);
    }

    public void setNodeBooleanByFlag(final CoreNode node, final int id, final boolean value) {
        setBooleanByFlag((ControlSurfaceSettingObject) node, id, value);
    }

    public void setNodeBooleanByKey(final CoreNode node, final int id, final boolean value) {
        setBooleanByKey((ControlSurfaceSettingObject) node, id, value);
    }

    public void addBooleanNodeListener(final CoreNode node, final int id, final ValueListener listener) {
        addBooleanListener((ControlSurfaceSettingObject) node, id, listener);
    }

    public void removeBooleanNodeListener(final CoreNode node, final int id, final ValueListener listener) {
        removeBooleanListener((ControlSurfaceSettingObject) node, id, listener);
    }

    @Override
    public boolean getBooleanValue(final CoreNode node, final int id) {
        return hasBooleanProperty(node, id);
    }

    @Override
    protected void setBooleanField(final CoreNode node, final int id, final boolean value) {
        storeNodeBoolean(node, id, value);
    }

    // ---- listeners of any attribute, and the colour attributes of the kinds that have one

    /** Adds a listener of the attribute: a kind answers for its own, the boolean ones are here. */
    public void addListener(final CoreNode node, final int id, final ValueListener listener) {
        // A kind with attributes of its own overrides this and hands other ids back here; boolean
        // ids end in the switch of addBooleanListener.
        addBooleanNodeListener(node, id, listener);
    }

    public void removeListener(final CoreNode node, final int id, final ValueListener listener) {
        removeBooleanNodeListener(node, id, listener);
    }

    @Override
    public void setValueProperty(final CoreNode node, final int id, final ValueListener listener) {
        // The protocol's generic add and remove land in addListener and removeListener, so a
        // kind's overrides of those see every listener change.
        addListener(node, id, listener);
    }

    @Override
    public void setPropertyValue(final CoreNode node, final int id, final ValueListener listener) {
        removeListener(node, id, listener);
    }

    public ColorValue getValue(final CoreNode node, final int id) {
        // No attribute of this type is a colour, so every colour access fails with the type's name
        // and the id until a kind overrides it.
        throw noColor(id);
    }

    /** Sets the value as one step of the setting's document. */
    public void setValue(final CoreNode node, final int id, final ColorValue value) {
        throw noColor(id);
    }

    /** Sets the value that the other side of the protocol sent. */
    public void updateValue(final CoreNode node, final int id, final ColorValue value) {
        throw noColor(id);
    }

    /** Writes the value without telling anyone, as an object is filled. */
    protected void storeValue(final CoreNode node, final int id, final ColorValue value) {
        throw noColor(id);
    }

    private IllegalArgumentException noColor(final int id) {
        return new IllegalArgumentException(getName() + " has no colour attribute " + id);
    }
}
