/*
 * Holds four double, two ValueCurve, two DisplayUnit and one boolean observable property of a
 * parameter node and sends every write through the same three steps: a final setter that brackets
 * the write with a ChangeRecorder change when one exists for this node, an overridable apply step,
 * and a store step that ignores equal values, calls beforeFieldChange, assigns, runs an on-changed
 * hook and notifies this instance's listeners. Listener lists sit in static maps keyed by the
 * instance, so dispose has to run to remove this node's entries. Field identities for handles,
 * recording and notifications all come from the singleton ParameterDescriptor.INSTANCE. The
 * interface accessors at the end return either that descriptor or this node as produced by
 * getParameter.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanParameterRef;
import com.drarovan.ramona.core.ChangeRecorder;
import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.DoubleParam;
import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.core.PlayModeParam;
import java.util.HashMap;

/**
 * Concrete subclasses must also be ConcreteParameter instances, because getParameter casts this to
 * ConcreteParameter and half of the interface accessors at the end depend on that cast; any other
 * subclass gets a ClassCastException from them.
 */
public abstract class AbstractParameter2 extends BaseNode implements ParameterApi {

    // Listener lists are kept per instance in shared maps that are created lazily
    private static HashMap valueListeners;
    /**
     * Compared with != in storeValue, so -0.0 and 0.0 count as equal and produce no notification,
     * while NaN never equals itself and counts as a change on every write.
     */
    protected double value;
    private static HashMap normalizedValueListeners;
    /**
     * Starts at 1.0, unlike value, which starts at 0.0, so a first write of 1.0 here is ignored as
     * unchanged.
     */
    protected double normalizedValue;
    private static HashMap curveListeners;
    /**
     * Non-null from construction on, as long as callers keep storeCurve's non-null precondition.
     */
    protected ValueCurve curve;
    private static HashMap unitListeners;
    protected DisplayUnit unit;
    private static HashMap offsetListeners;
    protected double offset;
    private static HashMap scaleListeners;
    protected double scale;
    private static HashMap responseCurveListeners;
    protected ValueCurve responseCurve;
    private static HashMap displayUnitListeners;
    protected DisplayUnit displayUnit;
    private static HashMap enabledListeners;
    protected boolean enabled;
    /**
     * True when assertions are off for this class; every check below is written as
     * !assertionsDisabled && ..., so with assertions off the FloatCoreModule.isAvailable call is
     * short-circuited away and no AssertionError can be thrown.
     */
    static final boolean assertionsDisabled = !AbstractParameter2.class.desiredAssertionStatus();

    /**
     * Assigns the defaults straight to the fields instead of through the setters, so construction
     * produces no ChangeRecorder entry, no beforeFieldChange call and no listener notification.
     */
    protected AbstractParameter2() {
        value = 0.0;
        normalizedValue = 1.0;
        curve = ValueCurve.LINEAR;
        unit = DisplayUnit.PERCENT;
        offset = 0.0;
        scale = 1.0;
        responseCurve = ValueCurve.LINEAR;
        displayUnit = DisplayUnit.PERCENT;
        enabled = false;
    }

    /**
     * Empty and final, so subclasses cannot hook into it by overriding.
     */
    protected final void initialize()
    {
    }
    
