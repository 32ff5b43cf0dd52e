/*
 * Implements an abstract view node whose state is a set of double and boolean properties and whose
 * behaviour is a long series of named actions, each reported to a ChangeRecorder whenever one is
 * found for the object. Every property follows one pipeline: an optional bracketed entry point
 * opens recordPropertyChange, a commit step compares old and new, calls recordDoubleChange or
 * recordBooleanChange, stores the field, runs an overridable hook with the old value, then
 * notifies a lazily created ListenerList, and the bracket closes with endPropertyChange. Every
 * action records its NameParam and boxed arguments with recordAction, runs an abstract handler
 * supplied by the subclass, and closes with endAction. Descriptors, field references and copies
 * all come from the single SecondaryViewDefinition.INSTANCE.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanParameterRef;
import com.drarovan.ramona.core.ChangeRecorder;
import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.CoreObject;
import com.drarovan.ramona.core.DoubleParam;
import com.drarovan.ramona.core.NameParam;
import com.drarovan.ramona.core.ObjectRef;

import java.util.List;

/**
 * Base for views whose properties and actions are reported to the active change recorder
 * and to registered value listeners.
 */
public abstract class AbstractSecondaryView extends ChildNode implements SecondaryView, SecondaryViewModel {

    /**
     * Protected, so only subclasses construct instances. Every field then holds its declared
     * default: 0.0 for each double, false for each flag, and null for every listener list until
     * the first listener of that kind is added.
     */
    protected AbstractSecondaryView() {
    }

    /**
     * Final and empty: calling it changes no state, and subclasses cannot override it to add their
     * own setup.
     */
    protected final void initialize() {
    }

    /**
     * Returns a fresh copy, not this. The object is cast to CoreObject and passed to the
     * definition's createCopy, and the result is cast back to SecondaryBinder; either cast throws
     * ClassCastException if the types do not line up. copyNode, copyObject, copyElement, copyRef
     * and clone all route through here, so a change to this method changes all five.
     */
    public SecondaryBinder getCoreObject() {
        return (SecondaryBinder) SecondaryViewDefinition.INSTANCE.createCopy((CoreObject) (SecondaryBinder) this);
    }

    /**
     * Always returns the one shared definition, so every field and action descriptor used below,
     * such as valueField, rateField or clearAction, is taken from the same object for all
     * instances.
     */
    public SecondaryViewDefinition getDef() {
        return SecondaryViewDefinition.INSTANCE;
    }

    /**
     * Builds a new DoubleParam naming this object and the definition's value field. Nothing is
     * cached, so two calls return two distinct objects; the same kind of object is passed to
     * listeners when value changes.
     */
    public DoubleParam getValueTarget() {
        // A check inside assert runs only when the JVM has assertions enabled. With them off, this
        // line and each similar line in the class has no effect, so the access condition is not
        // checked at run time.
        assert FloatCoreModule.isAvailable(hasAccess());
        return new DoubleParam(this, getDef().valueField());
    }

    public double getValue() {
        assert FloatCoreModule.isAvailable(hasAccess());
        return value;
    }

    /**
     * Current value, 0.0 until the first effective commit. getValue reads it directly, and
     * commitValue compares against it to decide whether anything changed.
     */
    protected double value = 0d;

    /**
     * Stays null until addValueListener is first called; while it is null, commitValue skips
     * building a target and firing.
     */
    protected ListenerList valueListeners;

    /**
     * The only way in for value in this class. Unlike setRate it opens no recorder bracket, so the
     * change reaches the recorder only through recordDoubleChange inside commitValue.
     */
    protected void setValueInternal(double value) {
        assert FloatCoreModule.isAvailable(hasAccess());
        assert FloatCoreModule.isAvailable(hasAccess());
        commitValue(value);
    }

    /**
     * Applies a new value in a fixed order: record the field change, swap the field, run
     * onValueChanged with the old value, then notify listeners with new and old. Because the hook
     * runs before listeners, a subclass sees the updated field first and listeners see whatever
     * state the hook leaves behind.
     */
    protected void commitValue(double value) {
        assert FloatCoreModule.isAvailable(hasAccess());
        // Plain double inequality decides the change. Committing 0.0 when the field holds -0.0
        // counts as no change because 0.0 != -0.0 is false, while NaN always counts as a change
        // because NaN != NaN is true, so repeated NaN commits record and notify every time.
        if (value != this.value) {
            // Issued while this.value still holds the previous number, so the recorder is called
            // before any state moves.
            recordDoubleChange(getDef().valueField(), this, value);
            // Saved before the assignment so the hook and listeners can receive it. Going from 1.5
            // to 2.0, oldValue is 1.5, onValueChanged(1.5) runs, and listeners receive (target,
            // 2.0, 1.5).
            double oldValue = this.value;
            this.value = value;
            onValueChanged(oldValue);
            DoubleParam target;
            if (valueListeners != null) {
                // The target is built only when a listener list exists, so a change with no
                // listener registered allocates no DoubleParam.
                target = getValueTarget();
                valueListeners.fireValueChanged(target, value, oldValue);
            }
        }
    }

    /**
     * Empty hook, called after the field is stored and before listeners fire. An override receives
     * the previous value and can read the new one from the field.
     */
    protected void onValueChanged(double oldValue) {
        assert FloatCoreModule.isAvailable(hasAccess());
    }

    /**
     * Creates the list on first use, then appends. The null-listener and disposed checks are
     * assertion-only; with assertions off, a null listener is passed straight to addListener.
     */
    public void addValueListener(ValueListener listener) {
        assert FloatCoreModule.isAvailable(listener != null);
        assert FloatCoreModule.isAvailable(hasAccess());
        assert FloatCoreModule.isAvailable(!isDisposed());
        if (valueListeners == null)
            valueListeners = new ListenerList();
        valueListeners.addListener(listener);
    }

    /**
     * The assertion expects an earlier add, but the null guard makes removal before any add a
     * silent no-op when assertions are disabled. This class never sets the list back to null, so
     * once created it stays in place even after its last listener is removed, and commitValue
     * keeps building targets.
     */
    public void removeValueListener(ValueListener listener) {
        assert FloatCoreModule.isAvailable(hasAccess());
        assert FloatCoreModule.isAvailable(valueListeners != null);
        if (valueListeners != null)
            valueListeners.removeListener(listener);
    }

    /**
     * Origin follows the same lifecycle as value: a new DoubleParam per call, naming the origin
     * field of the shared definition.
     */
    public DoubleParam getOriginTarget() {
        assert FloatCoreModule.isAvailable(hasAccess());
        return new DoubleParam(this, getDef().originField());
    }

    public double getOrigin() {
        assert FloatCoreModule.isAvailable(hasAccess());
        return origin;
    }

    /**
     * Starts at 0.0 and is changed only by commitOrigin, which setOriginInternal calls.
     */
    protected double origin = 0d;

    protected ListenerList originListeners;

    /**
     * Forwards to commitOrigin with no recordPropertyChange or endPropertyChange around it, the
     * same arrangement as setValueInternal.
     */
    protected void setOriginInternal(double origin) {
        assert FloatCoreModule.isAvailable(hasAccess());
        assert FloatCoreModule.isAvailable(hasAccess());
        commitOrigin(origin);
    }

    /**
     * Same order as commitValue: record, assign, hook, notify. Worked case: origin 0.0 committed
     * as 4.0 records 4.0 against originField, stores it, calls onOriginChanged(0.0) and fires
     * (target, 4.0, 0.0); committing 4.0 again returns at the comparison and does nothing.
     */
    protected void commitOrigin(double origin) {
        assert FloatCoreModule.isAvailable(hasAccess());
        if (origin != this.origin) {
            recordDoubleChange(getDef().originField(), this, origin);
            double oldOrigin = this.origin;
            this.origin = origin;
            onOriginChanged(oldOrigin);
            DoubleParam target;
            if (originListeners != null) {
                target = getOriginTarget();
                originListeners.fireValueChanged(target, origin, oldOrigin);
            }
        }
    }

    /**
     * Overridable reaction to origin changes, called with the previous origin only when the new
     * value actually differed.
     */
    protected void onOriginChanged(double oldOrigin) {
        assert FloatCoreModule.isAvailable(hasAccess());
    }

    /**
     * Allocates originListeners on the first registration; this class does not release the list
     * afterwards.
     */
    public void addOriginListener(ValueListener listener) {
        assert FloatCoreModule.isAvailable(listener != null);
        assert FloatCoreModule.isAvailable(hasAccess());
        assert FloatCoreModule.isAvailable(!isDisposed());
        if (originListeners == null)
            originListeners = new ListenerList();
        originListeners.addListener(listener);
    }

    /**
     * Tolerates a missing list when assertions are off and leaves originListeners in place after
     * removal.
     */
    public void removeOriginListener(ValueListener listener) {
        assert FloatCoreModule.isAvailable(hasAccess());
        assert FloatCoreModule.isAvailable(originListeners != null);
        if (originListeners != null)
            originListeners.removeListener(listener);
    }

    /**
     * Enabled is a boolean property, so its target is a BooleanParameterRef instead of a
     * DoubleParam; a new reference is built on each call.
     */
    @Override
    public BooleanParameterRef getEnabledTarget() {
        assert FloatCoreModule.isAvailable(hasAccess());
        return new BooleanParameterRef(this, getDef().enabledField());
    }

    @Override
    public boolean isEnabled() {
        assert FloatCoreModule.isAvailable(hasAccess());
        return enabled;
    }

    /**
     * False by default, so a new view reports isEnabled() as false until an effective commit sets
     * it.
     */
    protected boolean enabled = false;

    protected ListenerList enabledListeners;

    /**
     * Brackets the change for the recorder: recordPropertyChange is called with the enabled target
     * and the requested flag before anything is applied, and endPropertyChange after listeners
     * have run. When forObject returns null the same commit runs unrecorded. The bracket opens
     * even when the flag already matches, so the recorder can receive a property change in which
     * nothing was stored.
     */
    protected void setEnabledExternal(boolean enabled) {
        assert FloatCoreModule.isAvailable(hasAccess());
        // Looked up once and reused for both ends of the bracket, so the begin and end calls in
        // this method go to the same recorder.
        ChangeRecorder recorder = ChangeRecorder.forObject(this);
        if (recorder != null)
            recorder.recordPropertyChange(getEnabledTarget(), enabled);
        commitEnabled(enabled);
        if (recorder != null)
            recorder.endPropertyChange();
    }

    /**
     * Only delegates to setEnabledInternal. Overriding either method intercepts the bracketed
     * path, but only an override of setEnabledInternal also sees direct calls to it.
     */
    protected void commitEnabled(boolean enabled) {
        assert FloatCoreModule.isAvailable(hasAccess());
        setEnabledInternal(enabled);
    }

    /**
     * The actual change for enabled. For booleans the comparison is exact, so setting true on a
     * view that is already enabled records nothing and notifies nobody.
     */
    protected void setEnabledInternal(boolean enabled) {
        assert FloatCoreModule.isAvailable(hasAccess());
        if (enabled != this.enabled) {
            // When reached through setEnabledExternal this record falls inside the open
            // recordPropertyChange bracket; when setEnabledInternal is called directly it is
            // issued on its own.
            recordBooleanChange(getDef().enabledField(), this, enabled);
            boolean oldEnabled = this.enabled;
            this.enabled = enabled;
            // Hook first, listeners second: toggling from false to true calls
            // onEnabledChanged(false), then fires (target, true, false).
            onEnabledChanged(oldEnabled);
            BooleanParameterRef target;
            if (enabledListeners != null) {
                target = getEnabledTarget();
                enabledListeners.fireValueChanged(target, enabled, oldEnabled);
            }
        }
    }

