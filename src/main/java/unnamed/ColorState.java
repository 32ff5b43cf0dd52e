/*
 * A named setting that holds one colour value and its own listener list. setColor wraps the change
 * in a ChangeRecorder step when one starts, then calls updateColor. updateColor ignores equal
 * values; otherwise it records the change, stores the value and tells listeners the new and old
 * values. Every accessor asserts isAccessible.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeRecorder;

import java.util.Objects;

/**
 * The generated base of a colour setting of a control surface, the object of
 * {@link ControlSurfaceColorSetting}: its colour. A set is one step of the setting's document; an
 * update only changes the value. Either tells the listeners of a change.
 */
public class ColorState extends SurfaceSetting implements StateHandle {
    /**
     * The colour is null until a colour is first set.
     */
    protected ColorValue color;
    private final ListenerList colorListeners = new ListenerList();

    protected ColorState() {
    }

    protected ColorState(final String name) {
        super(name);
    }

    public ColorValue getColor() {
        assert isAccessible();
        return color;
    }

    public void setColor(final ColorValue color) {
        assert isAccessible();
        // start may return null; the change then goes ahead with no recorded step.
        final ChangeRecorder recorder = ChangeRecorder.start(this);
        if (recorder != null) {
            // The view and the new colour are recorded before the value changes.
            recorder.record(ControlSurfaceColorSetting.INSTANCE.getColorSetting().createView(this), color);
        }
        updateColor(color);
        // end is called only on a recorder that was started, and only after updateColor has
        // returned.
        if (recorder != null) {
            recorder.end();
        }
    }

    public void updateColor(final ColorValue color) {
        assert isAccessible();
        // Equal values, null and null included, do nothing: nothing is recorded and no event
        // fires.
        if (!Objects.equals(color, this.color)) {
            recordChange(ControlSurfaceColorSetting.INSTANCE.getColorSetting(), this, color);
            // The old value is kept before the write so that listeners receive both values.
            final ColorValue oldValue = this.color;
            this.color = color;
            // Listeners run after the field holds the new value, so getColor called from a
            // listener returns it.
            colorListeners.fireValueChanged(this, color, oldValue);
        }
    }

    public void addColorListener(final ValueListener listener) {
        // A null listener is rejected only when assertions are enabled.
        assert listener != null && isAccessible();
        colorListeners.addListener(listener);
    }

    public void removeColorListener(final ValueListener listener) {
        assert isAccessible();
        colorListeners.removeListener(listener);
    }
}
