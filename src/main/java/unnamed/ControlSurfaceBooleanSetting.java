/*
 * A singleton setting that describes boolean control-surface nodes: it appends one boolean
 * property, "value" with id 9922, to the inherited property list, and it routes boolean reads,
 * writes and listener calls by integer flag. Flags 5269, 5270 and 9922 reach the node's enabled,
 * visible and value state, and every other flag is passed to the superclass. The overrides of the
 * generic base-class methods cast the node to ControlSurfaceBooleanSettingObject and hand it to
 * the typed methods, so a node of another class fails with ClassCastException.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;

import java.util.List;

public class ControlSurfaceBooleanSetting extends ControlSurfaceSetting {

    /**
     * Built during class initialisation; getValueSetting passes it as the owner of the value
     * property.
     */
    public final static ControlSurfaceBooleanSetting INSTANCE = new ControlSurfaceBooleanSetting();

    private ControlSurfaceBooleanSetting() {
        super("control_surface_boolean_setting", 3357);
    }

    @Override
    public void init() {
        // Fills ControlSurfaceSetting.PROPERTIES, and addProperties below puts the inherited
        // properties first and this class's own property after them.
        addProperties(ControlSurfaceSetting.PROPERTIES);

    }

    @Override
    protected void addProperties(List array) {
        super.addProperties(array);
        // Calling super first keeps the inherited properties ahead of the value property in the
        // list; the not_engine attribute is set each time this method runs.
        addProperty(getValueSetting(), array);
        setAttribute("not_engine", Boolean.TRUE);
    }

    @Override
    public void reset() {
        super.reset();
    }

    @Override
    public Class getNodeClass() {
        // createNode, createObject and createContents produce objects of this class, so the casts
        // in the overrides hold for nodes created here.
        return ControlSurfaceBooleanSettingObject.class;
    }

    protected ControlSurfaceBooleanSettingObject createNode() {
        return new ControlSurfaceBooleanSettingObject();
    }

    @Override
    public String getTypeName() {
        // The reported type name is the shared "control_surface", not the registration name passed
        // to the constructor.
        return "control_surface";
    }

    /**
     * Static, so the one property object is shared; it is created on the first call to
     * getValueSetting rather than when the class loads.
     */
    private static BooleanProperty valueSetting = null;

    public BooleanProperty getValueSetting() {
        if (valueSetting == null) {
            // Id 9922 is the flag that every switch below maps to the node's value.
            valueSetting = new BooleanProperty("value", 9922, INSTANCE,
                    null, 410);
        }
        assert FloatCoreModule.isAvailable(valueSetting != null);
        return valueSetting;
    }

    // Writes the fields directly instead of going through the object's setters.
    protected void setBooleanValue(ControlSurfaceBooleanSettingObject element, int flag,
                                   boolean value) {
        // These checks are assert statements, so they run only when the JVM has assertions
        // enabled; with assertions off, a null element fails at the field write.
        assert FloatCoreModule.isAvailable(element != null);
        assert FloatCoreModule.isAvailable(flag != 0);

        switch (flag) {
            case 5269:
                element.enabled = value;
                return;
            case 5270:
                element.visible = value;
                return;
            case 9922:
                element.value = value;
                return;
            default:
                // Calls the superclass version explicitly because storeBoolean in this class
                // routes back here, so a call without super would recurse without end.
                super.storeBoolean(element, flag,
                        value);
                return;
        }
    }

    public boolean getBooleanValue(ControlSurfaceBooleanSettingObject element,
                                   int flag) {
        assert FloatCoreModule.isAvailable(element != null);
        assert FloatCoreModule.isAvailable(flag != 0);

        switch (flag) {
            case 5269:
                return element.isEnabled();
            case 5270:
                return element.isVisible();
            case 9922:
                // Reads go through the object's getters, unlike setBooleanValue, which writes the
                // fields.
                return element.getState();
        }

        // super is needed here too, because hasBooleanValue in this class calls getBooleanValue
        // and would otherwise loop.
        return super.hasBooleanValue(element, flag);
    }

    public void setBooleanValueByFlag(ControlSurfaceBooleanSettingObject element, int flag, boolean value) {
        assert FloatCoreModule.isAvailable(element != null);
        assert FloatCoreModule.isAvailable(flag != 0);

        switch (flag) {
            case 5269:
                // Uses the object's set methods, whereas setBooleanValueByKey uses its update
                // methods for the same three flags.
                element.setEnabled(value);
                return;
            case 5270:
                element.setVisible(value);
                return;
            case 9922:
                element.setValue(value);
                return;
        }

        super.setBooleanByFlag(element, flag, value);
    }

    public void setBooleanValueByKey(ControlSurfaceBooleanSettingObject element, int flag, boolean value) {
        assert FloatCoreModule.isAvailable(element != null);
        assert FloatCoreModule.isAvailable(flag != 0);

        switch (flag) {
            case 5269:
                element.updateEnabled(value);
                return;
            case 5270:
                element.updateVisible(value);
                return;
            case 9922:
                element.updateValue(value);
                return;
        }

        super.setBooleanByKey(element, flag, value);
    }

    public void addValueListener(ControlSurfaceBooleanSettingObject element, int flag,
                                 ValueListener setting) {
        assert FloatCoreModule.isAvailable(element != null);
        assert FloatCoreModule.isAvailable(flag != 0);

        switch (flag) {
            case 5269:
                // A listener must be removed under the same flag it was added with, since
                // removeValueListener maps each flag to the matching remove method.
                element.addEnabledListener(setting);
                return;
            case 5270:
                element.addVisibleListener(setting);
                return;
            case 9922:
                element.addValueListener(setting);
                return;
        }

        super.addBooleanListener(element, flag, setting);
    }

    public void removeValueListener(ControlSurfaceBooleanSettingObject element, int flag, ValueListener setting) {
        assert FloatCoreModule.isAvailable(element != null);
        assert FloatCoreModule.isAvailable(flag != 0);

        switch (flag) {
            case 5269:
                element.removeEnabledListener(setting);
                return;
            case 5270:
                element.removeVisibleListener(setting);
                return;
            case 9922:
                element.removeValueListener(setting);
                return;
        }

        super.removeBooleanListener(element, flag, setting);
    }

    @Override
    public void removeBooleanListener(ControlSurfaceSettingObject element, int setting, ValueListener value) {
        // Each override below only casts and forwards; the CoreNode variants do the same for
        // callers that hold a plain CoreNode.
        removeValueListener((ControlSurfaceBooleanSettingObject) element, setting, value);
    }

    @Override
    public void addBooleanListener(ControlSurfaceSettingObject element, int setting, ValueListener value) {
        addValueListener((ControlSurfaceBooleanSettingObject) element, setting, value);
    }

    @Override
    public void setBooleanByKey(ControlSurfaceSettingObject element, int setting, boolean value) {
        setBooleanValueByKey((ControlSurfaceBooleanSettingObject) element, setting, value);
    }

    @Override
    public void setBooleanByFlag(ControlSurfaceSettingObject element, int setting, boolean value) {
        setBooleanValueByFlag((ControlSurfaceBooleanSettingObject) element, setting, value);
    }

    @Override
    public boolean hasBooleanValue(ControlSurfaceSettingObject element,
                                   int setting) {
        return getBooleanValue((ControlSurfaceBooleanSettingObject) element, setting);
    }

    @Override
    protected void storeBoolean(ControlSurfaceSettingObject element, int flag,
                                boolean setting) {
        setBooleanValue((ControlSurfaceBooleanSettingObject) element, flag, setting);
    }

    @Override
    protected ControlSurfaceSettingObject createObject() {
        // Returns a new object on every call; nothing is cached.
        return createNode();
    }

    @Override
    public void removeBooleanNodeListener(CoreNode object, int flag, ValueListener key) {
        removeValueListener((ControlSurfaceBooleanSettingObject) object, flag, key);
    }

    @Override
    public void addBooleanNodeListener(CoreNode object, int flag, ValueListener key) {
        addValueListener((ControlSurfaceBooleanSettingObject) object, flag, key);
    }

    @Override
    public void setNodeBooleanByKey(CoreNode object, int flag, boolean key) {
        setBooleanValueByKey((ControlSurfaceBooleanSettingObject) object, flag, key);
    }

    @Override
    public void setNodeBooleanByFlag(CoreNode object, int flag, boolean key) {
        setBooleanValueByFlag((ControlSurfaceBooleanSettingObject) object, flag, key);
    }

    @Override
    protected void storeNodeBoolean(CoreNode object, int flag, boolean key) {
        setBooleanValue((ControlSurfaceBooleanSettingObject) object, flag, key);
    }

    @Override
    public boolean hasBooleanProperty(CoreNode object, int flag) {
        return getBooleanValue((ControlSurfaceBooleanSettingObject) object, flag);
    }

    @Override
    protected ObjectRef createContents() {
        return createNode();
    }
}