    /**
     * Default does nothing. An override receives the previous flag and reads this.enabled for the
     * new one.
     */
    protected void onEnabledChanged(boolean oldEnabled) {
        assert FloatCoreModule.isAvailable(hasAccess());
    }

    /**
     * Registration follows the shared pattern: null and disposed checks only under assertions, and
     * the list is created lazily.
     */
    public void addEnabledListener(ValueListener listener) {
        assert FloatCoreModule.isAvailable(listener != null);
        assert FloatCoreModule.isAvailable(hasAccess());
        assert FloatCoreModule.isAvailable(!isDisposed());
        if (enabledListeners == null)
            enabledListeners = new ListenerList();
        enabledListeners.addListener(listener);
    }

    public void removeEnabledListener(ValueListener listener) {
        assert FloatCoreModule.isAvailable(hasAccess());
        assert FloatCoreModule.isAvailable(enabledListeners != null);
        if (enabledListeners != null)
            enabledListeners.removeListener(listener);
    }

    /**
     * Rate is the first double with a public setter; since setRate is final, subclasses change its
     * behaviour only through applyRate, applyValueChange or onRateChanged.
     */
    @Override
    public DoubleParam getRateTarget() {
        assert FloatCoreModule.isAvailable(hasAccess());
        return new DoubleParam(this, getDef().rateField());
    }

    @Override
    public double getRate() {
        assert FloatCoreModule.isAvailable(hasAccess());
        return rate;
    }

    /**
     * 0.0 until changed; applyValueChange compares incoming rates against it.
     */
    protected double rate = 0d;

    protected ListenerList rateListeners;

    /**
     * Public path for rate: open a property change on the recorder, apply, then close it. Being
     * final, it puts every external rate change through this bracket, while subclass code calling
     * applyRate directly skips the bracket.
     */
    public final void setRate(double rate) {
        assert FloatCoreModule.isAvailable(hasAccess());
        ChangeRecorder recorder = ChangeRecorder.forObject(this);
        if (recorder != null)
            recorder.recordPropertyChange(getRateTarget(), rate);
        // applyRate forwards to applyValueChange, which holds the rate comparison and notification
        // logic.
        applyRate(rate);
        if (recorder != null)
            recorder.endPropertyChange();
    }

    protected void applyRate(double rate) {
        assert FloatCoreModule.isAvailable(hasAccess());
        assert FloatCoreModule.isAvailable(hasAccess());
        applyValueChange(rate);
    }

    /**
     * Reads and writes only rate, rateField and rateListeners; the value field is untouched here.
     * Example: rate 1.0 set to 0.5 records 0.5, stores it, calls onRateChanged(1.0) and fires
     * (target, 0.5, 1.0).
     */
    protected void applyValueChange(double rate) {
        assert FloatCoreModule.isAvailable(hasAccess());
        if (rate != this.rate) {
            recordDoubleChange(getDef().rateField(), this, rate);
            double oldRate = this.rate;
            this.rate = rate;
            onRateChanged(oldRate);
            DoubleParam target;
            if (rateListeners != null) {
                target = getRateTarget();
                rateListeners.fireValueChanged(target, rate, oldRate);
            }
        }
    }

    /**
     * Called only after an effective rate change, with the prior rate as its argument.
     */
    protected void onRateChanged(double oldRate) {
        assert FloatCoreModule.isAvailable(hasAccess());
    }

    /**
     * Rate listeners receive the target built by getRateTarget, a new DoubleParam for each
     * notification.
     */
    public void addRateListener(ValueListener listener) {
        assert FloatCoreModule.isAvailable(listener != null);
        assert FloatCoreModule.isAvailable(hasAccess());
        assert FloatCoreModule.isAvailable(!isDisposed());
        if (rateListeners == null)
            rateListeners = new ListenerList();
        rateListeners.addListener(listener);
    }

    public void removeRateListener(ValueListener listener) {
        assert FloatCoreModule.isAvailable(hasAccess());
        assert FloatCoreModule.isAvailable(rateListeners != null);
        if (rateListeners != null)
            rateListeners.removeListener(listener);
    }

    /**
     * Offset has a final public setter like rate, with its own chain of helper methods beneath it.
     */
    @Override
    public DoubleParam getOffsetTarget() {
        assert FloatCoreModule.isAvailable(hasAccess());
        return new DoubleParam(this, getDef().offsetField());
    }

    @Override
    public double getOffset() {
        assert FloatCoreModule.isAvailable(hasAccess());
        return offset;
    }

    /**
     * 0.0 initially; onOffsetChanged is the only method that assigns it.
     */
    protected double offset = 0d;

    protected ListenerList offsetListeners;

    /**
     * Final public setter for offset: the recorder bracket wraps a call to commitRate(offset),
     * which hands the offset on to onOffsetChanged, where the field is actually compared and
     * stored.
     */
    public final void setOffset(double offset) {
        assert FloatCoreModule.isAvailable(hasAccess());
        ChangeRecorder recorder = ChangeRecorder.forObject(this);
        if (recorder != null)
            recorder.recordPropertyChange(getOffsetTarget(), offset);
        // commitRate receives the offset here; neither it nor anything it calls touches the rate
        // field.
        commitRate(offset);
        if (recorder != null)
            recorder.endPropertyChange();
    }

    /**
     * Takes an offset and forwards it to onOffsetChanged. Overriding it alters the offset path
     * only; rate handling lives in applyRate and applyValueChange.
     */
    protected void commitRate(double offset) {
        assert FloatCoreModule.isAvailable(hasAccess());
        assert FloatCoreModule.isAvailable(hasAccess());
        onOffsetChanged(offset);
    }

    /**
     * Unlike most on...Changed methods, this one is the commit step itself: it compares, records,
     * assigns and notifies, and the after-change hook is onOffsetStateChanged. An override that
     * does not call super leaves offset unstored and unreported.
     */
    protected void onOffsetChanged(double offset) {
        assert FloatCoreModule.isAvailable(hasAccess());
        if (offset != this.offset) {
            recordDoubleChange(getDef().offsetField(), this, offset);
            double oldOffset = this.offset;
            this.offset = offset;
            // The hook receives the old offset: going from 0.0 to 12.0 calls
            // onOffsetStateChanged(0.0) before listeners see (target, 12.0, 0.0).
            onOffsetStateChanged(oldOffset);
            DoubleParam target;
            if (offsetListeners != null) {
                target = getOffsetTarget();
                offsetListeners.fireValueChanged(target, offset, oldOffset);
            }
        }
    }

    /**
     * After-change hook for offset; empty by default and reached only when the offset actually
     * differed.
     */
    protected void onOffsetStateChanged(double oldOffset) {
        assert FloatCoreModule.isAvailable(hasAccess());
    }

    /**
     * Same lazy registration as the other properties; offset listeners are fired by
     * onOffsetChanged.
     */
    public void addOffsetListener(ValueListener listener) {
        assert FloatCoreModule.isAvailable(listener != null);
        assert FloatCoreModule.isAvailable(hasAccess());
        assert FloatCoreModule.isAvailable(!isDisposed());
        if (offsetListeners == null)
            offsetListeners = new ListenerList();
        offsetListeners.addListener(listener);
    }

    public void removeOffsetListener(ValueListener listener) {
        assert FloatCoreModule.isAvailable(hasAccess());
        assert FloatCoreModule.isAvailable(offsetListeners != null);
        if (offsetListeners != null)
            offsetListeners.removeListener(listener);
    }

    /**
     * Narrows the inherited parent to ListTarget with a cast. A parent of another type raises
     * ClassCastException, and a null parent passes through the cast as null.
     */
    public ListTarget getParent() {
        return (ListTarget) super.getParentNode();
    }

    /**
     * Wraps mutedField in a new BooleanParameterRef on each call; this reference is used both for
     * the recorder bracket and as the listener target.
     */
    @Override
    public BooleanParameterRef getMuteTargetBoolean() {
        assert FloatCoreModule.isAvailable(hasAccess());
        return new BooleanParameterRef(this, getDef().mutedField());
    }

    public boolean isMuted() {
        assert FloatCoreModule.isAvailable(hasAccess());
        return muted;
    }

    /**
     * Muted starts false.
     */
    protected boolean muted = false;

    protected ListenerList mutedListeners;

    /**
     * Bracketed path for muted: records the intended flag, delegates through setMutedInternal to
     * commitMuted, then ends the property change.
     */
    protected void setMutedExternal(boolean muted) {
        assert FloatCoreModule.isAvailable(hasAccess());
        ChangeRecorder recorder = ChangeRecorder.forObject(this);
        if (recorder != null)
            recorder.recordPropertyChange(getMuteTargetBoolean(), muted);
        setMutedInternal(muted);
        if (recorder != null)
            recorder.endPropertyChange();
    }

    /**
     * Unbracketed path: muted changes with field-level recording only, through commitMuted.
     */
    protected void setMutedInternal(boolean muted) {
        assert FloatCoreModule.isAvailable(hasAccess());
        commitMuted(muted);
    }

    /**
     * Comparison and notification for muted; passing the current flag returns without recording or
     * firing.
     */
    protected void commitMuted(boolean muted) {
        assert FloatCoreModule.isAvailable(hasAccess());
        if (muted != this.muted) {
            recordBooleanChange(getDef().mutedField(), this, muted);
            boolean oldMuted = this.muted;
            this.muted = muted;
            onMutedChanged(oldMuted);
            BooleanParameterRef target;
            if (mutedListeners != null) {
                target = getMuteTargetBoolean();
                mutedListeners.fireValueChanged(target, muted, oldMuted);
            }
        }
    }

    /**
     * After-change hook for muted, called with the flag as it was before the commit.
     */
    protected void onMutedChanged(boolean oldMuted) {
        assert FloatCoreModule.isAvailable(hasAccess());
    }

    /**
     * Muted listeners are created lazily and receive (target, new, old) from commitMuted.
     */
    public void addMutedListener(ValueListener listener) {
        assert FloatCoreModule.isAvailable(listener != null);
        assert FloatCoreModule.isAvailable(hasAccess());
        assert FloatCoreModule.isAvailable(!isDisposed());
        if (mutedListeners == null)
            mutedListeners = new ListenerList();
        mutedListeners.addListener(listener);
    }

    public void removeMutedListener(ValueListener listener) {
        assert FloatCoreModule.isAvailable(hasAccess());
        assert FloatCoreModule.isAvailable(mutedListeners != null);
        if (mutedListeners != null)
            mutedListeners.removeListener(listener);
    }

    /**
     * Locked uses the same three layers; here the bracketed entry point is setLockedInternal,
     * commitLocked only delegates, and the comparison lives in setLockedFlag.
     */
    @Override
    public BooleanParameterRef getLockTargetBoolean() {
        assert FloatCoreModule.isAvailable(hasAccess());
        return new BooleanParameterRef(this, getDef().lockedField());
    }

    public boolean isLocked() {
        assert FloatCoreModule.isAvailable(hasAccess());
        return locked;
    }

    /**
     * Locked starts false.
     */
    protected boolean locked = false;

    protected ListenerList lockedListeners;

