/*
 * Describes the desktop settings device type as one shared descriptor with three parameters, x, y
 * and color, and moves their values between the framework and a DesktopSettingsState. The generic
 * CoreNode overrides at the end cast the node and route to typed methods. Each typed method
 * switches on the parameter id and hands unknown ids to the superclass implementation. Parameters
 * are built lazily on first access, and initialize adds them to the registry's parameter group.
 * newState makes a fresh state object, while getDeviceState returns the shared instance from
 * DesktopSettingsState.
 */
package com.drarovan.flt.document.core.master.device;

import java.util.List;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;
import unnamed.ColorValue;
import unnamed.DeviceClassDescriptor;
import unnamed.FloatCoreModule;
import unnamed.LongParam;
import unnamed.ValueBinding;
import unnamed.ValueListener;

public class DesktopSettingsDevice
extends DeviceClassDescriptor
{
    /**
     * The single instance, built once through the private constructor with the name
     * desktop_settings and id 17.
     */
    public final static DesktopSettingsDevice INSTANCE = new DesktopSettingsDevice();
    /**
     * These null initializers run after INSTANCE is constructed. A parameter created during that
     * construction would therefore be reset here and rebuilt on its next access.
     */
    private static LongParam xParam = null;
    private static LongParam yParam = null;
    private static ValueBinding colorParam = null;

    private DesktopSettingsDevice() {
        super("desktop_settings", 17);
    }

    @Override
    public void initialize() {
        // Fills the registry's parameter group list through collectParameters.
        this.collectParameters(getRegistry().getParameterGroup().getParameters());
    }

    @Override
    protected void collectParameters(List L_params) {
        // Base parameters come first, then x, y and color in that order.
        super.collectParameters(L_params);
        this.addParameter(this.getXParam(), L_params);
        this.addParameter(this.getYParam(), L_params);
        this.addParameter(this.getColorParam(), L_params);
    }

    @Override
    public void reset() {
        super.reset();
    }

    @Override
    public Class getStateClass() {
        return DesktopSettingsState.class;
    }

    /**
     * Returns a new object on each call, unlike getState, which returns the shared instance.
     * newState goes through this method.
     */
    protected DesktopSettingsState createState() {
        DesktopSettingsState L_state = new DesktopSettingsState();
        return L_state;
    }

    @Override
    public boolean isPersistent() {
        return true;
    }

    public DesktopSettingsState getState() {
        DesktopSettingsState deviceState = DesktopSettingsState.getInstance();
        return deviceState;
    }

    @Override
    public boolean hasSubDevices() {
        return false;
    }

    @Override
    public String getTypeName() {
        return "device";
    }

    public LongParam getXParam() {
        // Created on first call and reused afterwards. x defaults to 0, accepts the whole long
        // range and is tagged with category desktop.
        if (xParam == null) {
            xParam = new LongParam("x", 17, INSTANCE, 0L, 394, Long.MIN_VALUE, Long.MAX_VALUE);
            xParam.setAttribute("category", "desktop");
        }
        assert (FloatCoreModule.isAvailable(xParam != null));
        return xParam;
    }

    public LongParam getYParam() {
        // y mirrors x, with id 18 instead of 17.
        if (yParam == null) {
            yParam = new LongParam("y", 18, INSTANCE, 0L, 394, Long.MIN_VALUE, Long.MAX_VALUE);
            yParam.setAttribute("category", "desktop");
        }
        assert (FloatCoreModule.isAvailable(yParam != null));
        return yParam;
    }

    public ValueBinding getColorParam() {
        if (colorParam == null) {
            // The default color components are 0.6, 0.6, 0.6 and 1.0. Besides the desktop
            // category, the parameter carries a not_engine flag set to true.
            colorParam = new ValueBinding("color", 19, INSTANCE, new ColorValue(0.6f, 0.6f, 0.6f, 1.0f), 394);
            colorParam.setAttribute("not_engine", Boolean.TRUE);
            colorParam.setAttribute("category", "desktop");
        }
        assert (FloatCoreModule.isAvailable(colorParam != null));
        return colorParam;
    }

    // Parameter ids: 17 = x, 18 = y, 19 = color; other ids are handled by the superclass.
    protected void setLongParam(DesktopSettingsState L_state, int L_index, long L_value) {
        // The assertions require a state and a nonzero id.
        assert (FloatCoreModule.isAvailable(L_state != null));
        assert (FloatCoreModule.isAvailable(L_index != 0));
        switch (L_index) {
            // Reached from readLong. It writes the fields directly, bypassing setX and setY. Ids
            // other than 17 and 18 go to the superclass readLong, not back through this class's
            // override.
            case 17: {
                L_state.x = L_value;
                break;
            }
            case 18: {
                L_state.y = L_value;
                break;
            }
            default: {
                super.readLong(L_state, L_index, L_value);
            }
        }
    }

    /**
     * Reached from fetchLong. Ids 17 and 18 come from the state's getters, any other id from the
     * superclass.
     */
    public long getLongParam(DesktopSettingsState L_state, int L_index) {
        assert (FloatCoreModule.isAvailable(L_state != null));
        assert (FloatCoreModule.isAvailable(L_index != 0));
        switch (L_index) {
            case 17: {
                return L_state.getX();
            }
            case 18: {
                return L_state.getY();
            }
            default: {
                return super.fetchLong(L_state, L_index);
            }
        }
    }

    /**
     * Reached from writeLong. It goes through the state's setters rather than the raw fields.
     */
    public void writeLongValue(DesktopSettingsState L_state, int L_index, long L_value) {
        assert (FloatCoreModule.isAvailable(L_state != null));
        assert (FloatCoreModule.isAvailable(L_index != 0));
        switch (L_index) {
            case 17: {
                L_state.setX(L_value);
                break;
            }
            case 18: {
                L_state.setY(L_value);
                break;
            }
            default: {
                super.writeLong(L_state, L_index, L_value);
            }
        }
    }

    /**
     * Reached from applyLong. It goes through the state's applyX and applyY.
     */
    public void readLongValue(DesktopSettingsState L_state, int L_index, long L_value) {
        assert (FloatCoreModule.isAvailable(L_state != null));
        assert (FloatCoreModule.isAvailable(L_index != 0));
        switch (L_index) {
            case 17: {
                L_state.applyX(L_value);
                break;
            }
            case 18: {
                L_state.applyY(L_value);
                break;
            }
            default: {
                super.applyLong(L_state, L_index, L_value);
            }
        }
    }

    /**
     * Reached from readTime, and adds a listener to x or y. Color listeners do not come this way:
     * id 19 falls to the superclass readTime, and setTimeValue handles them instead.
     */
    public void setTimeParam(DesktopSettingsState L_state, int L_index, ValueListener L_valueListener) {
        assert (FloatCoreModule.isAvailable(L_state != null));
        assert (FloatCoreModule.isAvailable(L_index != 0));
        switch (L_index) {
            case 17: {
                L_state.addXListener(L_valueListener);
                break;
            }
            case 18: {
                L_state.addYListener(L_valueListener);
                break;
            }
            default: {
                super.readTime(L_state, L_index, L_valueListener);
            }
        }
    }

    /**
     * Reached from writeTime. It removes a listener from x or y, undoing setTimeParam.
     */
    public void setRangeParam(DesktopSettingsState L_state, int L_index, ValueListener L_valueListener) {
        assert (FloatCoreModule.isAvailable(L_state != null));
        assert (FloatCoreModule.isAvailable(L_index != 0));
        switch (L_index) {
            case 17: {
                L_state.removeXListener(L_valueListener);
                break;
            }
            case 18: {
                L_state.removeYListener(L_valueListener);
                break;
            }
            default: {
                super.writeTime(L_state, L_index, L_valueListener);
            }
        }
    }

    /**
     * Reached from readColor. Only id 19 is handled here, and it writes the field directly.
     */
    protected void setColorParam(DesktopSettingsState L_state, int L_index, ColorValue L_color) {
        assert (FloatCoreModule.isAvailable(L_state != null));
        assert (FloatCoreModule.isAvailable(L_index != 0));
        switch (L_index) {
            case 19: {
                L_state.color = L_color;
                break;
            }
            default: {
                super.readColor(L_state, L_index, L_color);
            }
        }
    }

    /**
     * Reached from fetchColor. The switch returns only for 19; every other id falls through to the
     * superclass.
     */
    public ColorValue getColorValue(DesktopSettingsState L_state, int L_index) {
        assert (FloatCoreModule.isAvailable(L_state != null));
        assert (FloatCoreModule.isAvailable(L_index != 0));
        switch (L_index) {
            case 19: {
                return L_state.getColor();
            }
        }
        return super.fetchColor(L_state, L_index);
    }

    /**
     * Reached from writeColor. It goes through the state's setColor.
     */
    public void setColorValue(DesktopSettingsState L_state, int L_index, ColorValue L_value) {
        assert (FloatCoreModule.isAvailable(L_state != null));
        assert (FloatCoreModule.isAvailable(L_index != 0));
        switch (L_index) {
            case 19: {
                L_state.setColor(L_value);
                break;
            }
            default: {
                super.writeColor(L_state, L_index, L_value);
            }
        }
    }

    /**
     * Reached from applyColor. It goes through the state's applyColor.
     */
    public void writeColorValue(DesktopSettingsState L_state, int L_index, ColorValue L_value) {
        assert (FloatCoreModule.isAvailable(L_state != null));
        assert (FloatCoreModule.isAvailable(L_index != 0));
        switch (L_index) {
            case 19: {
                L_state.applyColor(L_value);
                break;
            }
            default: {
                super.applyColor(L_state, L_index, L_value);
            }
        }
    }

    /**
     * Reached from applyTime, and adds a color listener. Ids 17 and 18 go to the superclass
     * applyTime, so x and y listeners must come through readTime.
     */
    public void setTimeValue(DesktopSettingsState L_state, int L_index, ValueListener L_value) {
        assert (FloatCoreModule.isAvailable(L_state != null));
        assert (FloatCoreModule.isAvailable(L_index != 0));
        switch (L_index) {
            case 19: {
                L_state.addColorListener(L_value);
                break;
            }
            default: {
                super.applyTime(L_state, L_index, L_value);
            }
        }
    }

    /**
     * Reached from applyRange. It removes a color listener, undoing setTimeValue.
     */
    public void setRangeValue(DesktopSettingsState L_state, int L_index, ValueListener L_value) {
        assert (FloatCoreModule.isAvailable(L_state != null));
        assert (FloatCoreModule.isAvailable(L_index != 0));
        switch (L_index) {
            case 19: {
                L_state.removeColorListener(L_value);
                break;
            }
            default: {
                super.applyRange(L_state, L_index, L_value);
            }
        }
    }

    /**
     * Returns the shared DesktopSettingsState instance, not a fresh one.
     */
    @Override
    public ObjectRef getDeviceState() {
        return this.getState();
    }

    /**
     * Each CoreNode override below casts the node to DesktopSettingsState, so any other node type
     * throws ClassCastException. The override then forwards to its matching typed method above.
     */
    @Override
    public void applyRange(CoreNode L_node, int L_index, ValueListener L_valueListener) {
        this.setRangeValue((DesktopSettingsState)L_node, L_index, L_valueListener);
    }

    @Override
    public void applyTime(CoreNode L_node, int L_index, ValueListener L_valueListener) {
        this.setTimeValue((DesktopSettingsState)L_node, L_index, L_valueListener);
    }

    @Override
    public void applyColor(CoreNode L_node, int L_index, ColorValue L_value) {
        this.writeColorValue((DesktopSettingsState)L_node, L_index, L_value);
    }

    @Override
    public void writeColor(CoreNode L_node, int L_index, ColorValue L_value) {
        this.setColorValue((DesktopSettingsState)L_node, L_index, L_value);
    }

    @Override
    protected void readColor(CoreNode L_node, int L_index, ColorValue L_value) {
        this.setColorParam((DesktopSettingsState)L_node, L_index, L_value);
    }

    @Override
    public ColorValue fetchColor(CoreNode L_node, int L_index) {
        return this.getColorValue((DesktopSettingsState)L_node, L_index);
    }

    @Override
    public void writeTime(CoreNode L_node, int L_index, ValueListener L_value) {
        this.setRangeParam((DesktopSettingsState)L_node, L_index, L_value);
    }

    @Override
    public void readTime(CoreNode L_node, int L_index, ValueListener L_value) {
        this.setTimeParam((DesktopSettingsState)L_node, L_index, L_value);
    }

    @Override
    public void applyLong(CoreNode L_node, int L_index, long L_value) {
        this.readLongValue((DesktopSettingsState)L_node, L_index, L_value);
    }

    @Override
    public void writeLong(CoreNode L_node, int L_index, long L_value) {
        this.writeLongValue((DesktopSettingsState)L_node, L_index, L_value);
    }

    @Override
    protected void readLong(CoreNode L_node, int L_index, long L_value) {
        this.setLongParam((DesktopSettingsState)L_node, L_index, L_value);
    }

    @Override
    public long fetchLong(CoreNode L_node, int L_index) {
        return this.getLongParam((DesktopSettingsState)L_node, L_index);
    }

    /**
     * Goes through createState, so each call yields a distinct state object.
     */
    @Override
    protected ObjectRef newState() {
        return this.createState();
    }
}
