/*
 * Holds an int value, a double value and a target for a parameter object, and changes each through
 * the same pipeline. A public final setter opens a ChangeRecorder entry when recorderOf returns
 * one, calls an overridable apply method, then closes the entry. For int and double, apply passes
 * on to store. Store does nothing when the value is unchanged; otherwise it calls notifyChanging,
 * writes the field, runs a subclass hook with the old value, then fires registered listeners.
 * Listeners sit in two static maps keyed by instance, and deactivate removes this instance's
 * entries; subclasses handle the target through applyTarget.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeRecorder;
import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.DoubleParam;
import com.drarovan.ramona.core.NumericParam;
import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.core.TargetParam;

import java.util.HashMap;

public abstract class AbstractParameter6 extends ObjectRef implements TargetParameterInfo {

    // Listener lists per instance, created on first registration
    private static HashMap intListeners;
    /**
     * Starts at -1 from the initializer below, so a first setIntValue(-1) changes nothing and
     * fires no event.
     */
    protected int intValue;

    {
        intValue = -1;
    }

    private static HashMap doubleListeners;
    /**
     * Starts at 0.0, so first setting 0.0 or -0.0 fires nothing, because -0.0 != 0.0 is false.
     */
    protected double doubleValue;

    {
        doubleValue = 0.0D;
    }

    protected AbstractParameter6() {
    }

    /**
     * Writes the field directly, skipping recording, notifyChanging, the hook and the listeners.
     */
    final protected void setDoubleField(double value) {
        doubleValue = value;
    }

    @Override
    public void deactivate() {
        assert FloatCoreModule.isAvailable(!isDestroyed());
        // Drops this instance's listener lists from both shared maps before the superclass
        // deactivates, so the static maps keep no entry for it.
        if (intListeners != null) {
            intListeners.remove(this);
        }
        if (doubleListeners != null) {
            doubleListeners.remove(this);
        }
        super.deactivate();
    }

    public ParamTarget asParameter() {
        // Passes this object, cast to ParamTarget, to the shared factory and casts the result
        // back; a subclass that is not a ParamTarget fails here with ClassCastException.
        return (ParamTarget) ParameterFactory.instance.create((ParamTarget) this);
    }

    public ParameterFactory getParameterInfo() {
        return ParameterFactory.instance;
    }

    @Override
    public NumericParam createIntRef() {
        assert FloatCoreModule.isAvailable(isAttached());
        // Each call returns a new NumericParam that pairs this object with the factory's int view;
        // listeners receive one of these.
        return new NumericParam(this, getParameterInfo().getIntView());
    }

    public int getIntValue() {
        assert FloatCoreModule.isAvailable(isAttached());
        return intValue;
    }

    public final void setIntValue(int value) {
        assert FloatCoreModule.isAvailable(isAttached());
        // The entry recorded here is closed only after applyIntValue returns; when recorderOf
        // gives null, the value is applied without recording.
        ChangeRecorder recorder = ChangeRecorder.recorderOf(this);
        if (recorder != null) {
            recorder.record(createIntRef(), Integer.valueOf(value));
        }
        applyIntValue(value);
        if (recorder != null) {
            recorder.end();
        }
    }

    protected void applyIntValue(int value) {
        assert FloatCoreModule.isAvailable(isAttached());
        assert FloatCoreModule.isAvailable(isAttached());
        // Bounds the value to Integer.MIN_VALUE..Integer.MAX_VALUE, the range that storeIntValue
        // asserts.
        storeIntValue(Math.min(Math.max(value, 0x80000000), 0x7fffffff));
    }

    protected void storeIntValue(int value) {
        assert FloatCoreModule.isAvailable(value >= 0x80000000);
        assert FloatCoreModule.isAvailable(value <= 0x7fffffff);
        assert FloatCoreModule.isAvailable(isAttached());
        // An equal value returns at once, so setting the current value again neither notifies nor
        // fires listeners.
        if (value != intValue) {
            // notifyChanging receives the new value while the field still holds the old one.
            notifyChanging(getParameterInfo().getIntView(), this, value);
            int oldValue = intValue;
            intValue = value;
            // E.g. from the initial -1, storing 5 calls notifyChanging with 5, sets intValue to 5,
            // calls onIntValueChanged(-1), then fires listeners with 5 and -1.
            onIntValueChanged(oldValue);
            if (intListeners != null) {
                ListenerList listeners = (ListenerList) intListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(this.createIntRef(), value, oldValue);
                }
            }
        }
    }

    /**
     * Empty hook, called after the field is written and before listeners fire, so an override
     * reads the new value from intValue.
     */
    protected void onIntValueChanged(int oldValue) {
        assert FloatCoreModule.isAvailable(isAttached());
    }

    public void addIntListener(ValueListener listener) {
        assert FloatCoreModule.isAvailable(listener != null);
        assert FloatCoreModule.isAvailable(isAttached());
        assert FloatCoreModule.isAvailable(!isDestroyed());
        // The shared map, and then this instance's list, are created only when first needed;
        // adding the same listener again passes it to addListener again.
        if (intListeners == null) {
            intListeners = new HashMap<>();
        }
        ListenerList listeners = (ListenerList) intListeners.get(this);
        if (listeners == null) {
            intListeners.put(this, listeners = new ListenerList());
        }
        listeners.addListener(listener);
    }

    public void removeIntListener(ValueListener listener) {
        assert FloatCoreModule.isAvailable(isAttached());
        assert FloatCoreModule.isAvailable(intListeners != null);
        if (intListeners != null) {
            ListenerList listeners = (ListenerList) intListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                // Removing the emptied list means the map holds no entry for this instance; the
                // map itself stays allocated.
                if (listeners.getListenerCount() == 0) {
                    intListeners.remove(this);
                }
            }
        }
    }

    @Override
    public DoubleParam createDoubleRef() {
        assert FloatCoreModule.isAvailable(isAttached());
        return new DoubleParam(this, getParameterInfo().getDoubleView());
    }

    public double getDoubleValue() {
        assert FloatCoreModule.isAvailable(isAttached());
        return doubleValue;
    }

    public final void setDoubleValue(double value) {
        assert FloatCoreModule.isAvailable(isAttached());
        // Same record, apply, end sequence as setIntValue, applied to the double field.
        ChangeRecorder recorder = ChangeRecorder.recorderOf(this);
        if (recorder != null) {
            recorder.record(createDoubleRef(), Double.valueOf(value));
        }
        applyDoubleValue(value);
        if (recorder != null) {
            recorder.end();
        }
    }

    protected void applyDoubleValue(double value) {
        assert FloatCoreModule.isAvailable(isAttached());
        assert FloatCoreModule.isAvailable(isAttached());
        // Unlike applyIntValue, this applies no bounds, so NaN and infinities reach
        // storeDoubleValue as given.
        storeDoubleValue(value);
    }

    protected void storeDoubleValue(double value) {
        assert FloatCoreModule.isAvailable(isAttached());
        // The check uses !=, so storing NaN over NaN counts as a change every time, while
        // switching between 0.0 and -0.0 counts as none.
        if (value != doubleValue) {
            notifyChanging(getParameterInfo().getDoubleView(), this, value);
            double oldValue = doubleValue;
            doubleValue = value;
            onDoubleValueChanged(oldValue);
            if (doubleListeners != null) {
                ListenerList listeners = (ListenerList) doubleListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(this.createDoubleRef(), value, oldValue);
                }
            }
        }
    }

    /**
     * Empty hook, run after doubleValue is written and before the double listeners fire.
     */
    protected void onDoubleValueChanged(double oldValue) {
        assert FloatCoreModule.isAvailable(isAttached());
    }

    public void addDoubleListener(ValueListener listener) {
        assert FloatCoreModule.isAvailable(listener != null);
        assert FloatCoreModule.isAvailable(isAttached());
        assert FloatCoreModule.isAvailable(!isDestroyed());
        if (doubleListeners == null) {
            doubleListeners = new HashMap<>();
        }
        ListenerList listeners = (ListenerList) doubleListeners.get(this);
        if (listeners == null) {
            doubleListeners.put(this, listeners = new ListenerList());
        }
        listeners.addListener(listener);
    }

    public void removeDoubleListener(ValueListener listener) {
        assert FloatCoreModule.isAvailable(isAttached());
        assert FloatCoreModule.isAvailable(doubleListeners != null);
        if (doubleListeners != null) {
            ListenerList listeners = (ListenerList) doubleListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    doubleListeners.remove(this);
                }
            }
        }
    }

    public TargetParam createTargetRef() {
        assert FloatCoreModule.isAvailable(isAttached());
        return new TargetParam(this, getParameterInfo().getTargetView());
    }

    public final void setTarget(ParamTarget value) {
        assert FloatCoreModule.isAvailable(isAttached());
        ChangeRecorder recorder = ChangeRecorder.recorderOf(this);
        if (recorder != null) {
            // Records the target wrapped in a one-element array and closes the entry with
            // finish(), where the int and double setters call end().
            recorder.record(createTargetRef(), new Object[] {
                    value
                }
            );
        }
        applyTarget(value);
        if (recorder != null) {
            recorder.finish();
        }
    }

    /**
     * Subclasses store the target themselves; no change check or listener dispatch happens on this
     * path.
     */
    protected abstract void applyTarget(ParamTarget paramtarget);

    @Override
    public ObjectRef asBase() {
        // The base and core views and clone() all return the object that asParameter gets from the
        // factory.
        return asParameter();
    }

    @Override
    public RootInfo getRootInfo() {
        // Both the root info and the model info are the shared ParameterFactory instance.
        return getParameterInfo();
    }

    @Override
    public CoreNode asCore() {
        return asParameter();
    }

    @Override
    public NamedPropertyHolder getModelInfo() {
        return getParameterInfo();
    }

    @Override
    public Object clone() {
        return asParameter();
    }
}