    /**
     * This is the method that opens the recorder bracket for locked; calling setLockedFlag
     * directly changes the flag without the bracket.
     */
    protected void setLockedInternal(boolean locked) {
        assert FloatCoreModule.isAvailable(hasAccess());
        ChangeRecorder recorder = ChangeRecorder.forObject(this);
        if (recorder != null)
            recorder.recordPropertyChange(getLockTargetBoolean(), locked);
        commitLocked(locked);
        if (recorder != null)
            recorder.endPropertyChange();
    }

    protected void commitLocked(boolean locked) {
        assert FloatCoreModule.isAvailable(hasAccess());
        setLockedFlag(locked);
    }

    /**
     * Worked case: with locked false, setLockedFlag(true) records true, stores it, calls
     * onLockedChanged(false) and fires (target, true, false); a second call with true returns at
     * the comparison.
     */
    protected void setLockedFlag(boolean locked) {
        assert FloatCoreModule.isAvailable(hasAccess());
        if (locked != this.locked) {
            recordBooleanChange(getDef().lockedField(), this, locked);
            boolean oldLocked = this.locked;
            this.locked = locked;
            onLockedChanged(oldLocked);
            BooleanParameterRef target;
            if (lockedListeners != null) {
                target = getLockTargetBoolean();
                lockedListeners.fireValueChanged(target, locked, oldLocked);
            }
        }
    }

    /**
     * Default after-change hook for locked; does nothing.
     */
    protected void onLockedChanged(boolean oldLocked) {
        assert FloatCoreModule.isAvailable(hasAccess());
    }

    /**
     * Locked listeners are created lazily; with assertions disabled, registration on a disposed
     * view is not refused here.
     */
    public void addLockedListener(ValueListener listener) {
        assert FloatCoreModule.isAvailable(listener != null);
        assert FloatCoreModule.isAvailable(hasAccess());
        assert FloatCoreModule.isAvailable(!isDisposed());
        if (lockedListeners == null)
            lockedListeners = new ListenerList();
        lockedListeners.addListener(listener);
    }

    public void removeLockedListener(ValueListener listener) {
        assert FloatCoreModule.isAvailable(hasAccess());
        assert FloatCoreModule.isAvailable(lockedListeners != null);
        if (lockedListeners != null)
            lockedListeners.removeListener(listener);
    }

    /**
     * The reference returned here is built on visibleField, and the visible property's bracket and
     * notifications both use it as their target.
     */
    @Override
    public BooleanParameterRef getSelectedTargetBoolean() {
        assert FloatCoreModule.isAvailable(hasAccess());
        return new BooleanParameterRef(this, getDef().visibleField());
    }

    public boolean isVisible() {
        assert FloatCoreModule.isAvailable(hasAccess());
        return visible;
    }

    /**
     * Visible starts false, so isVisible() is false on a new view until a commit sets it.
     */
    protected boolean visible = false;

    protected ListenerList visibleListeners;

    /**
     * Recorder-bracketed path for visible; setVisibleInternal and commitVisible below it are the
     * unbracketed layers.
     */
    protected void setVisibleFlag(boolean visible) {
        assert FloatCoreModule.isAvailable(hasAccess());
        ChangeRecorder recorder = ChangeRecorder.forObject(this);
        if (recorder != null)
            recorder.recordPropertyChange(getSelectedTargetBoolean(), visible);
        setVisibleInternal(visible);
        if (recorder != null)
            recorder.endPropertyChange();
    }

    protected void setVisibleInternal(boolean visible) {
        assert FloatCoreModule.isAvailable(hasAccess());
        commitVisible(visible);
    }

    /**
     * Compares, records against visibleField, stores, runs onVisibleChanged with the old flag and
     * then fires visibleListeners.
     */
    protected void commitVisible(boolean visible) {
        assert FloatCoreModule.isAvailable(hasAccess());
        if (visible != this.visible) {
            recordBooleanChange(getDef().visibleField(), this, visible);
            boolean oldVisible = this.visible;
            this.visible = visible;
            onVisibleChanged(oldVisible);
            BooleanParameterRef target;
            if (visibleListeners != null) {
                target = getSelectedTargetBoolean();
                visibleListeners.fireValueChanged(target, visible, oldVisible);
            }
        }
    }

    /**
     * After-change hook for visible.
     */
    protected void onVisibleChanged(boolean oldVisible) {
        assert FloatCoreModule.isAvailable(hasAccess());
    }

    /**
     * Visible listeners are notified with the reference from getSelectedTargetBoolean, the one
     * built on visibleField.
     */
    public void addVisibleListener(ValueListener listener) {
        assert FloatCoreModule.isAvailable(listener != null);
        assert FloatCoreModule.isAvailable(hasAccess());
        assert FloatCoreModule.isAvailable(!isDisposed());
        if (visibleListeners == null)
            visibleListeners = new ListenerList();
        visibleListeners.addListener(listener);
    }

    public void removeVisibleListener(ValueListener listener) {
        assert FloatCoreModule.isAvailable(hasAccess());
        assert FloatCoreModule.isAvailable(visibleListeners != null);
        if (visibleListeners != null)
            visibleListeners.removeListener(listener);
    }

    /**
     * Returns a reference on selectedField; the selection bracket in setSelectedInternal and the
     * selection notifications both use it.
     */
    @Override
    public BooleanParameterRef getArmTargetBoolean() {
        assert FloatCoreModule.isAvailable(hasAccess());
        return new BooleanParameterRef(this, getDef().selectedField());
    }

    public boolean isSelected() {
        assert FloatCoreModule.isAvailable(hasAccess());
        return selected;
    }

    /**
     * Selected starts false.
     */
    protected boolean selected = false;

    protected ListenerList selectedListeners;

    /**
     * Opens the property change with the selectedField reference, commits through commitSelected
     * and setSelectedFlag, then closes it.
     */
    protected void setSelectedInternal(boolean selected) {
        assert FloatCoreModule.isAvailable(hasAccess());
        ChangeRecorder recorder = ChangeRecorder.forObject(this);
        if (recorder != null)
            recorder.recordPropertyChange(getArmTargetBoolean(), selected);
        commitSelected(selected);
        if (recorder != null)
            recorder.endPropertyChange();
    }

    protected void commitSelected(boolean selected) {
        assert FloatCoreModule.isAvailable(hasAccess());
        setSelectedFlag(selected);
    }

    /**
     * The comparison step for selected. Example: selected true, setSelectedFlag(false) records
     * false, stores it, calls onSelectedChanged(true) and fires (target, false, true).
     */
    protected void setSelectedFlag(boolean selected) {
        assert FloatCoreModule.isAvailable(hasAccess());
        if (selected != this.selected) {
            recordBooleanChange(getDef().selectedField(), this, selected);
            boolean oldSelected = this.selected;
            this.selected = selected;
            onSelectedChanged(oldSelected);
            BooleanParameterRef target;
            if (selectedListeners != null) {
                target = getArmTargetBoolean();
                selectedListeners.fireValueChanged(target, selected, oldSelected);
            }
        }
    }

    /**
     * After-change hook for selected, reached only on an effective change.
     */
    protected void onSelectedChanged(boolean oldSelected) {
        assert FloatCoreModule.isAvailable(hasAccess());
    }

    /**
     * Selected listeners are allocated on first registration.
     */
    public void addSelectedListener(ValueListener listener) {
        assert FloatCoreModule.isAvailable(listener != null);
        assert FloatCoreModule.isAvailable(hasAccess());
        assert FloatCoreModule.isAvailable(!isDisposed());
        if (selectedListeners == null)
            selectedListeners = new ListenerList();
        selectedListeners.addListener(listener);
    }

    public void removeSelectedListener(ValueListener listener) {
        assert FloatCoreModule.isAvailable(hasAccess());
        assert FloatCoreModule.isAvailable(selectedListeners != null);
        if (selectedListeners != null)
            selectedListeners.removeListener(listener);
    }

    /**
     * Armed target, built on armedField each call.
     */
    @Override
    public BooleanParameterRef getArmedTarget() {
        assert FloatCoreModule.isAvailable(hasAccess());
        return new BooleanParameterRef(this, getDef().armedField());
    }

    public boolean isArmed() {
        assert FloatCoreModule.isAvailable(hasAccess());
        return armed;
    }

    /**
     * Armed starts false.
     */
    protected boolean armed = false;

    protected ListenerList armedListeners;

    /**
     * Bracketed armed path; commitArmed passes the flag to onArm, which is the comparison step
     * rather than an after-change hook.
     */
    protected void setArmedInternal(boolean armed) {
        assert FloatCoreModule.isAvailable(hasAccess());
        ChangeRecorder recorder = ChangeRecorder.forObject(this);
        if (recorder != null)
            recorder.recordPropertyChange(getArmedTarget(), armed);
        commitArmed(armed);
        if (recorder != null)
            recorder.endPropertyChange();
    }

    protected void commitArmed(boolean armed) {
        assert FloatCoreModule.isAvailable(hasAccess());
        onArm(armed);
    }

    /**
     * Stores armed and notifies; onArmedChanged is the after-change hook. An override of onArm
     * that skips super leaves armed unchanged and unrecorded.
     */
    protected void onArm(boolean armed) {
        assert FloatCoreModule.isAvailable(hasAccess());
        if (armed != this.armed) {
            recordBooleanChange(getDef().armedField(), this, armed);
            boolean oldArmed = this.armed;
            this.armed = armed;
            onArmedChanged(oldArmed);
            BooleanParameterRef target;
            if (armedListeners != null) {
                target = getArmedTarget();
                armedListeners.fireValueChanged(target, armed, oldArmed);
            }
        }
    }

    /**
     * After-change hook for armed.
     */
    protected void onArmedChanged(boolean oldArmed) {
        assert FloatCoreModule.isAvailable(hasAccess());
    }

    public void addArmedListener(ValueListener listener) {
        assert FloatCoreModule.isAvailable(listener != null);
        assert FloatCoreModule.isAvailable(hasAccess());
        assert FloatCoreModule.isAvailable(!isDisposed());
        if (armedListeners == null)
            armedListeners = new ListenerList();
        armedListeners.addListener(listener);
    }

    public void removeArmedListener(ValueListener listener) {
        assert FloatCoreModule.isAvailable(hasAccess());
        assert FloatCoreModule.isAvailable(armedListeners != null);
        if (armedListeners != null)
            armedListeners.removeListener(listener);
    }

    /**
     * Pinned target on pinnedField, used by setPinned's bracket and by pinned notifications.
     */
    @Override
    public BooleanParameterRef getPinnedTargetBoolean() {
        assert FloatCoreModule.isAvailable(hasAccess());
        return new BooleanParameterRef(this, getDef().pinnedField());
    }

    public boolean isPinned() {
        assert FloatCoreModule.isAvailable(hasAccess());
        return pinned;
    }

    /**
     * Pinned starts false.
     */
    protected boolean pinned = false;

    protected ListenerList pinnedListeners;

    /**
     * setPinned is the bracketed entry; setPinnedInternal, reached through commitPinned, is the
     * innermost comparison step.
     */
    protected void setPinned(boolean pinned) {
        assert FloatCoreModule.isAvailable(hasAccess());
        ChangeRecorder recorder = ChangeRecorder.forObject(this);
        if (recorder != null)
            recorder.recordPropertyChange(getPinnedTargetBoolean(), pinned);
        commitPinned(pinned);
        if (recorder != null)
            recorder.endPropertyChange();
    }

    protected void commitPinned(boolean pinned) {
        assert FloatCoreModule.isAvailable(hasAccess());
        setPinnedInternal(pinned);
    }