    @Override
    public void dispose() {
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(!isDisposed()))
            throw new AssertionError();
        if (valueListeners != null) {
            valueListeners.remove(this);
        }
        if (normalizedValueListeners != null) {
            normalizedValueListeners.remove(this);
        }
        if (curveListeners != null) {
            curveListeners.remove(this);
        }
        if (unitListeners != null) {
            unitListeners.remove(this);
        }
        if (offsetListeners != null) {
            offsetListeners.remove(this);
        }
        if (scaleListeners != null) {
            scaleListeners.remove(this);
        }
        if (responseCurveListeners != null) {
            responseCurveListeners.remove(this);
        }
        if (displayUnitListeners != null) {
            displayUnitListeners.remove(this);
        }
        if (enabledListeners != null) {
            enabledListeners.remove(this);
        }
        // Runs after the listener entries are removed, so the base cleanup happens last.
        super.dispose();
    }

    @Override
    public Object clone() {
        return getParameter();
    }

    public ConcreteParameter getParameter() 
    {
    	return (ConcreteParameter)ParameterDescriptor.INSTANCE.castInstance((CoreNode)(ConcreteParameter)this);
    }
    
    public ParameterDescriptor getDescriptor()
    {
    	return ParameterDescriptor.INSTANCE;
    }

    @Override
    public DoubleParam getValueHandle() {
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(isAccessible()))
            throw new AssertionError();
        return new DoubleParam(this, getDescriptor().valueField());
    }

    public double getValue() {
        // Reads the field directly; the only extra work is the accessibility assertion.
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(isAccessible()))
            throw new AssertionError();
        return value;
    }

    /**
     * Final, so the recorder bracketing cannot be bypassed by overriding; subclasses change write
     * behaviour in applyValue instead. The recorder is handed the requested value even when it
     * equals the current one, in which case beginChange and endChange still run although
     * storeValue changes nothing.
     */
    public final void setValue(double newValue) {
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(isAccessible()))
            throw new AssertionError();
        // A null recorder means the write happens unrecorded; both later steps check the same
        // local, so endChange is only called after a beginChange.
        ChangeRecorder recorder = ChangeRecorder.forNode(this);
        if (recorder != null) {
            recorder.beginChange(getValueHandle(), Double.valueOf(newValue));
        }
        applyValue(newValue);
        if (recorder != null) {
            recorder.endChange();
        }
    }

    /**
     * Overridable step between the final setter and storeValue, where a subclass can adjust
     * newValue before storing. Because it runs inside the recorder bracket, anything it changes is
     * part of the same recorded change.
     */
    protected void applyValue(double newValue) {
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(isAccessible()))
            throw new AssertionError();
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(isAccessible()))
            throw new AssertionError();
        storeValue(newValue);
    }

    protected void storeValue(double newValue) {
        // Worked example: with value 0.5, storeValue(0.5) does nothing; storeValue(0.75) calls
        // beforeFieldChange with 0.75 while the field still holds 0.5, sets the field to 0.75,
        // calls onValueChanged(0.5), then fires listeners with (handle, 0.75, 0.5).
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(isAccessible()))
            throw new AssertionError();
        if (newValue != value) {
            // Runs before the assignment, so anything reacting to it still sees the old value in
            // the field.
            beforeFieldChange(getDescriptor().valueField(), this, newValue);
            double oldValue = value;
            value = newValue;
            // The hook runs before the listeners, so a subclass override sees the new field value,
            // gets the old one as its argument and acts before any registered listener is told.
            onValueChanged(oldValue);
            // Either a missing map or a missing entry for this instance means nobody listens to
            // this node's value, and the change ends here silently.
            if (valueListeners != null) {
                ListenerList listeners = (ListenerList)valueListeners.get(this);
                if (listeners != null)
                {
                    listeners.fireValueChanged(getValueHandle(), newValue, oldValue);
                }
            }
        }
    }

    /**
     * Does nothing beyond the accessibility assertion; overrides are called only for real changes,
     * after the field already holds the new value.
     */
    protected void onValueChanged(double oldValue) {
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(isAccessible()))
            throw new AssertionError();
    }

    public void addValueListener(ValueListener listener) {
        // The assertion checks pass a non-null listener, an accessible node and a node not yet
        // disposed to FloatCoreModule.isAvailable before anything is created.
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(listener != null))
            throw new AssertionError();
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(isAccessible()))
            throw new AssertionError();
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(!isDisposed()))
            throw new AssertionError();
        if (valueListeners == null) {
            valueListeners = new HashMap();
        }
        // This instance gets its own ListenerList on its first registration, so listeners added on
        // one node are never fired for another node.
        ListenerList listeners = (ListenerList)valueListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerList();
            valueListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    public void removeValueListener(ValueListener listener) {
        // The map's own assertion gets valueListeners != null, so under assertions this call is
        // checked even before any registration; with assertions off the null checks below decide,
        // and such a call does nothing.
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(isAccessible()))
            throw new AssertionError();
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(valueListeners != null))
            throw new AssertionError();
        if (valueListeners != null) {
            ListenerList listeners = (ListenerList)valueListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                // Dropping the entry once its list is empty stops the map from holding a reference
                // to this node; a later addValueListener creates a fresh list.
                if (listeners.getListenerCount() == 0) {
                    valueListeners.remove(this);
                }
            }
        }
    }

    @Override
    public DoubleParam getNormalizedValueHandle() {
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(isAccessible()))
            throw new AssertionError();
        return new DoubleParam(this, getDescriptor().normalizedValueField());
    }

    public double getNormalizedValue() {
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(isAccessible()))
            throw new AssertionError();
        return normalizedValue;
    }

    /**
     * Final for the same reason as setValue; the recorder is given the boxed Double even when the
     * value will turn out to be unchanged.
     */
    public final void setNormalizedValue(double newNormalizedValue) {
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(isAccessible()))
            throw new AssertionError();
        ChangeRecorder recorder = ChangeRecorder.forNode(this);
        if (recorder != null) {
            recorder.beginChange(getNormalizedValueHandle(), Double.valueOf(newNormalizedValue));
        }
        applyNormalizedValue(newNormalizedValue);
        if (recorder != null) {
            recorder.endChange();
        }
    }

    /**
     * Override point for normalized writes; it runs inside the recorder bracket opened by
     * setNormalizedValue.
     */
    protected void applyNormalizedValue(double newNormalizedValue) {
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(isAccessible()))
            throw new AssertionError();
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(isAccessible()))
            throw new AssertionError();
        storeNormalizedValue(newNormalizedValue);
    }

    protected void storeNormalizedValue(double newNormalizedValue) {
        // Worked example: on a new node normalizedValue is 1.0, so storeNormalizedValue(1.0) fires
        // nothing, while storeNormalizedValue(0.25) calls onNormalizedValueChanged(1.0) and then
        // fires listeners with (handle, 0.25, 1.0).
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(isAccessible()))
            throw new AssertionError();
        if (newNormalizedValue != normalizedValue) {
            beforeFieldChange(getDescriptor().normalizedValueField(), this, newNormalizedValue);
            double oldNormalizedValue = normalizedValue;
            normalizedValue = newNormalizedValue;
            onNormalizedValueChanged(oldNormalizedValue);
            // Uses only normalizedValueListeners, so value listeners are not told about normalized
            // changes and the reverse holds as well.
            if (normalizedValueListeners != null) {
                ListenerList listeners = (ListenerList)normalizedValueListeners.get(this);
                if (listeners != null)
                {
                    listeners.fireValueChanged(getNormalizedValueHandle(), newNormalizedValue, oldNormalizedValue);
                }
            }
        }
    }

    /**
     * Empty hook, called only after an actual change with the previous normalized value.
     */
    protected void onNormalizedValueChanged(double oldNormalizedValue) {
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(isAccessible()))
            throw new AssertionError();
    }

    public void addNormalizedValueListener(ValueListener listener) {
        // Registration mirrors addValueListener, but into normalizedValueListeners, whose lazily
        // created map is separate from the value map.
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(listener != null))
            throw new AssertionError();
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(isAccessible()))
            throw new AssertionError();
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(!isDisposed()))
            throw new AssertionError();
        if (normalizedValueListeners == null) {
            normalizedValueListeners = new HashMap();
        }
        ListenerList listeners = (ListenerList)normalizedValueListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerList();
            normalizedValueListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    public void removeNormalizedValueListener(ValueListener listener) {
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(isAccessible()))
            throw new AssertionError();
        // As with values, a call before any registration is checked only under assertions and is
        // otherwise a no-op.
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(normalizedValueListeners != null))
            throw new AssertionError();
        if (normalizedValueListeners != null) {
            ListenerList listeners = (ListenerList)normalizedValueListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                // Empty lists are removed at once, so an entry that is present always came from a
                // registration that has not been fully undone.
                if (listeners.getListenerCount() == 0) {
                    normalizedValueListeners.remove(this);
                }
            }
        }
    }

    /**
     * Curve handles are PlayModeParam objects built from the descriptor's curveField; unit,
     * responseCurve and displayUnit handles use the same PlayModeParam type with their own fields.
     */
    public PlayModeParam getCurveHandle() {
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(isAccessible()))
            throw new AssertionError();
        return new PlayModeParam(this, getDescriptor().curveField());
    }

    @Override
    public ValueCurve getCurve() {
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(isAccessible()))
            throw new AssertionError();
        return curve;
    }

    /**
     * The recorder receives newCurve before storeCurve's non-null assertion runs, so a null curve
     * is handed to beginChange before anything rejects it.
     */
    public final void setCurve(ValueCurve newCurve) {
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(isAccessible()))
            throw new AssertionError();
        
        ChangeRecorder recorder = ChangeRecorder.forNode(this);
        if (recorder != null) {
            recorder.beginChange(getCurveHandle(), newCurve);
        }
        applyCurve(newCurve);
        if (recorder != null) {
            recorder.endChange();
        }
    }

    /**
     * Override point for curve writes; unlike applyValue it holds a single accessibility check
     * before storing.
     */
    protected void applyCurve(ValueCurve newCurve) {
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(isAccessible()))
            throw new AssertionError();
        storeCurve(newCurve);
    }
    
    protected void storeCurve(ValueCurve newCurve) {
        // The non-null condition for newCurve goes to FloatCoreModule.isAvailable only under
        // assertions; with them off a null newCurve reaches equals below and throws
        // NullPointerException before any field changes.
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(isAccessible()))
            throw new AssertionError();
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(newCurve != null))
            throw new AssertionError();
        // Compared with equals rather than ==, so an equal but distinct curve object counts as no
        // change; on a new node storeCurve(ValueCurve.LINEAR) fires nothing.
        if (!newCurve.equals(curve)) {
            beforeFieldChange(getDescriptor().curveField(), this, newCurve);
            ValueCurve oldCurve = curve;
            curve = newCurve;
            // Receives the previous curve object, which is never null once construction has set
            // LINEAR and later stores keep the non-null precondition.
            onCurveChanged(oldCurve);
            if (curveListeners != null) {
                ListenerList listeners = (ListenerList)curveListeners.get(this);
                if (listeners != null)
                {
                    listeners.fireValueChanged(getCurveHandle(), newCurve, oldCurve);
                }
            }
        }
    }

    protected void onCurveChanged(ValueCurve oldCurve) {
        // Empty hook for subclasses, called after curve already holds the new object.
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(isAccessible()))
            throw new AssertionError();
    }

    public void addCurveListener(ValueListener listener) {
        // Registers into curveListeners, created on first use; value and normalized listeners are
        // kept in separate maps and are not affected.
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(listener != null))
            throw new AssertionError();
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(isAccessible()))
            throw new AssertionError();
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(!isDisposed()))
            throw new AssertionError();
        if (curveListeners == null) {
            curveListeners = new HashMap();
        }
        ListenerList listeners = (ListenerList)curveListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerList();
            curveListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    public void removeCurveListener(ValueListener listener) {
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(isAccessible()))
            throw new AssertionError();
        // Under assertions this requires that some node has registered a curve listener at least
        // once; otherwise only the null checks apply.
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(curveListeners != null))
            throw new AssertionError();
        if (curveListeners != null) {
            ListenerList listeners = (ListenerList)curveListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                // Removing the last listener deletes this node's entry so the map no longer holds
                // a reference to it.
                if (listeners.getListenerCount() == 0) {
                    curveListeners.remove(this);
                }
            }
        }
    }
    /**
     * A new PlayModeParam per call, keyed by the descriptor's unitField.
     */
    public PlayModeParam getUnitHandle() {
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(isAccessible()))
            throw new AssertionError();
        return new PlayModeParam(this, getDescriptor().unitField());
    }

    @Override
    public DisplayUnit getUnit() {
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(isAccessible()))
            throw new AssertionError();
        return unit;
    }

    /**
     * Follows the setCurve pattern; a null newUnit is passed to the recorder before storeUnit can
     * reject it.
     */
    public final void setUnit(DisplayUnit newUnit) {
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(isAccessible()))
            throw new AssertionError();
        ChangeRecorder recorder = ChangeRecorder.forNode(this);
        if (recorder != null) {
            recorder.beginChange(getUnitHandle(), newUnit);
        }
        applyUnit(newUnit);
        if (recorder != null) {
            recorder.endChange();
        }
    }

    protected void applyUnit(DisplayUnit newUnit) {
        // Override point for unit writes, reached only through setUnit or subclass calls.
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(isAccessible()))
            throw new AssertionError();
        storeUnit(newUnit);
    }
    
    protected void storeUnit(DisplayUnit newUnit) {
        // Worked example: a new node holds PERCENT, so storeUnit(DisplayUnit.PERCENT) does
        // nothing, while any unit that is not equal fires listeners with (handle, newUnit,
        // PERCENT) after onUnitChanged(PERCENT) has run.
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(isAccessible()))
            throw new AssertionError();
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(newUnit != null))
            throw new AssertionError();
        // With assertions off a null newUnit fails here with NullPointerException, because equals
        // is called on the argument.
        if (!newUnit.equals(unit)) {
            beforeFieldChange(getDescriptor().unitField(), this, newUnit);
            DisplayUnit oldUnit = unit;
            unit = newUnit;
            onUnitChanged(oldUnit);
            if (unitListeners != null) {
                ListenerList listeners = (ListenerList)unitListeners.get(this);
                if (listeners != null)
                {
                    listeners.fireValueChanged(getUnitHandle(), newUnit, oldUnit);
                }
            }
        }
    }

    /**
     * Empty hook, called after the field holds the new unit.
     */
    protected void onUnitChanged(DisplayUnit oldUnit) {
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(isAccessible()))
            throw new AssertionError();
    }

    public void addUnitListener(ValueListener listener) {
        // Registration rules match the other add methods: the listener, accessibility and
        // not-disposed conditions are checked under assertions, then the map and this node's list
        // are created on demand.
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(listener != null))
            throw new AssertionError();
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(isAccessible()))
            throw new AssertionError();
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(!isDisposed()))
            throw new AssertionError();
        if (unitListeners == null) {
            unitListeners = new HashMap();
        }
        ListenerList listeners = (ListenerList)unitListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerList();
            unitListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    public void removeUnitListener(ValueListener listener) {
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(isAccessible()))
            throw new AssertionError();
        // Under assertions, fails when no unit listener was ever registered on any node.
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(unitListeners != null))
            throw new AssertionError();
        if (unitListeners != null) {
            ListenerList listeners = (ListenerList)unitListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    unitListeners.remove(this);
                }
            }
        }
    }

    @Override
    public DoubleParam getOffsetHandle() {
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(isAccessible()))
            throw new AssertionError();
        return new DoubleParam(this, getDescriptor().offsetField());
    }

    public double getOffset() {
        // 0.0 on a new node.
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(isAccessible()))
            throw new AssertionError();
        return offset;
    }

    /**
     * Boxes the requested offset with Double.valueOf for the recorder; equal values are still
     * recorded.
     */
    public final void setOffset(double newOffset) {
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(isAccessible()))
            throw new AssertionError();
        ChangeRecorder recorder = ChangeRecorder.forNode(this);
        if (recorder != null) {
            recorder.beginChange(getOffsetHandle(), Double.valueOf(newOffset));
        }
        applyOffset(newOffset);
        if (recorder != null) {
            recorder.endChange();
        }
    }

    /**
     * Override point for offset writes, inside the recorder bracket.
     */
    protected void applyOffset(double newOffset) {
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(isAccessible()))
            throw new AssertionError();
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(isAccessible()))
            throw new AssertionError();
        storeOffset(newOffset);
    }
    
    protected void storeOffset(double newOffset) {
        // Worked example: offset starts at 0.0, so storeOffset(-0.0) is ignored because -0.0 !=
        // 0.0 is false, while storeOffset(3.0) fires listeners with (handle, 3.0, 0.0).
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(isAccessible()))
            throw new AssertionError();
        if (newOffset != offset) {
            beforeFieldChange(getDescriptor().offsetField(), this, newOffset);
            double oldOffset = offset;
            offset = newOffset;
            // The hook sees the field already at newOffset, so reading getOffset inside an
            // override returns the new value.
            onOffsetChanged(oldOffset);
            if (offsetListeners != null) {
                ListenerList listeners = (ListenerList)offsetListeners.get(this);
                if (listeners != null)
                {
                    listeners.fireValueChanged(getOffsetHandle(), newOffset, oldOffset);
                }
            }
        }
    }

    /**
     * Empty hook for subclasses.
     */
    protected void onOffsetChanged(double oldOffset) {
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(isAccessible()))
            throw new AssertionError();
    }

    public void addOffsetListener(ValueListener listener) {
        // Adds into offsetListeners, created on first use by any node.
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(listener != null))
            throw new AssertionError();
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(isAccessible()))
            throw new AssertionError();
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(!isDisposed()))
            throw new AssertionError();
        if (offsetListeners == null) {
            offsetListeners = new HashMap();
        }
        ListenerList listeners = (ListenerList)offsetListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerList();
            offsetListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    public void removeOffsetListener(ValueListener listener) {
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(isAccessible()))
            throw new AssertionError();
        // As for the other properties, a call before any registration is a no-op when assertions
        // are off.
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(offsetListeners != null))
            throw new AssertionError();
        if (offsetListeners != null) {
            ListenerList listeners = (ListenerList)offsetListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    offsetListeners.remove(this);
                }
            }
        }
    }
    @Override
    public DoubleParam getScaleHandle() {
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(isAccessible()))
            throw new AssertionError();
        return new DoubleParam(this, getDescriptor().scaleField());
    }

    public double getScale() {
        // 1.0 on a new node.
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(isAccessible()))
            throw new AssertionError();
        return scale;
    }

    /**
     * Same recorder bracket as the other setters; the recorder sees the boxed requested scale
     * whether or not it differs.
     */
    public final void setScale(double newScale) {
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(isAccessible()))
            throw new AssertionError();
        ChangeRecorder recorder = ChangeRecorder.forNode(this);
        if (recorder != null) {
            recorder.beginChange(getScaleHandle(), Double.valueOf(newScale));
        }
        applyScale(newScale);
        if (recorder != null) {
            recorder.endChange();
        }
    }

    /**
     * Override point for scale writes.
     */
    protected void applyScale(double newScale) {
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(isAccessible()))
            throw new AssertionError();
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(isAccessible()))
            throw new AssertionError();
        storeScale(newScale);
    }
    protected void storeScale(double newScale) {
        // Worked example: scale starts at 1.0, so storeScale(1.0) does nothing, while
        // storeScale(2.0) calls beforeFieldChange with 2.0, stores it, calls onScaleChanged(1.0)
        // and fires listeners with (handle, 2.0, 1.0).
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(isAccessible()))
            throw new AssertionError();
        // A NaN argument always passes this test, so repeated NaN writes notify every time.
        if (newScale != scale) {
            beforeFieldChange(getDescriptor().scaleField(), this, newScale);
            double oldScale = scale;
            scale = newScale;
            onScaleChanged(oldScale);
            if (scaleListeners != null) {
                ListenerList listeners = (ListenerList)scaleListeners.get(this);
                if (listeners != null)
                {
                    listeners.fireValueChanged(getScaleHandle(), newScale, oldScale);
                }
            }
        }
    }

    /**
     * Empty hook, called only for real changes.
     */
    protected void onScaleChanged(double oldScale) {
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(isAccessible()))
            throw new AssertionError();
    }

    public void addScaleListener(ValueListener listener) {
        // Adds into scaleListeners under the same assertion checks as the other add methods.
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(listener != null))
            throw new AssertionError();
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(isAccessible()))
            throw new AssertionError();
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(!isDisposed()))
            throw new AssertionError();
        if (scaleListeners == null) {
            scaleListeners = new HashMap();
        }
        ListenerList listeners = (ListenerList)scaleListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerList();
            scaleListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    public void removeScaleListener(ValueListener listener) {
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(isAccessible()))
            throw new AssertionError();
        // Checked only under assertions; with them off removal before any registration simply
        // returns.
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(scaleListeners != null))
            throw new AssertionError();
        if (scaleListeners != null) {
            ListenerList listeners = (ListenerList)scaleListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    scaleListeners.remove(this);
                }
            }
        }
    }

    public PlayModeParam getResponseCurveHandle() {
        // A new PlayModeParam per call, keyed by the descriptor's responseCurveField rather than
        // curveField, so the recorder and listeners can tell the two curve properties apart.
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(isAccessible()))
            throw new AssertionError();
        return new PlayModeParam(this, getDescriptor().responseCurveField());
    }

    @Override
    public ValueCurve getResponseCurve() {
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(isAccessible()))
            throw new AssertionError();
        return responseCurve;
    }

    /**
     * A null curve reaches the recorder before storeResponseCurve's assertion is evaluated.
     */
    public final void setResponseCurve(ValueCurve newResponseCurve) {
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(isAccessible()))
            throw new AssertionError();
        ChangeRecorder recorder = ChangeRecorder.forNode(this);
        if (recorder != null) {
            recorder.beginChange(getResponseCurveHandle(), newResponseCurve);
        }
        applyResponseCurve(newResponseCurve);
        if (recorder != null) {
            recorder.endChange();
        }
    }

    /**
     * Override point for response curve writes.
     */
    protected void applyResponseCurve(ValueCurve newResponseCurve) {
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(isAccessible()))
            throw new AssertionError();
        storeResponseCurve(newResponseCurve);
    }
    
    protected void storeResponseCurve(ValueCurve newResponseCurve) {
        // Precondition: newResponseCurve must be non-null; only under assertions is that condition
        // checked, otherwise a null reaches equals and throws NullPointerException.
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(isAccessible()))
            throw new AssertionError();
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(newResponseCurve != null))
            throw new AssertionError();
        // On a new node storeResponseCurve(ValueCurve.LINEAR) fires nothing, because LINEAR is
        // already stored.
        if (!newResponseCurve.equals(responseCurve)) {
            beforeFieldChange(getDescriptor().responseCurveField(), this, newResponseCurve);
            ValueCurve oldResponseCurve = responseCurve;
            responseCurve = newResponseCurve;
            onResponseCurveChanged(oldResponseCurve);
            if (responseCurveListeners != null) {
                ListenerList listeners = (ListenerList)responseCurveListeners.get(this);
                if (listeners != null)
                {
                    listeners.fireValueChanged(getResponseCurveHandle(), newResponseCurve, oldResponseCurve);
                }
            }
        }
    }

    /**
     * Empty hook, called with the previous response curve.
     */
    protected void onResponseCurveChanged(ValueCurve oldResponseCurve) {
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(isAccessible()))
            throw new AssertionError();
    }

    public void addResponseCurveListener(ValueListener listener) {
        // Adds into responseCurveListeners; curve listeners registered with addCurveListener are
        // not notified of response curve changes.
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(listener != null))
            throw new AssertionError();
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(isAccessible()))
            throw new AssertionError();
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(!isDisposed()))
            throw new AssertionError();
        if (responseCurveListeners == null) {
            responseCurveListeners = new HashMap();
        }
        ListenerList listeners = (ListenerList)responseCurveListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerList();
            responseCurveListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    public void removeResponseCurveListener(ValueListener listener) {
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(isAccessible()))
            throw new AssertionError();
        // Under assertions, requires that a response curve listener was registered on some node
        // before.
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(responseCurveListeners != null))
            throw new AssertionError();
        if (responseCurveListeners != null) {
            ListenerList listeners = (ListenerList)responseCurveListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    responseCurveListeners.remove(this);
                }
            }
        }
    }
    public PlayModeParam getDisplayUnitHandle() {
        // A new PlayModeParam per call, keyed by the descriptor's displayUnitField, separate from
        // the unit field.
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(isAccessible()))
            throw new AssertionError();
        return new PlayModeParam(this, getDescriptor().displayUnitField());
    }

    @Override
    public DisplayUnit getDisplayUnit() {
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(isAccessible()))
            throw new AssertionError();
        return displayUnit;
    }
    
    /**
     * Records the requested display unit, null included, before storing.
     */
    public final void setDisplayUnit(DisplayUnit newDisplayUnit) {
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(isAccessible()))
            throw new AssertionError();
        ChangeRecorder recorder = ChangeRecorder.forNode(this);
        if (recorder != null) {
            recorder.beginChange(getDisplayUnitHandle(), newDisplayUnit);
        }
        applyDisplayUnit(newDisplayUnit);
        if (recorder != null) {
            recorder.endChange();
        }
    }

    /**
     * Override point for display unit writes.
     */
    protected void applyDisplayUnit(DisplayUnit newDisplayUnit) {
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(isAccessible()))
            throw new AssertionError();
        storeDisplayUnit(newDisplayUnit);
    }

    protected void storeDisplayUnit(DisplayUnit newDisplayUnit) {
        // With assertions off a null newDisplayUnit throws NullPointerException at the equals call
        // below, before the field changes.
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(isAccessible()))
            throw new AssertionError();
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(newDisplayUnit != null))
            throw new AssertionError();
        // A new node holds PERCENT, so storeDisplayUnit(DisplayUnit.PERCENT) does nothing.
        if (!newDisplayUnit.equals(displayUnit)) {
            beforeFieldChange(getDescriptor().displayUnitField(), this, newDisplayUnit);
            DisplayUnit oldDisplayUnit = displayUnit;
            displayUnit = newDisplayUnit;
            onDisplayUnitChanged(oldDisplayUnit);
            if (displayUnitListeners != null) {
                ListenerList listeners = (ListenerList)displayUnitListeners.get(this);
                if (listeners != null)
                {
                    listeners.fireValueChanged(getDisplayUnitHandle(), newDisplayUnit, oldDisplayUnit);
                }
            }
        }
    }

    /**
     * Empty hook, called after displayUnit holds the new value.
     */
    protected void onDisplayUnitChanged(DisplayUnit oldDisplayUnit) {
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(isAccessible()))
            throw new AssertionError();
    }

    public void addDisplayUnitListener(ValueListener listener) {
        // Adds into displayUnitListeners; unit listeners registered with addUnitListener are kept
        // apart.
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(listener != null))
            throw new AssertionError();
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(isAccessible()))
            throw new AssertionError();
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(!isDisposed()))
            throw new AssertionError();
        if (displayUnitListeners == null) {
            displayUnitListeners = new HashMap();
        }
        ListenerList listeners = (ListenerList)displayUnitListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerList();
            displayUnitListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    public void removeDisplayUnitListener(ValueListener listener) {
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(isAccessible()))
            throw new AssertionError();
        // Checked only under assertions; otherwise removal before any registration is a no-op.
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(displayUnitListeners != null))
            throw new AssertionError();
        if (displayUnitListeners != null) {
            ListenerList listeners = (ListenerList)displayUnitListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    displayUnitListeners.remove(this);
                }
            }
        }
    }

    public BooleanParameterRef getEnabledHandle() {
        // The only handle of type BooleanParameterRef, built from the descriptor's enabledField on
        // each call.
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(isAccessible()))
            throw new AssertionError();
        return new BooleanParameterRef(this, getDescriptor().enabledField());
    }

    @Override
    public boolean isEnabled() {
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(isAccessible()))
            throw new AssertionError();
        return enabled;
    }

    /**
     * Boxes the requested flag with Boolean.valueOf for the recorder.
     */
    public final void setEnabled(boolean newEnabled) {
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(isAccessible()))
            throw new AssertionError();
        ChangeRecorder recorder = ChangeRecorder.forNode(this);
        if (recorder != null) {
            recorder.beginChange(getEnabledHandle(), Boolean.valueOf(newEnabled));
        }
        applyEnabled(newEnabled);
        if (recorder != null) {
            recorder.endChange();
        }
    }

    /**
     * Override point for enabled writes.
     */
    protected void applyEnabled(boolean newEnabled) {
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(isAccessible()))
            throw new AssertionError();
        storeEnabled(newEnabled);
    }

    protected void storeEnabled(boolean newEnabled) {
        // Worked example: a new node is disabled, so setEnabled(false) opens and closes a recorder
        // change but fires nothing, while setEnabled(true) calls onEnabledChanged(false) and fires
        // listeners with (handle, true, false).
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(isAccessible()))
            throw new AssertionError();
        if (newEnabled != enabled) {
            beforeFieldChange(getDescriptor().enabledField(), this, newEnabled);
            boolean oldEnabled = enabled;
            enabled = newEnabled;
            onEnabledChanged(oldEnabled);
            if (enabledListeners != null) {
                ListenerList listeners = (ListenerList)enabledListeners.get(this);
                if (listeners != null)
                {
                    listeners.fireValueChanged(getEnabledHandle(), newEnabled, oldEnabled);
                }
            }
        }
    }

    /**
     * Empty hook, called with the previous flag after a real change.
     */
    protected void onEnabledChanged(boolean oldEnabled) {
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(isAccessible()))
            throw new AssertionError();
    }

    public void addEnabledListener(ValueListener listener) {
        // Adds into enabledListeners, created on the first registration by any node.
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(listener != null))
            throw new AssertionError();
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(isAccessible()))
            throw new AssertionError();
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(!isDisposed()))
            throw new AssertionError();
        if (enabledListeners == null) {
            enabledListeners = new HashMap();
        }
        ListenerList listeners = (ListenerList)enabledListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerList();
            enabledListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    public void removeEnabledListener(ValueListener listener) {
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(isAccessible()))
            throw new AssertionError();
        // Checked only under assertions; with them off, removal before any registration does
        // nothing.
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(enabledListeners != null))
            throw new AssertionError();
        if (enabledListeners != null) {
            ListenerList listeners = (ListenerList)enabledListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    enabledListeners.remove(this);
                }
            }
        }
    }

	@Override
	public ParameterDescriptor getContext() {
		return getDescriptor();
	}

	@Override
	public BaseNode getBaseParameter() {
		return getParameter();
	}

	@Override
	public ContextView getSource() {
		return getDescriptor();
	}

	@Override
	public CoreNode getCore() {
		return getParameter();
	}
	
	@Override
	public ParameterType getType() {
		return getDescriptor();
	}
	
	@Override
	public ParameterGroup getBridge() {
		return getParameter();
	}
	
	@Override
	public ParameterLimits getLimits() {
		return getDescriptor();
	}
	
	@Override
	public ParameterHandleSource getHandleSource() {
		return getParameter();
	}
	
	@Override
	public ParameterMetadata getMetadata() {
		return getDescriptor();
	}
	
	@Override
	public ParameterRange getRange() {
		return getParameter();
	}
	
	@Override
	public ObjectRef getPresentation() {
		return getParameter();
	}
	
	@Override
	public NamedPropertyHolder getSpec() {
		return getDescriptor();
	}
}
