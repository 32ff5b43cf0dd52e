/*
 * On/off setting object of a control surface. setValue wraps updateValue in a change record when a
 * recorder is started, so the change becomes one step of the document. updateValue alone records
 * the change, stores the value and tells the listeners, and does nothing when the value is
 * unchanged. The generic listener methods forward to the value listener ones.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanPropertyRef;
import com.drarovan.ramona.core.ChangeRecorder;

/**
 * A setting of a control surface that holds a state, on or off, the object of
 * {@link ControlSurfaceBooleanSetting}: the value that widgets read, watch and write. A set is one
 * step of the setting's document; an update only changes the value. Either tells the listeners
 * of a change.
 */
public class ControlSurfaceBooleanSettingObject extends SurfaceSetting implements BooleanSetting {
    protected boolean value;
    private final ListenerList valueListeners = new ListenerList();

    protected ControlSurfaceBooleanSettingObject() {
    }

    protected ControlSurfaceBooleanSettingObject(final String name, final boolean state) {
        super(name);
        value = state;
    }

    /** @return the state, boxed; {@link #getState()} gives it as on or off. */
    @Override
    public Object getValue() {
        assert isAccessible();
        return value;
    }

    @Override
    public boolean isObservable() {
        return true;
    }

    @Override
    public boolean isSettable() {
        return true;
    }

    @Override
    public void setValue(final Object value) {
        // Unboxes the argument, so null throws NullPointerException and a non-Boolean throws
        // ClassCastException.
        setValue((boolean) (Boolean) value);
    }

    public void setValue(final boolean value) {
        assert isAccessible();
        final ChangeRecorder recorder = ChangeRecorder.start(this);
        // When start returns null, the value is updated without a recorded step.
        if (recorder != null) {
            recorder.record(new BooleanPropertyRef(this, ControlSurfaceBooleanSetting.INSTANCE.getValueSetting()), value);
        }
        updateValue(value);
        if (recorder != null) {
            recorder.end();
        }
    }

    public void updateValue(final boolean value) {
        assert isAccessible();
        // Equal values return early, so setting the same state twice fires no event.
        if (value != this.value) {
            recordChange(ControlSurfaceBooleanSetting.INSTANCE.getValueSetting(), this, value);
            this.value = value;
            // The value changed, so the old one is always !value: going from false to true fires
            // (true, false).
            valueListeners.fireValueChanged(this, value, !value);
        }
    }

    public void addValueListener(final ValueListener listener) {
        // Null listeners are rejected only when assertions are enabled.
        assert listener != null && isAccessible();
        valueListeners.addListener(listener);
    }

    public void removeValueListener(final ValueListener listener) {
        assert isAccessible();
        valueListeners.removeListener(listener);
    }

    @Override
    public void addListener(final ValueListener listener) {
        addValueListener(listener);
    }

    @Override
    public void removeListener(final ValueListener listener) {
        removeValueListener(listener);
    }
}