    /**
     * Records, stores and notifies pinned only when the flag changes; calls with the current flag
     * leave everything as it is.
     */
    protected void setPinnedInternal(boolean pinned) {
        assert FloatCoreModule.isAvailable(hasAccess());
        if (pinned != this.pinned) {
            recordBooleanChange(getDef().pinnedField(), this, pinned);
            boolean oldPinned = this.pinned;
            this.pinned = pinned;
            onPinnedChanged(oldPinned);
            BooleanParameterRef target;
            if (pinnedListeners != null) {
                target = getPinnedTargetBoolean();
                pinnedListeners.fireValueChanged(target, pinned, oldPinned);
            }
        }
    }

    /**
     * After-change hook for pinned.
     */
    protected void onPinnedChanged(boolean oldPinned) {
        assert FloatCoreModule.isAvailable(hasAccess());
    }

    public void addPinnedListener(ValueListener listener) {
        assert FloatCoreModule.isAvailable(listener != null);
        assert FloatCoreModule.isAvailable(hasAccess());
        assert FloatCoreModule.isAvailable(!isDisposed());
        if (pinnedListeners == null)
            pinnedListeners = new ListenerList();
        pinnedListeners.addListener(listener);
    }

    public void removePinnedListener(ValueListener listener) {
        assert FloatCoreModule.isAvailable(hasAccess());
        assert FloatCoreModule.isAvailable(pinnedListeners != null);
        if (pinnedListeners != null)
            pinnedListeners.removeListener(listener);
    }

    /**
     * Hovered target on hoveredField.
     */
    @Override
    public BooleanParameterRef getHoveredTargetBoolean() {
        assert FloatCoreModule.isAvailable(hasAccess());
        return new BooleanParameterRef(this, getDef().hoveredField());
    }

    public boolean isHovered() {
        assert FloatCoreModule.isAvailable(hasAccess());
        return hovered;
    }

    /**
     * Hovered starts false.
     */
    protected boolean hovered = false;

    protected ListenerList hoveredListeners;

    /**
     * Bracketed path for hovered; the parameter is named isHovered and flows unchanged through
     * commitHovered into onHoveredChangedInternal.
     */
    protected void setHoveredInternal(boolean isHovered) {
        assert FloatCoreModule.isAvailable(hasAccess());
        ChangeRecorder recorder = ChangeRecorder.forObject(this);
        if (recorder != null)
            recorder.recordPropertyChange(getHoveredTargetBoolean(), isHovered);
        commitHovered(isHovered);
        if (recorder != null)
            recorder.endPropertyChange();
    }

    protected void commitHovered(boolean isHovered) {
        assert FloatCoreModule.isAvailable(hasAccess());
        onHoveredChangedInternal(isHovered);
    }

    /**
     * onHoveredChangedInternal does the compare-and-store; onHoveredChanged is the hook it calls
     * afterwards with the old flag.
     */
    protected void onHoveredChangedInternal(boolean isHovered) {
        assert FloatCoreModule.isAvailable(hasAccess());
        if (isHovered != this.hovered) {
            recordBooleanChange(getDef().hoveredField(), this, isHovered);
            boolean oldHover = this.hovered;
            this.hovered = isHovered;
            onHoveredChanged(oldHover);
            BooleanParameterRef target;
            if (hoveredListeners != null) {
                target = getHoveredTargetBoolean();
                hoveredListeners.fireValueChanged(target, isHovered, oldHover);
            }
        }
    }

    /**
     * After-change hook for hovered.
     */
    protected void onHoveredChanged(boolean oldHover) {
        assert FloatCoreModule.isAvailable(hasAccess());
    }

    public void addHoveredListener(ValueListener listener) {
        assert FloatCoreModule.isAvailable(listener != null);
        assert FloatCoreModule.isAvailable(hasAccess());
        assert FloatCoreModule.isAvailable(!isDisposed());
        if (hoveredListeners == null)
            hoveredListeners = new ListenerList();
        hoveredListeners.addListener(listener);
    }

    public void removeHoveredListener(ValueListener listener) {
        assert FloatCoreModule.isAvailable(hasAccess());
        assert FloatCoreModule.isAvailable(hoveredListeners != null);
        if (hoveredListeners != null)
            hoveredListeners.removeListener(listener);
    }

    /**
     * Focused target on focusedField.
     */
    @Override
    public BooleanParameterRef getFocusedTargetBoolean() {
        assert FloatCoreModule.isAvailable(hasAccess());
        return new BooleanParameterRef(this, getDef().focusedField());
    }

    public boolean isFocused() {
        assert FloatCoreModule.isAvailable(hasAccess());
        return focused;
    }

    /**
     * Focused starts false.
     */
    protected boolean focused = false;

    protected ListenerList focusedListeners;

    /**
     * Bracketed path for focused; applyFocused only delegates to commitFocused, which holds the
     * logic.
     */
    protected void setFocusedInternal(boolean focused) {
        assert FloatCoreModule.isAvailable(hasAccess());
        ChangeRecorder recorder = ChangeRecorder.forObject(this);
        if (recorder != null)
            recorder.recordPropertyChange(getFocusedTargetBoolean(), focused);
        applyFocused(focused);
        if (recorder != null)
            recorder.endPropertyChange();
    }

    protected void applyFocused(boolean focused) {
        assert FloatCoreModule.isAvailable(hasAccess());
        commitFocused(focused);
    }

    /**
     * Standard compare, record, store, hook, notify sequence for focused; toggling true to false
     * calls onFocusedChanged(true) and fires (target, false, true).
     */
    protected void commitFocused(boolean focused) {
        assert FloatCoreModule.isAvailable(hasAccess());
        if (focused != this.focused) {
            recordBooleanChange(getDef().focusedField(), this, focused);
            boolean oldFocused = this.focused;
            this.focused = focused;
            onFocusedChanged(oldFocused);
            BooleanParameterRef target;
            if (focusedListeners != null) {
                target = getFocusedTargetBoolean();
                focusedListeners.fireValueChanged(target, focused, oldFocused);
            }
        }
    }

    /**
     * After-change hook for focused.
     */
    protected void onFocusedChanged(boolean oldFocused) {
        assert FloatCoreModule.isAvailable(hasAccess());
    }

    public void addFocusedListener(ValueListener listener) {
        assert FloatCoreModule.isAvailable(listener != null);
        assert FloatCoreModule.isAvailable(hasAccess());
        assert FloatCoreModule.isAvailable(!isDisposed());
        if (focusedListeners == null)
            focusedListeners = new ListenerList();
        focusedListeners.addListener(listener);
    }

    public void removeFocusedListener(ValueListener listener) {
        assert FloatCoreModule.isAvailable(hasAccess());
        assert FloatCoreModule.isAvailable(focusedListeners != null);
        if (focusedListeners != null)
            focusedListeners.removeListener(listener);
    }

    /**
     * Recording target on recordingField.
     */
    @Override
    public BooleanParameterRef getRecordingTargetBoolean() {
        assert FloatCoreModule.isAvailable(hasAccess());
        return new BooleanParameterRef(this, getDef().recordingField());
    }

    public boolean isRecording() {
        assert FloatCoreModule.isAvailable(hasAccess());
        return recording;
    }

    /**
     * The recording flag is an ordinary property of this view: its own changes are reported to the
     * ChangeRecorder like any other field, and it starts false.
     */
    protected boolean recording = false;

    protected ListenerList recordingListeners;

    /**
     * Bracketed path for recording; applyRecording delegates to commitRecording.
     */
    protected void setRecordingInternal(boolean recording) {
        assert FloatCoreModule.isAvailable(hasAccess());
        ChangeRecorder recorder = ChangeRecorder.forObject(this);
        if (recorder != null)
            recorder.recordPropertyChange(getRecordingTargetBoolean(), recording);
        applyRecording(recording);
        if (recorder != null)
            recorder.endPropertyChange();
    }

    protected void applyRecording(boolean recording) {
        assert FloatCoreModule.isAvailable(hasAccess());
        commitRecording(recording);
    }

    /**
     * Compares and, on change, records against recordingField, stores, runs onRecordingChanged and
     * fires recordingListeners.
     */
    protected void commitRecording(boolean recording) {
        assert FloatCoreModule.isAvailable(hasAccess());
        if (recording != this.recording) {
            recordBooleanChange(getDef().recordingField(), this, recording);
            boolean oldRecording = this.recording;
            this.recording = recording;
            onRecordingChanged(oldRecording);
            BooleanParameterRef target;
            if (recordingListeners != null) {
                target = getRecordingTargetBoolean();
                recordingListeners.fireValueChanged(target, recording, oldRecording);
            }
        }
    }

    /**
     * After-change hook for recording.
     */
    protected void onRecordingChanged(boolean oldRecording) {
        assert FloatCoreModule.isAvailable(hasAccess());
    }

    public void addRecordingListener(ValueListener listener) {
        assert FloatCoreModule.isAvailable(listener != null);
        assert FloatCoreModule.isAvailable(hasAccess());
        assert FloatCoreModule.isAvailable(!isDisposed());
        if (recordingListeners == null)
            recordingListeners = new ListenerList();
        recordingListeners.addListener(listener);
    }

    public void removeRecordingListener(ValueListener listener) {
        assert FloatCoreModule.isAvailable(hasAccess());
        assert FloatCoreModule.isAvailable(recordingListeners != null);
        if (recordingListeners != null)
            recordingListeners.removeListener(listener);
    }

    /**
     * Solo target on soloField, built new on every call.
     */
    public BooleanParameterRef getSoloTargetBoolean() {
        assert FloatCoreModule.isAvailable(hasAccess());
        return new BooleanParameterRef(this, getDef().soloField());
    }

    public boolean isSolo() {
        assert FloatCoreModule.isAvailable(hasAccess());
        return solo;
    }

    /**
     * Solo starts false.
     */
    protected boolean solo = false;

    protected ListenerList soloListeners;

    /**
     * Bracketed path for solo; the isSolo argument is recorded, then applied through applySolo and
     * commitSolo.
     */
    protected void setSoloInternal(boolean isSolo) {
        assert FloatCoreModule.isAvailable(hasAccess());
        ChangeRecorder recorder = ChangeRecorder.forObject(this);
        if (recorder != null)
            recorder.recordPropertyChange(getSoloTargetBoolean(), isSolo);
        applySolo(isSolo);
        if (recorder != null)
            recorder.endPropertyChange();
    }

    protected void applySolo(boolean solo) {
        assert FloatCoreModule.isAvailable(hasAccess());
        commitSolo(solo);
    }

    /**
     * Comparison step for solo; repeating the current flag leaves the recorder and listeners
     * untouched.
     */
    protected void commitSolo(boolean solo) {
        assert FloatCoreModule.isAvailable(hasAccess());
        if (solo != this.solo) {
            recordBooleanChange(getDef().soloField(), this, solo);
            boolean oldSolo = this.solo;
            this.solo = solo;
            onSoloChanged(oldSolo);
            BooleanParameterRef target;
            if (soloListeners != null) {
                target = getSoloTargetBoolean();
                soloListeners.fireValueChanged(target, solo, oldSolo);
            }
        }
    }

    /**
     * After-change hook for solo.
     */
    protected void onSoloChanged(boolean oldSolo) {
        assert FloatCoreModule.isAvailable(hasAccess());
    }

    public void addSoloListener(ValueListener listener) {
        assert FloatCoreModule.isAvailable(listener != null);
        assert FloatCoreModule.isAvailable(hasAccess());
        assert FloatCoreModule.isAvailable(!isDisposed());
        if (soloListeners == null)
            soloListeners = new ListenerList();
        soloListeners.addListener(listener);
    }

