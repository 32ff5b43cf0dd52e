/*
 * Defines the color setting of a control surface as one shared INSTANCE with one child, a
 * ValueBinding named "color" with id 7437. The typed color methods handle id 7437 on a ColorState
 * and pass any other id to ControlSurfaceSetting. The CoreNode-typed overrides cast the node to
 * ColorState and forward to those methods. The setting and its color child both carry the
 * "not_engine" property set to true.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;
import java.util.List;

public class ControlSurfaceColorSetting
extends ControlSurfaceSetting {
    /**
     * The owner passed to the color child built in getColorSetting.
     */
    public static final ControlSurfaceColorSetting INSTANCE = new ControlSurfaceColorSetting();
    private static ValueBinding colorSetting = null;

    private ControlSurfaceColorSetting() {
        super("control_surface_color_setting", 2051);
    }

    @Override
    public void initChildren() {
        // Passes ControlSurfaceSetting.ROOT_CHILDREN as the list that addChildren fills.
        this.addChildren(ControlSurfaceSetting.ROOT_CHILDREN);
    }

    @Override
    protected void addChildren(List list) {
        super.addChildren(list);
        // The static addToList places the color binding after the parent's children; the getter
        // creates it on first call.
        ControlSurfaceColorSetting.addToList(this.getColorSetting(), list);
        // Marks this setting itself; the child gets the same property in getColorSetting.
        this.setProperty("not_engine", Boolean.TRUE);
    }

    @Override
    public void reset() {
        super.reset();
    }

    @Override
    public Class getStateClass() {
        return ColorState.class;
    }

    protected ColorState createState() {
        return new ColorState();
    }

    @Override
    public String getTypeName() {
        return "control_surface";
    }

    public ValueBinding getColorSetting() {
        if (colorSetting == null) {
            // Built once with INSTANCE as owner; 7437 is the id matched by every color method
            // below.
            colorSetting = new ValueBinding("color", 7437, INSTANCE, null, 410);
            colorSetting.setProperty("not_engine", Boolean.TRUE);
        }
        assert FloatCoreModule.isAvailable(colorSetting != null);
        return colorSetting;
    }

    /**
     * Writes the color field directly, while setColor goes through the state's setter and
     * updateColor through updateColor on the state.
     */
    protected void storeColor(ColorState state, int id, ColorValue value) {
        assert FloatCoreModule.isAvailable(state != null);
        assert FloatCoreModule.isAvailable(id != 0);
        switch (id) {
            case 7437: {
                state.color = value;
                return;
            }
        }
        // The super call reaches the parent implementation, not the storeValue(CoreNode, int,
        // ColorValue) override below, which would route back to storeColor.
        super.storeValue(state, id, value);
    }

    public ColorValue getColor(ColorState state, int id) {
        assert FloatCoreModule.isAvailable(state != null);
        assert FloatCoreModule.isAvailable(id != 0);
        switch (id) {
            case 7437: {
                return state.getColor();
            }
        }
        return super.getValue(state, id);
    }

    public void setColor(ColorState state, int id, ColorValue value) {
        assert FloatCoreModule.isAvailable(state != null);
        assert FloatCoreModule.isAvailable(id != 0);
        switch (id) {
            case 7437: {
                state.setColor(value);
                return;
            }
        }
        super.setValue(state, id, value);
    }

    public void updateColor(ColorState state, int id, ColorValue value) {
        assert FloatCoreModule.isAvailable(state != null);
        assert FloatCoreModule.isAvailable(id != 0);
        switch (id) {
            case 7437: {
                state.updateColor(value);
                return;
            }
        }
        super.updateValue(state, id, value);
    }

    public void addColorListener(ColorState state, int id, ValueListener listener) {
        assert FloatCoreModule.isAvailable(state != null);
        assert FloatCoreModule.isAvailable(id != 0);
        switch (id) {
            case 7437: {
                state.addColorListener(listener);
                return;
            }
        }
        super.addListener(state, id, listener);
    }

    public void removeColorListener(ColorState state, int id, ValueListener listener) {
        assert FloatCoreModule.isAvailable(state != null);
        assert FloatCoreModule.isAvailable(id != 0);
        switch (id) {
            case 7437: {
                state.removeColorListener(listener);
                return;
            }
        }
        super.removeListener(state, id, listener);
    }

    @Override
    protected StateHandle createStateHandle() {
        // Builds a new ColorState, like createStateNode at the end; both must agree with
        // getStateClass.
        return this.createState();
    }

    @Override
    public void removeListener(CoreNode stateNode, int n, ValueListener valueListener) {
        // Casts to ColorState, throwing ClassCastException for any other node type, then forwards
        // to the typed method.
        this.removeColorListener((ColorState)stateNode, n, valueListener);
    }

    @Override
    public void addListener(CoreNode stateNode, int n, ValueListener valueListener) {
        this.addColorListener((ColorState)stateNode, n, valueListener);
    }

    @Override
    public void updateValue(CoreNode stateNode, int n, ColorValue colorValue) {
        this.updateColor((ColorState)stateNode, n, colorValue);
    }

    @Override
    public void setValue(CoreNode stateNode, int n, ColorValue colorValue) {
        this.setColor((ColorState)stateNode, n, colorValue);
    }

    @Override
    protected void storeValue(CoreNode stateNode, int n, ColorValue colorValue) {
        this.storeColor((ColorState)stateNode, n, colorValue);
    }

    @Override
    public ColorValue getValue(CoreNode stateNode, int n) {
        return this.getColor((ColorState)stateNode, n);
    }

    @Override
    protected ObjectRef createStateNode() {
        return this.createState();
    }
}