    public void removeSoloListener(ValueListener listener) {
        assert FloatCoreModule.isAvailable(hasAccess());
        assert FloatCoreModule.isAvailable(soloListeners != null);
        if (soloListeners != null)
            soloListeners.removeListener(listener);
    }

    /**
     * Bypass target on bypassedField.
     */
    public BooleanParameterRef getBypassTarget() {
        assert FloatCoreModule.isAvailable(hasAccess());
        return new BooleanParameterRef(this, getDef().bypassedField());
    }

    public boolean isBypassed() {
        assert FloatCoreModule.isAvailable(hasAccess());
        return bypassed;
    }

    /**
     * Bypassed starts false.
     */
    protected boolean bypassed = false;

    protected ListenerList bypassedListeners;

    /**
     * Bracketed path for bypassed; commitBypassFlag delegates to setBypassedInternal, the
     * comparison step.
     */
    protected void setBypassFlagInternal(boolean bypassed) {
        assert FloatCoreModule.isAvailable(hasAccess());
        ChangeRecorder recorder = ChangeRecorder.forObject(this);
        if (recorder != null)
            recorder.recordPropertyChange(getBypassTarget(), bypassed);
        commitBypassFlag(bypassed);
        if (recorder != null)
            recorder.endPropertyChange();
    }

    protected void commitBypassFlag(boolean bypassed) {
        assert FloatCoreModule.isAvailable(hasAccess());
        setBypassedInternal(bypassed);
    }

    /**
     * Records, stores, calls onBypassedChanged and notifies only when the flag actually changes.
     */
    protected void setBypassedInternal(boolean bypassed) {
        assert FloatCoreModule.isAvailable(hasAccess());
        if (bypassed != this.bypassed) {
            recordBooleanChange(getDef().bypassedField(), this, bypassed);
            boolean oldBypassed = this.bypassed;
            this.bypassed = bypassed;
            onBypassedChanged(oldBypassed);
            BooleanParameterRef target;
            if (bypassedListeners != null) {
                target = getBypassTarget();
                bypassedListeners.fireValueChanged(target, bypassed, oldBypassed);
            }
        }
    }

    /**
     * After-change hook for bypassed.
     */
    protected void onBypassedChanged(boolean oldBypassed) {
        assert FloatCoreModule.isAvailable(hasAccess());
    }

    public void addBypassedListener(ValueListener listener) {
        assert FloatCoreModule.isAvailable(listener != null);
        assert FloatCoreModule.isAvailable(hasAccess());
        assert FloatCoreModule.isAvailable(!isDisposed());
        if (bypassedListeners == null)
            bypassedListeners = new ListenerList();
        bypassedListeners.addListener(listener);
    }

    public void removeBypassedListener(ValueListener listener) {
        assert FloatCoreModule.isAvailable(hasAccess());
        assert FloatCoreModule.isAvailable(bypassedListeners != null);
        if (bypassedListeners != null)
            bypassedListeners.removeListener(listener);
    }

    /**
     * Dirty target on dirtyField.
     */
    public BooleanParameterRef getDirtyTarget() {
        assert FloatCoreModule.isAvailable(hasAccess());
        return new BooleanParameterRef(this, getDef().dirtyField());
    }

    public boolean isDirty() {
        assert FloatCoreModule.isAvailable(hasAccess());
        return dirty;
    }

    /**
     * Dirty starts false; like the other flags, it changes only through the commit chain below.
     */
    protected boolean dirty = false;

    protected ListenerList dirtyListeners;

    /**
     * Bracketed path for dirty; commitDirty passes to onDirtyFlagChanged.
     */
    protected void setDirtyInternal(boolean dirty) {
        assert FloatCoreModule.isAvailable(hasAccess());
        ChangeRecorder recorder = ChangeRecorder.forObject(this);
        if (recorder != null)
            recorder.recordPropertyChange(getDirtyTarget(), dirty);
        commitDirty(dirty);
        if (recorder != null)
            recorder.endPropertyChange();
    }

    protected void commitDirty(boolean dirty) {
        assert FloatCoreModule.isAvailable(hasAccess());
        onDirtyFlagChanged(dirty);
    }

    /**
     * onDirtyFlagChanged is the comparison step for dirty, and onDirtyStateChanged is the hook it
     * calls; overriding the former without super leaves dirty unchanged.
     */
    protected void onDirtyFlagChanged(boolean dirty) {
        assert FloatCoreModule.isAvailable(hasAccess());
        if (dirty != this.dirty) {
            recordBooleanChange(getDef().dirtyField(), this, dirty);
            boolean oldDirty = this.dirty;
            this.dirty = dirty;
            onDirtyStateChanged(oldDirty);
            BooleanParameterRef target;
            if (dirtyListeners != null) {
                target = getDirtyTarget();
                dirtyListeners.fireValueChanged(target, dirty, oldDirty);
            }
        }
    }

    /**
     * After-change hook for dirty, receiving the previous flag.
     */
    protected void onDirtyStateChanged(boolean oldDirty) {
        assert FloatCoreModule.isAvailable(hasAccess());
    }

    /**
     * Dirty listeners are created lazily and notified from onDirtyFlagChanged.
     */
    public void addDirtyListener(ValueListener listener) {
        assert FloatCoreModule.isAvailable(listener != null);
        assert FloatCoreModule.isAvailable(hasAccess());
        assert FloatCoreModule.isAvailable(!isDisposed());
        if (dirtyListeners == null)
            dirtyListeners = new ListenerList();
        dirtyListeners.addListener(listener);
    }

    public void removeDirtyListener(ValueListener listener) {
        assert FloatCoreModule.isAvailable(hasAccess());
        assert FloatCoreModule.isAvailable(dirtyListeners != null);
        if (dirtyListeners != null)
            dirtyListeners.removeListener(listener);
    }

    // Actions: each public entry point records the action with its arguments, then runs the handler.

    public NameParam getNameTarget() {
        // Builds the NameParam for updateStructure from updateStructureAction; a new object per
        // call, like the property targets.
        assert FloatCoreModule.isAvailable(hasAccess());
        return new NameParam(this, getDef().updateStructureAction());
    }

    /**
     * Template shared by every action below: look up the recorder, call recordAction with the
     * action's NameParam and either null or an argument array, run the abstract handler, then call
     * endAction. The method is final, so subclasses supply behaviour only through
     * onStructureChanged. Unlike the property setters there is no change check, so two calls
     * record two actions and run the handler twice.
     */
    @Override
    public final void updateStructure() {
        assert FloatCoreModule.isAvailable(hasAccess());
        ChangeRecorder recorder = ChangeRecorder.forObject(this);
        // null rather than an empty array is passed for actions without arguments.
        if (recorder != null)
            recorder.recordAction(getNameTarget(), null);
        onStructureChanged();
        if (recorder != null)
            recorder.endAction();
    }

    /**
     * Subclass work for updateStructure. It runs between recordAction and endAction, so any
     * property changes it makes are reported while the action is open.
     */
    protected abstract void onStructureChanged();

    /**
     * Descriptor for setNumericPair, built on setNumericPairAction.
     */
    public NameParam getDirtyEventTarget() {
        assert FloatCoreModule.isAvailable(hasAccess());
        return new NameParam(this, getDef().setNumericPairAction());
    }

    @Override
    public final void setNumericPair(double first, double second) {
        assert FloatCoreModule.isAvailable(hasAccess());
        ChangeRecorder recorder = ChangeRecorder.forObject(this);
        // Both doubles are autoboxed into the argument array in call order; setNumericPair(2.0,
        // 3.5) records the array [2.0, 3.5].
        if (recorder != null)
            recorder.recordAction(getDirtyEventTarget(), new Object[]{first, second});
        onNumericChangedPair(first, second);
        if (recorder != null)
            recorder.endAction();
    }

    /**
     * Receives the two numbers in the same order they were recorded.
     */
    protected abstract void onNumericChangedPair(double newState, double newState2);

    public NameParam getSelectedEventTarget() {
        assert FloatCoreModule.isAvailable(hasAccess());
        return new NameParam(this, getDef().selectedFlagCommitAction());
    }

    public final void setSelectedFlagCommit(boolean selected) {
        assert FloatCoreModule.isAvailable(hasAccess());
        ChangeRecorder recorder = ChangeRecorder.forObject(this);
        if (recorder != null)
            recorder.recordAction(getSelectedEventTarget(), new Object[]{selected});
        onSelectedFlagCommit(selected);
        if (recorder != null)
            recorder.endAction();
    }

    /**
     * Runs inside the recorded action for setSelectedFlagCommit.
     */
    protected abstract void onSelectedFlagCommit(boolean selected);

    /**
     * The handle...Event methods are not recorded: each only casts its argument to the concrete
     * type and returns the subclass handler's result. A ProviderEvent that is not a
     * ProviderContext raises ClassCastException before onProviderEvent runs.
     */
    @Override
    public boolean handleProviderEvent(ProviderEvent event) {
        return onProviderEvent((ProviderContext) event);
    }

    protected abstract boolean onProviderEvent(ProviderContext providerContext);

    /**
     * index is passed through without any range check here; onProviderEventAt decides what values
     * it accepts.
     */
    @Override
    public boolean handleProviderEventAt(ProviderEvent event, int index) {
        return onProviderEventAt((ProviderContext) event, index);
    }

    protected abstract boolean onProviderEventAt(ProviderContext providerContext, int index);

    /**
     * Same cast-and-forward as handleProviderEventAt, routed to onProviderEventIndex.
     */
    @Override
    public boolean handleProviderEventIndex(ProviderEvent event, int index) {
        return onProviderEventIndex((ProviderContext) event, index);
    }

    protected abstract boolean onProviderEventIndex(ProviderContext providerContext, int index);

    /**
     * Casts BaseNode to CoreNode; a null node passes the cast and reaches onListEvent as null.
     */
    @Override
    public boolean handleListEvent(BaseNode node) {
        return onListEvent((CoreNode) node);
    }

    protected abstract boolean onListEvent(CoreNode coreNode);

    /**
     * Casts BasePoint to CurvePoint before handing it to onCurveEvent.
     */
    @Override
    public boolean handleCurveEvent(BasePoint point) {
        return onCurveEvent((CurvePoint) point);
    }

    protected abstract boolean onCurveEvent(CurvePoint curvePoint);

    /**
     * Casts BaseItem to ItemElement; handleItemRelease below does the same for releases.
     */
    @Override
    public boolean handleItemEvent(BaseItem item) {
        return onItemEvent((ItemElement) item);
    }

    protected abstract boolean onItemEvent(ItemElement item);

    @Override
    public boolean handleItemRelease(BaseItem item) {
        return onItemRelease((ItemElement) item);
    }

    protected abstract boolean onItemRelease(ItemElement item);

    /**
     * Descriptor for addListItems, built on addListItemsAction.
     */
    public NameParam getListTarget() {
        assert FloatCoreModule.isAvailable(hasAccess());
        return new NameParam(this, getDef().addListItemsAction());
    }

    /**
     * Interface-facing adapter: casts the CoreObject to ObjectRef and delegates to the final,
     * recorded addListItems. The adapter itself records nothing, so each call produces exactly one
     * recorded action.
     */
    @Override
    public void insertItems(List items, CoreObject object) {
        addListItems(items, (ObjectRef) object);
    }

    public final void addListItems(List items, ObjectRef ref) {
        assert FloatCoreModule.isAvailable(hasAccess());
        ChangeRecorder recorder = ChangeRecorder.forObject(this);
        // The array holds the caller's List object and reference as given, with the list first and
        // the reference second.
        if (recorder != null)
            recorder.recordAction(getListTarget(), new Object[]{items, ref});
        onListAddedInternal(items, ref);
        if (recorder != null)
            recorder.endAction();
    }

    /**
     * Receives the same list and reference that were recorded.
     */
    protected abstract void onListAddedInternal(List list, ObjectRef ref);

    public NameParam getRemoveTarget() {
        assert FloatCoreModule.isAvailable(hasAccess());
        return new NameParam(this, getDef().removeFromListAction());
    }

    /**
     * No-argument action recorded with a null argument array, then handled by onListRemoved.
     */
    @Override
    public final void removeFromList() {
        assert FloatCoreModule.isAvailable(hasAccess());
        ChangeRecorder recorder = ChangeRecorder.forObject(this);
        if (recorder != null)
            recorder.recordAction(getRemoveTarget(), null);
        onListRemoved();
        if (recorder != null)
            recorder.endAction();
    }

    protected abstract void onListRemoved();

    public NameParam getAddTarget() {
        assert FloatCoreModule.isAvailable(hasAccess());
        return new NameParam(this, getDef().addToListAction());
    }

    /**
     * Mirror of removeFromList for the add case, handled by onListAdded.
     */
    @Override
    public final void addToList() {
        assert FloatCoreModule.isAvailable(hasAccess());
        ChangeRecorder recorder = ChangeRecorder.forObject(this);
        if (recorder != null)
            recorder.recordAction(getAddTarget(), null);
        onListAdded();
        if (recorder != null)
            recorder.endAction();
    }

    protected abstract void onListAdded();

    public NameParam getAmountTarget() {
        assert FloatCoreModule.isAvailable(hasAccess());
        return new NameParam(this, getDef().amountAction());
    }

    /**
     * Actions such as setAmount are not property setters: nothing is stored by this class and no
     * change check runs, so setAmount(0.5) twice records two actions and calls onAmount twice.
     */
    @Override
    public final void setAmount(double amount) {
        assert FloatCoreModule.isAvailable(hasAccess());
        ChangeRecorder recorder = ChangeRecorder.forObject(this);
        if (recorder != null)
            recorder.recordAction(getAmountTarget(), new Object[]{amount});
        onAmount(amount);
        if (recorder != null)
            recorder.endAction();
    }

    protected abstract void onAmount(double amount);

    public NameParam getBatchTarget() {
        assert FloatCoreModule.isAvailable(hasAccess());
        return new NameParam(this, getDef().batchAction());
    }

    /**
     * Adapter casting the CoreObject to ObjectRef; prepend is carried unchanged into both the
     * record and onBatch.
     */
    @Override
    public void insertBatch(List items, CoreObject object, boolean prepend) {
        addBatch(items, (ObjectRef) object, prepend);
    }

    public final void addBatch(List items, ObjectRef ref, boolean prepend) {
        assert FloatCoreModule.isAvailable(hasAccess());
        ChangeRecorder recorder = ChangeRecorder.forObject(this);
        // Arguments recorded in parameter order: items, ref, then prepend boxed as Boolean.
        if (recorder != null)
            recorder.recordAction(getBatchTarget(), new Object[]{items, ref, prepend});
        onBatch(items, ref, prepend);
        if (recorder != null)
            recorder.endAction();
    }

    protected abstract void onBatch(List items, ObjectRef ref, boolean prepend);

    public NameParam getClearTarget() {
        assert FloatCoreModule.isAvailable(hasAccess());
        return new NameParam(this, getDef().clearAction());
    }

    /**
     * Final, argument-free action; onClear defines what clearing means for the subclass.
     */
    @Override
    public final void clear() {
        assert FloatCoreModule.isAvailable(hasAccess());
        ChangeRecorder recorder = ChangeRecorder.forObject(this);
        if (recorder != null)
            recorder.recordAction(getClearTarget(), null);
        onClear();
        if (recorder != null)
            recorder.endAction();
    }

    protected abstract void onClear();

    public NameParam getResetTarget() {
        assert FloatCoreModule.isAvailable(hasAccess());
        return new NameParam(this, getDef().resetAction());
    }

    /**
     * Final, argument-free action handled by onReset; it does not touch the stored properties
     * itself.
     */
    @Override
    public final void reset() {
        assert FloatCoreModule.isAvailable(hasAccess());
        ChangeRecorder recorder = ChangeRecorder.forObject(this);
        if (recorder != null)
            recorder.recordAction(getResetTarget(), null);
        onReset();
        if (recorder != null)
            recorder.endAction();
    }

    protected abstract void onReset();

    public NameParam getLevelTarget() {
        assert FloatCoreModule.isAvailable(hasAccess());
        return new NameParam(this, getDef().levelAction());
    }

    /**
     * Records the level as a one-element array before onLevel runs.
     */
    @Override
    public final void setLevel(double level) {
        assert FloatCoreModule.isAvailable(hasAccess());
        ChangeRecorder recorder = ChangeRecorder.forObject(this);
        if (recorder != null)
            recorder.recordAction(getLevelTarget(), new Object[]{level});
        onLevel(level);
        if (recorder != null)
            recorder.endAction();
    }

    protected abstract void onLevel(double level);

    public NameParam getItemsTarget() {
        assert FloatCoreModule.isAvailable(hasAccess());
        return new NameParam(this, getDef().itemsAction());
    }

    /**
     * The items list is recorded as the sole argument and then handed to onItems.
     */
    @Override
    public final void setItems(List items) {
        assert FloatCoreModule.isAvailable(hasAccess());
        ChangeRecorder recorder = ChangeRecorder.forObject(this);
        if (recorder != null)
            recorder.recordAction(getItemsTarget(), new Object[]{items});
        onItems(items);
        if (recorder != null)
            recorder.endAction();
    }

    protected abstract void onItems(List items);

    public NameParam getRefreshTarget() {
        assert FloatCoreModule.isAvailable(hasAccess());
        return new NameParam(this, getDef().refreshAction());
    }

    /**
     * Refresh, join, collapse, expand, show, hide, freeze, unfreeze, reverse and normalize all
     * follow the no-argument template: null arguments, abstract handler, endAction.
     */
    @Override
    public final void refresh() {
        assert FloatCoreModule.isAvailable(hasAccess());
        ChangeRecorder recorder = ChangeRecorder.forObject(this);
        if (recorder != null)
            recorder.recordAction(getRefreshTarget(), null);
        onRefresh();
        if (recorder != null)
            recorder.endAction();
    }

    protected abstract void onRefresh();

    public NameParam getJoinTarget() {
        assert FloatCoreModule.isAvailable(hasAccess());
        return new NameParam(this, getDef().joinAction());
    }

    @Override
    public final void join() {
        assert FloatCoreModule.isAvailable(hasAccess());
        ChangeRecorder recorder = ChangeRecorder.forObject(this);
        if (recorder != null)
            recorder.recordAction(getJoinTarget(), null);
        onJoin();
        if (recorder != null)
            recorder.endAction();
    }

    protected abstract void onJoin();

    public NameParam getScaleTarget() {
        assert FloatCoreModule.isAvailable(hasAccess());
        return new NameParam(this, getDef().scaleAction());
    }

    /**
     * Records the scale as a boxed Double, then runs onScale.
     */
    @Override
    public final void setScale(double scale) {
        assert FloatCoreModule.isAvailable(hasAccess());
        ChangeRecorder recorder = ChangeRecorder.forObject(this);
        if (recorder != null)
            recorder.recordAction(getScaleTarget(), new Object[]{scale});
        onScale(scale);
        if (recorder != null)
            recorder.endAction();
    }

    protected abstract void onScale(double scale);

    public NameParam getCollapseTarget() {
        assert FloatCoreModule.isAvailable(hasAccess());
        return new NameParam(this, getDef().collapseAction());
    }

    @Override
    public final void collapse() {
        assert FloatCoreModule.isAvailable(hasAccess());
        ChangeRecorder recorder = ChangeRecorder.forObject(this);
        if (recorder != null)
            recorder.recordAction(getCollapseTarget(), null);
        onCollapse();
        if (recorder != null)
            recorder.endAction();
    }

    protected abstract void onCollapse();

    public NameParam getExpandTarget() {
        assert FloatCoreModule.isAvailable(hasAccess());
        return new NameParam(this, getDef().expandAction());
    }

    @Override
    public final void expand() {
        assert FloatCoreModule.isAvailable(hasAccess());
        ChangeRecorder recorder = ChangeRecorder.forObject(this);
        if (recorder != null)
            recorder.recordAction(getExpandTarget(), null);
        onExpand();
        if (recorder != null)
            recorder.endAction();
    }

    protected abstract void onExpand();

    public NameParam getShowTarget() {
        assert FloatCoreModule.isAvailable(hasAccess());
        return new NameParam(this, getDef().showAction());
    }

    /**
     * show and hide do not change the visible property in this class; any such effect has to come
     * from onShow and onHide.
     */
    @Override
    public final void show() {
        assert FloatCoreModule.isAvailable(hasAccess());
        ChangeRecorder recorder = ChangeRecorder.forObject(this);
        if (recorder != null)
            recorder.recordAction(getShowTarget(), null);
        onShow();
        if (recorder != null)
            recorder.endAction();
    }

    protected abstract void onShow();

    public NameParam getHideTarget() {
        assert FloatCoreModule.isAvailable(hasAccess());
        return new NameParam(this, getDef().hideAction());
    }

    @Override
    public final void hide() {
        assert FloatCoreModule.isAvailable(hasAccess());
        ChangeRecorder recorder = ChangeRecorder.forObject(this);
        if (recorder != null)
            recorder.recordAction(getHideTarget(), null);
        onHide();
        if (recorder != null)
            recorder.endAction();
    }

    protected abstract void onHide();

    public NameParam getFreezeTarget() {
        assert FloatCoreModule.isAvailable(hasAccess());
        return new NameParam(this, getDef().freezeAction());
    }

    @Override
    public final void freeze() {
        assert FloatCoreModule.isAvailable(hasAccess());
        ChangeRecorder recorder = ChangeRecorder.forObject(this);
        if (recorder != null)
            recorder.recordAction(getFreezeTarget(), null);
        onFreeze();
        if (recorder != null)
            recorder.endAction();
    }

    protected abstract void onFreeze();

    public NameParam getUnfreezeTarget() {
        assert FloatCoreModule.isAvailable(hasAccess());
        return new NameParam(this, getDef().unfreezeAction());
    }

    @Override
    public final void unfreeze() {
        assert FloatCoreModule.isAvailable(hasAccess());
        ChangeRecorder recorder = ChangeRecorder.forObject(this);
        if (recorder != null)
            recorder.recordAction(getUnfreezeTarget(), null);
        onUnfreeze();
        if (recorder != null)
            recorder.endAction();
    }

    protected abstract void onUnfreeze();

    public NameParam getReverseTarget() {
        assert FloatCoreModule.isAvailable(hasAccess());
        return new NameParam(this, getDef().reverseAction());
    }

    @Override
    public final void reverse() {
        assert FloatCoreModule.isAvailable(hasAccess());
        ChangeRecorder recorder = ChangeRecorder.forObject(this);
        if (recorder != null)
            recorder.recordAction(getReverseTarget(), null);
        onReverse();
        if (recorder != null)
            recorder.endAction();
    }

    protected abstract void onReverse();

    public NameParam getNormalizeTarget() {
        assert FloatCoreModule.isAvailable(hasAccess());
        return new NameParam(this, getDef().normalizeAction());
    }

    @Override
    public final void normalize() {
        assert FloatCoreModule.isAvailable(hasAccess());
        ChangeRecorder recorder = ChangeRecorder.forObject(this);
        if (recorder != null)
            recorder.recordAction(getNormalizeTarget(), null);
        onNormalize();
        if (recorder != null)
            recorder.endAction();
    }

    protected abstract void onNormalize();

    public NameParam getActiveTarget() {
        assert FloatCoreModule.isAvailable(hasAccess());
        return new NameParam(this, getDef().activeAction());
    }

    /**
     * Records active as a boxed Boolean; unlike the flag properties, nothing is stored or compared
     * here.
     */
    @Override
    public final void setActive(boolean active) {
        assert FloatCoreModule.isAvailable(hasAccess());
        ChangeRecorder recorder = ChangeRecorder.forObject(this);
        if (recorder != null)
            recorder.recordAction(getActiveTarget(), new Object[]{active});
        onActive(active);
        if (recorder != null)
            recorder.endAction();
    }

    protected abstract void onActive(boolean active);

    public NameParam getHighlightedTarget() {
        assert FloatCoreModule.isAvailable(hasAccess());
        return new NameParam(this, getDef().highlightedAction());
    }

    /**
     * Same as setActive for highlighted; onHighlighted receives the flag after it is recorded.
     */
    @Override
    public final void setHighlighted(boolean highlighted) {
        assert FloatCoreModule.isAvailable(hasAccess());
        ChangeRecorder recorder = ChangeRecorder.forObject(this);
        if (recorder != null)
            recorder.recordAction(getHighlightedTarget(), new Object[]{highlighted});
        onHighlighted(highlighted);
        if (recorder != null)
            recorder.endAction();
    }

    protected abstract void onHighlighted(boolean highlighted);

    public NameParam getMoveToRegionTarget() {
        assert FloatCoreModule.isAvailable(hasAccess());
        return new NameParam(this, getDef().moveToRegionAction());
    }

    /**
     * Casts BaseRegion to RegionElement and delegates to the recorded moveItemsToRegion.
     */
    @Override
    public void moveToRegion(List items, BaseRegion region, double position, boolean copy) {
        moveItemsToRegion(items, (RegionElement) region, position, copy);
    }

    public final void moveItemsToRegion(List items, RegionElement region, double position, boolean copy) {
        assert FloatCoreModule.isAvailable(hasAccess());
        ChangeRecorder recorder = ChangeRecorder.forObject(this);
        if (recorder != null)
            recorder.recordAction(getMoveToRegionTarget(), new Object[]{items, region, position, copy});
        onMoveToRegion(items, region, position, copy);
        if (recorder != null)
            recorder.endAction();
    }

    protected abstract void onMoveToRegion(List items, RegionElement region, double position, boolean copy);

    public NameParam getConsolidateTarget() {
        assert FloatCoreModule.isAvailable(hasAccess());
        return new NameParam(this, getDef().consolidateAction());
    }

    @Override
    public final void consolidate() {
        assert FloatCoreModule.isAvailable(hasAccess());
        ChangeRecorder recorder = ChangeRecorder.forObject(this);
        if (recorder != null)
            recorder.recordAction(getConsolidateTarget(), null);
        onConsolidate();
        if (recorder != null)
            recorder.endAction();
    }

    protected abstract void onConsolidate();

    public NameParam getQuantizeTarget() {
        assert FloatCoreModule.isAvailable(hasAccess());
        return new NameParam(this, getDef().quantizeAction());
    }

    @Override
    public final void quantize() {
        assert FloatCoreModule.isAvailable(hasAccess());
        ChangeRecorder recorder = ChangeRecorder.forObject(this);
        if (recorder != null)
            recorder.recordAction(getQuantizeTarget(), null);
        onQuantize();
        if (recorder != null)
            recorder.endAction();
    }

    protected abstract void onQuantize();

    public NameParam getShiftTarget() {
        assert FloatCoreModule.isAvailable(hasAccess());
        return new NameParam(this, getDef().shiftAction());
    }

    /**
     * Records the shift as a boxed Double, then runs onShift.
     */
    @Override
    public final void setShift(double shift) {
        assert FloatCoreModule.isAvailable(hasAccess());
        ChangeRecorder recorder = ChangeRecorder.forObject(this);
        if (recorder != null)
            recorder.recordAction(getShiftTarget(), new Object[]{shift});
        onShift(shift);
        if (recorder != null)
            recorder.endAction();
    }

    protected abstract void onShift(double shift);

    public NameParam getPlaceTarget() {
        assert FloatCoreModule.isAvailable(hasAccess());
        return new NameParam(this, getDef().placeAction());
    }

    /**
     * Adapter casting the CoreObject to ObjectRef; the recorded form is placeRefAt with ref,
     * position and flag.
     */
    @Override
    public void placeAt(CoreObject object, double position, boolean flag) {
        placeRefAt((ObjectRef) object, position, flag);
    }

    public final void placeRefAt(ObjectRef ref, double position, boolean flag) {
        assert FloatCoreModule.isAvailable(hasAccess());
        ChangeRecorder recorder = ChangeRecorder.forObject(this);
        if (recorder != null)
            recorder.recordAction(getPlaceTarget(), new Object[]{ref, position, flag});
        onPlace(ref, position, flag);
        if (recorder != null)
            recorder.endAction();
    }

    protected abstract void onPlace(ObjectRef ref, double position, boolean flag);

    public NameParam getCopyTarget() {
        assert FloatCoreModule.isAvailable(hasAccess());
        return new NameParam(this, getDef().copyAction());
    }

    /**
     * copyTo, moveTo, resizeTo, insertAt, linkAt, replaceAt, duplicateTo, alignTo and splitAt
     * share this adapter shape: cast to ObjectRef, then call the final recorded variant, which
     * passes the same arguments on to its handler.
     */
    @Override
    public void copyTo(CoreObject object, double position, boolean flag) {
        copyRefTo((ObjectRef) object, position, flag);
    }

    public final void copyRefTo(ObjectRef ref, double position, boolean flag) {
        assert FloatCoreModule.isAvailable(hasAccess());
        ChangeRecorder recorder = ChangeRecorder.forObject(this);
        if (recorder != null)
            recorder.recordAction(getCopyTarget(), new Object[]{ref, position, flag});
        onCopy(ref, position, flag);
        if (recorder != null)
            recorder.endAction();
    }

    protected abstract void onCopy(ObjectRef ref, double position, boolean flag);

    public NameParam getMoveTarget() {
        assert FloatCoreModule.isAvailable(hasAccess());
        return new NameParam(this, getDef().moveAction());
    }

    @Override
    public void moveTo(CoreObject object, double position) {
        moveRefTo((ObjectRef) object, position);
    }

    public final void moveRefTo(ObjectRef ref, double position) {
        assert FloatCoreModule.isAvailable(hasAccess());
        ChangeRecorder recorder = ChangeRecorder.forObject(this);
        // Two arguments only, ref then boxed position; moveTo has no flag.
        if (recorder != null)
            recorder.recordAction(getMoveTarget(), new Object[]{ref, position});
        onMove(ref, position);
        if (recorder != null)
            recorder.endAction();
    }

    protected abstract void onMove(ObjectRef ref, double position);

    public NameParam getResizeTarget() {
        assert FloatCoreModule.isAvailable(hasAccess());
        return new NameParam(this, getDef().resizeAction());
    }

    @Override
    public void resizeTo(CoreObject object, double position) {
        resizeRefTo((ObjectRef) object, position);
    }

    public final void resizeRefTo(ObjectRef ref, double position) {
        assert FloatCoreModule.isAvailable(hasAccess());
        ChangeRecorder recorder = ChangeRecorder.forObject(this);
        if (recorder != null)
            recorder.recordAction(getResizeTarget(), new Object[]{ref, position});
        onResize(ref, position);
        if (recorder != null)
            recorder.endAction();
    }

    protected abstract void onResize(ObjectRef ref, double position);

    public NameParam getInsertTarget() {
        assert FloatCoreModule.isAvailable(hasAccess());
        return new NameParam(this, getDef().insertAction());
    }

    @Override
    public void insertAt(CoreObject object, double position, boolean flag) {
        insertRefAt((ObjectRef) object, position, flag);
    }

    public final void insertRefAt(ObjectRef ref, double position, boolean flag) {
        assert FloatCoreModule.isAvailable(hasAccess());
        ChangeRecorder recorder = ChangeRecorder.forObject(this);
        if (recorder != null)
            recorder.recordAction(getInsertTarget(), new Object[]{ref, position, flag});
        onInsert(ref, position, flag);
        if (recorder != null)
            recorder.endAction();
    }

    protected abstract void onInsert(ObjectRef ref, double position, boolean flag);

    public NameParam getLinkTarget() {
        assert FloatCoreModule.isAvailable(hasAccess());
        return new NameParam(this, getDef().linkAction());
    }

    @Override
    public void linkAt(CoreObject object, double position, boolean flag) {
        linkRefAt((ObjectRef) object, position, flag);
    }

    public final void linkRefAt(ObjectRef ref, double position, boolean flag) {
        assert FloatCoreModule.isAvailable(hasAccess());
        ChangeRecorder recorder = ChangeRecorder.forObject(this);
        if (recorder != null)
            recorder.recordAction(getLinkTarget(), new Object[]{ref, position, flag});
        onLink(ref, position, flag);
        if (recorder != null)
            recorder.endAction();
    }

    protected abstract void onLink(ObjectRef ref, double position, boolean flag);

    public NameParam getReplaceTarget() {
        assert FloatCoreModule.isAvailable(hasAccess());
        return new NameParam(this, getDef().replaceAction());
    }

    @Override
    public void replaceAt(CoreObject object, double position, boolean flag) {
        replaceRefAt((ObjectRef) object, position, flag);
    }

    public final void replaceRefAt(ObjectRef ref, double position, boolean flag) {
        assert FloatCoreModule.isAvailable(hasAccess());
        ChangeRecorder recorder = ChangeRecorder.forObject(this);
        if (recorder != null)
            recorder.recordAction(getReplaceTarget(), new Object[]{ref, position, flag});
        onReplace(ref, position, flag);
        if (recorder != null)
            recorder.endAction();
    }

    protected abstract void onReplace(ObjectRef ref, double position, boolean flag);

    public NameParam getDuplicateTarget() {
        assert FloatCoreModule.isAvailable(hasAccess());
        return new NameParam(this, getDef().duplicateAction());
    }

    @Override
    public void duplicateTo(CoreObject object, double position, boolean flag) {
        duplicateRefTo((ObjectRef) object, position, flag);
    }

    public final void duplicateRefTo(ObjectRef ref, double position, boolean flag) {
        assert FloatCoreModule.isAvailable(hasAccess());
        ChangeRecorder recorder = ChangeRecorder.forObject(this);
        if (recorder != null)
            recorder.recordAction(getDuplicateTarget(), new Object[]{ref, position, flag});
        onDuplicate(ref, position, flag);
        if (recorder != null)
            recorder.endAction();
    }

    protected abstract void onDuplicate(ObjectRef ref, double position, boolean flag);

    public NameParam getAlignTarget() {
        assert FloatCoreModule.isAvailable(hasAccess());
        return new NameParam(this, getDef().alignAction());
    }

    @Override
    public void alignTo(CoreObject object, double position) {
        alignRefTo((ObjectRef) object, position);
    }

    public final void alignRefTo(ObjectRef ref, double position) {
        assert FloatCoreModule.isAvailable(hasAccess());
        ChangeRecorder recorder = ChangeRecorder.forObject(this);
        if (recorder != null)
            recorder.recordAction(getAlignTarget(), new Object[]{ref, position});
        onAlign(ref, position);
        if (recorder != null)
            recorder.endAction();
    }

    protected abstract void onAlign(ObjectRef ref, double position);

    public NameParam getSplitAtTarget() {
        assert FloatCoreModule.isAvailable(hasAccess());
        return new NameParam(this, getDef().splitAtAction());
    }

    @Override
    public void splitAt(CoreObject object, double position) {
        splitRefAt((ObjectRef) object, position);
    }

    public final void splitRefAt(ObjectRef ref, double position) {
        assert FloatCoreModule.isAvailable(hasAccess());
        ChangeRecorder recorder = ChangeRecorder.forObject(this);
        if (recorder != null)
            recorder.recordAction(getSplitAtTarget(), new Object[]{ref, position});
        onSplitAt(ref, position);
        if (recorder != null)
            recorder.endAction();
    }

    protected abstract void onSplitAt(ObjectRef ref, double position);

    public NameParam getAttachTarget() {
        assert FloatCoreModule.isAvailable(hasAccess());
        return new NameParam(this, getDef().attachAction());
    }

    /**
     * Single-reference action: the ref is recorded in a one-element array, then passed to
     * onAttach.
     */
    @Override
    public void attach(CoreObject object) {
        attachRef((ObjectRef) object);
    }

    public final void attachRef(ObjectRef ref) {
        assert FloatCoreModule.isAvailable(hasAccess());
        ChangeRecorder recorder = ChangeRecorder.forObject(this);
        if (recorder != null)
            recorder.recordAction(getAttachTarget(), new Object[]{ref});
        onAttach(ref);
        if (recorder != null)
            recorder.endAction();
    }

    protected abstract void onAttach(ObjectRef ref);

    public NameParam getLinkedTarget() {
        assert FloatCoreModule.isAvailable(hasAccess());
        return new NameParam(this, getDef().linkedAction());
    }

    /**
     * Records ref and flag, then calls onLinked with the same pair.
     */
    @Override
    public void setLinked(CoreObject object, boolean flag) {
        setRefLinked((ObjectRef) object, flag);
    }

    public final void setRefLinked(ObjectRef ref, boolean flag) {
        assert FloatCoreModule.isAvailable(hasAccess());
        ChangeRecorder recorder = ChangeRecorder.forObject(this);
        if (recorder != null)
            recorder.recordAction(getLinkedTarget(), new Object[]{ref, flag});
        onLinked(ref, flag);
        if (recorder != null)
            recorder.endAction();
    }

    protected abstract void onLinked(ObjectRef ref, boolean flag);

    public NameParam getDetachTarget() {
        assert FloatCoreModule.isAvailable(hasAccess());
        return new NameParam(this, getDef().detachAction());
    }

    /**
     * Counterpart of attach with the same single-reference shape, handled by onDetach.
     */
    @Override
    public void detach(CoreObject object) {
        detachRef((ObjectRef) object);
    }

    public final void detachRef(ObjectRef ref) {
        assert FloatCoreModule.isAvailable(hasAccess());
        ChangeRecorder recorder = ChangeRecorder.forObject(this);
        if (recorder != null)
            recorder.recordAction(getDetachTarget(), new Object[]{ref});
        onDetach(ref);
        if (recorder != null)
            recorder.endAction();
    }

    protected abstract void onDetach(ObjectRef ref);

    public NameParam getGroupedTarget() {
        assert FloatCoreModule.isAvailable(hasAccess());
        return new NameParam(this, getDef().groupedAction());
    }

    /**
     * Records ref and the grouped flag in that order before calling onGrouped.
     */
    @Override
    public void setGrouped(CoreObject object, boolean flag) {
        setRefGrouped((ObjectRef) object, flag);
    }

    public final void setRefGrouped(ObjectRef ref, boolean flag) {
        assert FloatCoreModule.isAvailable(hasAccess());
        ChangeRecorder recorder = ChangeRecorder.forObject(this);
        if (recorder != null)
            recorder.recordAction(getGroupedTarget(), new Object[]{ref, flag});
        onGrouped(ref, flag);
        if (recorder != null)
            recorder.endAction();
    }

    protected abstract void onGrouped(ObjectRef ref, boolean flag);

    public NameParam getRevealTarget() {
        assert FloatCoreModule.isAvailable(hasAccess());
        return new NameParam(this, getDef().revealAction());
    }

    @Override
    public void reveal(CoreObject object) {
        revealRef((ObjectRef) object);
    }

    public final void revealRef(ObjectRef ref) {
        assert FloatCoreModule.isAvailable(hasAccess());
        ChangeRecorder recorder = ChangeRecorder.forObject(this);
        if (recorder != null)
            recorder.recordAction(getRevealTarget(), new Object[]{ref});
        onReveal(ref);
        if (recorder != null)
            recorder.endAction();
    }

    protected abstract void onReveal(ObjectRef ref);

    public NameParam getFollowingTarget() {
        assert FloatCoreModule.isAvailable(hasAccess());
        return new NameParam(this, getDef().followingAction());
    }

    /**
     * Records ref and the following flag before calling onFollowing.
     */
    @Override
    public void setFollowing(CoreObject object, boolean flag) {
        setRefFollowing((ObjectRef) object, flag);
    }

    public final void setRefFollowing(ObjectRef ref, boolean flag) {
        assert FloatCoreModule.isAvailable(hasAccess());
        ChangeRecorder recorder = ChangeRecorder.forObject(this);
        if (recorder != null)
            recorder.recordAction(getFollowingTarget(), new Object[]{ref, flag});
        onFollowing(ref, flag);
        if (recorder != null)
            recorder.endAction();
    }

    protected abstract void onFollowing(ObjectRef ref, boolean flag);

    public NameParam getFlattenTarget() {
        assert FloatCoreModule.isAvailable(hasAccess());
        return new NameParam(this, getDef().flattenAction());
    }

    /**
     * Flatten, bounce, restore and cancel are further no-argument actions with the same record,
     * handle, end sequence.
     */
    @Override
    public final void flatten() {
        assert FloatCoreModule.isAvailable(hasAccess());
        ChangeRecorder recorder = ChangeRecorder.forObject(this);
        if (recorder != null)
            recorder.recordAction(getFlattenTarget(), null);
        onFlatten();
        if (recorder != null)
            recorder.endAction();
    }

    protected abstract void onFlatten();

    public NameParam getBounceTarget() {
        assert FloatCoreModule.isAvailable(hasAccess());
        return new NameParam(this, getDef().bounceAction());
    }

    @Override
    public final void bounce() {
        assert FloatCoreModule.isAvailable(hasAccess());
        ChangeRecorder recorder = ChangeRecorder.forObject(this);
        if (recorder != null)
            recorder.recordAction(getBounceTarget(), null);
        onBounce();
        if (recorder != null)
            recorder.endAction();
    }

    protected abstract void onBounce();

    public NameParam getRestoreTarget() {
        assert FloatCoreModule.isAvailable(hasAccess());
        return new NameParam(this, getDef().restoreAction());
    }

    @Override
    public final void restore() {
        assert FloatCoreModule.isAvailable(hasAccess());
        ChangeRecorder recorder = ChangeRecorder.forObject(this);
        if (recorder != null)
            recorder.recordAction(getRestoreTarget(), null);
        onRestore();
        if (recorder != null)
            recorder.endAction();
    }

    protected abstract void onRestore();

    public NameParam getCancelTarget() {
        assert FloatCoreModule.isAvailable(hasAccess());
        return new NameParam(this, getDef().cancelAction());
    }

    @Override
    public final void cancel() {
        assert FloatCoreModule.isAvailable(hasAccess());
        ChangeRecorder recorder = ChangeRecorder.forObject(this);
        if (recorder != null)
            recorder.recordAction(getCancelTarget(), null);
        onCancel();
        if (recorder != null)
            recorder.endAction();
    }

    protected abstract void onCancel();

    public NameParam getZoomTarget() {
        assert FloatCoreModule.isAvailable(hasAccess());
        return new NameParam(this, getDef().zoomAction());
    }

    /**
     * Records zoom as a boxed Double; setScroll below does the same for scroll.
     */
    @Override
    public final void setZoom(double zoom) {
        assert FloatCoreModule.isAvailable(hasAccess());
        ChangeRecorder recorder = ChangeRecorder.forObject(this);
        if (recorder != null)
            recorder.recordAction(getZoomTarget(), new Object[]{zoom});
        onZoom(zoom);
        if (recorder != null)
            recorder.endAction();
    }

    protected abstract void onZoom(double zoom);

    public NameParam getScrollTarget() {
        assert FloatCoreModule.isAvailable(hasAccess());
        return new NameParam(this, getDef().scrollAction());
    }

    @Override
    public final void setScroll(double scroll) {
        assert FloatCoreModule.isAvailable(hasAccess());
        ChangeRecorder recorder = ChangeRecorder.forObject(this);
        if (recorder != null)
            recorder.recordAction(getScrollTarget(), new Object[]{scroll});
        onScroll(scroll);
        if (recorder != null)
            recorder.endAction();
    }

    protected abstract void onScroll(double scroll);

    /**
     * getObjectDefinition, getNodeDefinition, getElementDefinition and getViewDefinition all
     * return the same shared definition, which compiles only because SecondaryViewDefinition is a
     * subtype of each of those return types.
     */
    @Override
    public ObjectType getObjectDefinition() {
        return getDef();
    }

    /**
     * Casts the definition-made copy to ChildNode; a copy that is not a ChildNode raises
     * ClassCastException.
     */
    @Override
    public ChildNode copyNode() {
        return (ChildNode) getCoreObject();
    }

    @Override
    public NodeDefinition getNodeDefinition() {
        return getDef();
    }

    /**
     * Returns the ListTarget from getParent with no cast, so ListTarget is a subtype of
     * ParentElement.
     */
    @Override
    public ParentElement getParentElement() {
        return getParent();
    }

    /**
     * Returns the copy without a cast, so SecondaryBinder is a subtype of CoreObject.
     */
    @Override
    public CoreObject copyObject() {
        return getCoreObject();
    }

    /**
     * getParent calls super.getParentNode, not this override, so this method does not recurse into
     * itself; it casts the ListTarget result to NodeParent.
     */
    @Override
    public NodeParent getParentNode() {
        return (NodeParent) getParent();
    }

    @Override
    public ElementDefinition getElementDefinition() {
        return getDef();
    }

    /**
     * Returned without a cast, so SecondaryBinder is also a subtype of CopyableElement.
     */
    @Override
    public CopyableElement copyElement() {
        return getCoreObject();
    }

    /**
     * Unlike copyElement, this needs an explicit cast to ObjectRef and throws ClassCastException
     * if the copy is not one.
     */
    @Override
    public ObjectRef copyRef() {
        return (ObjectRef) getCoreObject();
    }

    @Override
    public ViewDefinition getViewDefinition() {
        return getDef();
    }

    /**
     * Does not call Object.clone: it returns the definition-made copy, so no
     * CloneNotSupportedException can arise here, and which fields are copied is decided by
     * createCopy.
     */
    @Override
    public Object clone() {
        return getCoreObject();
    }

    /**
     * Returns getParent directly, so ListTarget is a subtype of ObjectParent as well.
     */
    @Override
    public ObjectParent getParentObject() {
        return getParent();
    }
}
