/*
 * Holds seven parameters, four of type long (position, center position, loop start, loop end) and
 * three booleans (enabled, active, muted), and notifies observers when any of them changes. Each
 * write goes through an apply method that compares the incoming value with the stored one and
 * stores it. It then calls a protected hook with the old value and fires the per-parameter
 * listener list with the new and old values. Those lists live in static maps shared by all
 * instances and keyed by the instance, so dispose has to remove this instance's entries. Two
 * instance-owned dispatchers carry generic value events and range events, which are also forwarded
 * through dispatch with an index from the shared schema.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanParameterRef;
import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.core.ParameterRef;
import java.util.HashMap;

/**
 * Subclasses decide when to call the protected setters. The public surface is reads, position and
 * center-position writes, listener registration, and conversions to the schema singleton or the
 * host-node wrapper.
 */
abstract public class ParameterBase3 extends BaseObject2 implements Hostable {
    // Listener lists are kept per instance in shared maps, created on first use
    private static HashMap positionListeners = null;
    /**
     * Starts at -1 while the other longs start at 0, so a first applyPosition of 0 still counts as
     * a change and fires listeners.
     */
    protected long position = -1;
    private static HashMap centerPositionListeners = null;
    protected long centerPosition = 0;
    private static HashMap loopStartListeners = null;
    protected long loopStart = 0;
    private static HashMap loopEndListeners = null;
    protected long loopEnd = 0;
    private static HashMap enabledListeners = null;
    protected boolean enabled = false;
    private static HashMap activeListeners = null;
    protected boolean active = false;
    private static HashMap mutedListeners = null;
    protected boolean muted = false;
    /**
     * Created lazily by addEventListener and null until then; notifyEvent skips it while it is
     * null.
     */
    protected EventDispatcher eventListeners;
    /**
     * Created lazily by addChangeListener and null until the first registration.
     */
    protected EventDispatcher changeListeners;

    protected ParameterBase3() {
    }

    /**
     * Writes the three fields directly and bypasses the apply methods, so no hook runs and no
     * listener hears about it. A later apply call with the same value as set here is a no-op. This
     * suits setting values before anyone observes them.
     */
    protected final void setRange(long centerPosition, long loopStart, long loopEnd) {
        this.centerPosition = centerPosition;
        this.loopStart = loopStart;
        this.loopEnd = loopEnd;
    }

    /**
     * Drops this instance's listener list from each of the seven static maps. Those maps are
     * shared, so otherwise the entry and the listeners it holds would stay reachable after
     * disposal. The maps stay allocated for other instances, and the eventListeners and
     * changeListeners fields are not touched. The superclass dispose runs last, after the entries
     * are gone.
     */
    @Override
    public void dispose() {
        assert Preconditions.check(!isDisposed());
        if (positionListeners != null) {
            positionListeners.remove(this);
        }
        if (centerPositionListeners != null) {
            centerPositionListeners.remove(this);
        }
        if (loopStartListeners != null) {
            loopStartListeners.remove(this);
        }
        if (loopEndListeners != null) {
            loopEndListeners.remove(this);
        }
        if (enabledListeners != null) {
            enabledListeners.remove(this);
        }
        if (activeListeners != null) {
            activeListeners.remove(this);
        }
        if (mutedListeners != null) {
            mutedListeners.remove(this);
        }
        super.dispose();
    }

    /**
     * Casts this to HostNode before wrapping, so it only works when the concrete subclass is a
     * HostNode; otherwise the cast throws ClassCastException. The returned value comes from the
     * schema's wrap rather than being this object directly.
     */
    public HostNode toHostNode() {
        return (HostNode) ParameterSchema2.INSTANCE.wrap((HostNode) this);
    }

    /**
     * Every instance returns the same singleton, so the index getters used by the parameter refs
     * and dispatch calls are shared across instances.
     */
    public ParameterSchema2 getSchema() {
        return ParameterSchema2.INSTANCE;
    }

    /**
     * Builds a fresh ParameterRef on each call. applyPosition calls it only when this instance has
     * registered listeners, so the allocation is skipped otherwise.
     */
    public ParameterRef getPositionParameter() {
        assert Preconditions.check(isValid());
        return new ParameterRef(this, getSchema().getPositionIndex());
    }

    public long getPosition() {
        assert Preconditions.check(isValid());
        return position;
    }

    /**
     * The clamp bounds are the whole long range, so value passes through unchanged. When a setting
     * named "position" exists it takes over, and the value is handed to it only if it is settable.
     * This method does not call applyPosition in that branch, so a non-settable setting leaves
     * position as it is. Without such a setting the value is applied directly.
     */
    public void setPosition(long value) {
        assert isValid();
        value = Math.min(Math.max(value, Long.MIN_VALUE), Long.MAX_VALUE);
        // The result is cast to IntegerSetting, so a setting under this name of any other type
        // throws ClassCastException here.
        IntegerSetting setting = (IntegerSetting) getSetting("position");
        if (setting != null) {
            if (setting.isSettable()) {
                setting.setLongValue(value);
            }
        } else {
            applyPosition(value);
        }
    }

    /**
     * Example: position is -1 and listeners are registered. applyPosition(5) stores 5, calls
     * onPositionChanged(-1), then fires (ref, 5, -1). A second applyPosition(5) finds the value
     * equal and does nothing, so repeats reach neither the hook nor the listeners.
     */
    protected void applyPosition(long value) {
        assert Preconditions.check(value >= Long.MIN_VALUE);
        assert Preconditions.check(value <= Long.MAX_VALUE);
        assert Preconditions.check(isValid());
        if (value != position) {
            long oldPosition = position;
            position = value;
            // The hook gets the old value while position already holds the new one. It runs before
            // listeners fire, so a subclass override sees the update first.
            onPositionChanged(oldPosition);
            // Both null checks are needed. The map is null until the first addPositionListener on
            // any instance, and this instance may have no entry even when the map exists.
            if (positionListeners != null) {
                ListenerList listeners = (ListenerList) positionListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(getPositionParameter(), value, oldPosition);
                }
            }
        }
    }

    /**
     * Empty apart from the assertion and meant for subclasses to override. Its argument is the
     * previous position, not the new one.
     */
    protected void onPositionChanged(long value) {
        assert Preconditions.check(isValid());
    }

    /**
     * One map serves all instances, with one ListenerList per instance created on first
     * registration. Whether adding the same listener twice yields two entries depends on
     * ListenerList.addListener.
     */
    public void addPositionListener(ValueListener listener) {
        assert Preconditions.check(listener != null);
        assert Preconditions.check(isValid());
        assert Preconditions.check(!isDisposed());
        if (positionListeners == null) {
            positionListeners = new HashMap();
        }
        ListenerList listeners = (ListenerList) positionListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerList();
            positionListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * When the last listener goes, the entry is removed from the map so no empty list is kept, and
     * a later add builds a new one. If this instance has no entry, nothing happens once assertions
     * are off.
     */
    public void removePositionListener(ValueListener listener) {
        assert Preconditions.check(isValid());
        assert Preconditions.check(positionListeners != null);
        if (positionListeners != null) {
            ListenerList listeners = (ListenerList) positionListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    positionListeners.remove(this);
                }
            }
        }
    }

    public ParameterRef getCenterPositionParameter() {
        assert Preconditions.check(isValid());
        return new ParameterRef(this, getSchema().getCenterPositionIndex());
    }

    public long getCenterPosition() {
        assert Preconditions.check(isValid());
        return centerPosition;
    }

    /**
     * Same flow as setPosition, but looks up the setting named "center_position". The field
     * changes here only through applyCenterPosition, when no such setting exists.
     */
    public void setCenterPosition(long value) {
        assert isValid();
        value = Math.min(Math.max(value, Long.MIN_VALUE), Long.MAX_VALUE);
        IntegerSetting setting = (IntegerSetting) getSetting("center_position");
        if (setting != null) {
            if (setting.isSettable()) {
                setting.setLongValue(value);
            }
        } else {
            applyCenterPosition(value);
        }
    }

    /**
     * Mirrors applyPosition: compare, store, call the hook with the old value, then fire (ref,
     * new, old) only if this instance has center-position listeners.
     */
    protected void applyCenterPosition(long value) {
        assert Preconditions.check(value >= Long.MIN_VALUE);
        assert Preconditions.check(value <= Long.MAX_VALUE);
        assert Preconditions.check(isValid());
        if (value != centerPosition) {
            long oldCenterPosition = centerPosition;
            centerPosition = value;
            onCenterPositionChanged(oldCenterPosition);
            if (centerPositionListeners != null) {
                ListenerList listeners = (ListenerList) centerPositionListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(getCenterPositionParameter(), value, oldCenterPosition);
                }
            }
        }
    }

    protected void onCenterPositionChanged(long value) {
        assert Preconditions.check(isValid());
    }

    public void addCenterPositionListener(ValueListener listener) {
        assert Preconditions.check(listener != null);
        assert Preconditions.check(isValid());
        assert Preconditions.check(!isDisposed());
        if (centerPositionListeners == null) {
            centerPositionListeners = new HashMap();
        }
        ListenerList listeners = (ListenerList) centerPositionListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerList();
            centerPositionListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    public void removeCenterPositionListener(ValueListener listener) {
        assert Preconditions.check(isValid());
        assert Preconditions.check(centerPositionListeners != null);
        if (centerPositionListeners != null) {
            ListenerList listeners = (ListenerList) centerPositionListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    centerPositionListeners.remove(this);
                }
            }
        }
    }

    public ParameterRef getLoopStartParameter() {
        assert Preconditions.check(isValid());
        return new ParameterRef(this, getSchema().getLoopStartIndex());
    }

    public long getLoopStart() {
        assert Preconditions.check(isValid());
        return loopStart;
    }

    /**
     * Unlike setPosition there is no setting lookup, so a loop start change always goes straight
     * to applyLoopStart. It is protected, so only subclasses can move it.
     */
    protected void setLoopStart(long value) {
        assert isValid();
        value = Math.min(Math.max(value, Long.MIN_VALUE), Long.MAX_VALUE);
        applyLoopStart(value);
    }

    /**
     * The parameter shadows the field, so this.loopStart is the stored value and loopStart is the
     * incoming one. Listeners receive the incoming value as the new value.
     */
    protected void applyLoopStart(long loopStart) {
        assert Preconditions.check(loopStart >= Long.MIN_VALUE);
        assert Preconditions.check(loopStart <= Long.MAX_VALUE);
        assert Preconditions.check(isValid());
        if (loopStart != this.loopStart) {
            long oldLoopStart = this.loopStart;
            this.loopStart = loopStart;
            onLoopStartChanged(oldLoopStart);
            if (loopStartListeners != null) {
                ListenerList listeners = (ListenerList) loopStartListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(getLoopStartParameter(), loopStart, oldLoopStart);
                }
            }
        }
    }

    protected void onLoopStartChanged(long value) {
        assert Preconditions.check(isValid());
    }

    public void addLoopStartListener(ValueListener listener) {
        assert Preconditions.check(listener != null);
        assert Preconditions.check(isValid());
        assert Preconditions.check(!isDisposed());
        if (loopStartListeners == null) {
            loopStartListeners = new HashMap();
        }
        ListenerList listeners = (ListenerList) loopStartListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerList();
            loopStartListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    public void removeLoopStartListener(ValueListener listener) {
        assert Preconditions.check(isValid());
        assert Preconditions.check(loopStartListeners != null);
        if (loopStartListeners != null) {
            ListenerList listeners = (ListenerList) loopStartListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    loopStartListeners.remove(this);
                }
            }
        }
    }

    public ParameterRef getLoopEndParameter() {
        assert Preconditions.check(isValid());
        return new ParameterRef(this, getSchema().getLoopEndIndex());
    }

    public long getLoopEnd() {
        assert Preconditions.check(isValid());
        return loopEnd;
    }

    /**
     * Like setLoopStart, applies directly with no setting lookup. Nothing here compares loop end
     * against loop start.
     */
    protected void setLoopEnd(long value) {
        assert isValid();
        value = Math.min(Math.max(value, Long.MIN_VALUE), Long.MAX_VALUE);
        applyLoopEnd(value);
    }

    /**
     * onLoopEndChanged sees the old end before listeners get (ref, value, oldLoopEnd); equal
     * values skip both.
     */
    protected void applyLoopEnd(long value) {
        assert Preconditions.check(value >= Long.MIN_VALUE);
        assert Preconditions.check(value <= Long.MAX_VALUE);
        assert Preconditions.check(isValid());
        if (value != loopEnd) {
            long oldLoopEnd = loopEnd;
            loopEnd = value;
            onLoopEndChanged(oldLoopEnd);
            if (loopEndListeners != null) {
                ListenerList listeners = (ListenerList) loopEndListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(getLoopEndParameter(), value, oldLoopEnd);
                }
            }
        }
    }

    protected void onLoopEndChanged(long value) {
        assert Preconditions.check(isValid());
    }

    public void addLoopEndListener(ValueListener listener) {
        assert Preconditions.check(listener != null);
        assert Preconditions.check(isValid());
        assert Preconditions.check(!isDisposed());
        if (loopEndListeners == null) {
            loopEndListeners = new HashMap();
        }
        ListenerList listeners = (ListenerList) loopEndListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerList();
            loopEndListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    public void removeLoopEndListener(ValueListener listener) {
        assert Preconditions.check(isValid());
        assert Preconditions.check(loopEndListeners != null);
        if (loopEndListeners != null) {
            ListenerList listeners = (ListenerList) loopEndListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    loopEndListeners.remove(this);
                }
            }
        }
    }

    /**
     * Boolean parameters use BooleanParameterRef instead of ParameterRef, built fresh on each call
     * with the schema's enabled index.
     */
    public BooleanParameterRef getEnabledParameter() {
        assert Preconditions.check(isValid());
        return new BooleanParameterRef(this, getSchema().getEnabledIndex());
    }

    public boolean isEnabled() {
        assert Preconditions.check(isValid());
        return enabled;
    }

    /**
     * Protected and with no setting lookup, so the flag changes only when a subclass calls this or
     * applyEnabled.
     */
    protected void setEnabled(boolean value) {
        assert isValid();
        applyEnabled(value);
    }

    /**
     * Booleans follow the same compare, store, hook, fire order. Example: with enabled false,
     * applyEnabled(true) calls onEnabledChanged(false) and fires (ref, true, false), while
     * applyEnabled(false) on a false flag does nothing.
     */
    protected void applyEnabled(boolean value) {
        assert isValid();
        if (value != enabled) {
            boolean oldEnabled = enabled;
            enabled = value;
            onEnabledChanged(oldEnabled);
            if (enabledListeners != null) {
                ListenerList listeners = (ListenerList) enabledListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(getEnabledParameter(), value, oldEnabled);
                }
            }
        }
    }

    protected void onEnabledChanged(boolean value) {
        assert Preconditions.check(isValid());
    }

    public void addEnabledListener(ValueListener listener) {
        assert Preconditions.check(listener != null);
        assert Preconditions.check(isValid());
        assert Preconditions.check(!isDisposed());
        if (enabledListeners == null) {
            enabledListeners = new HashMap();
        }
        ListenerList listeners = (ListenerList) enabledListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerList();
            enabledListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    public void removeEnabledListener(ValueListener listener) {
        assert Preconditions.check(isValid());
        assert Preconditions.check(enabledListeners != null);
        if (enabledListeners != null) {
            ListenerList listeners = (ListenerList) enabledListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    enabledListeners.remove(this);
                }
            }
        }
    }

    public BooleanParameterRef getActiveParameter() {
        assert Preconditions.check(isValid());
        return new BooleanParameterRef(this, getSchema().getActiveIndex());
    }

    public boolean isActive() {
        assert Preconditions.check(isValid());
        return active;
    }

    /**
     * Same direct path as setEnabled: no setting lookup, straight into applyActive.
     */
    protected void setActive(boolean value) {
        assert isValid();
        applyActive(value);
    }

    protected void applyActive(boolean value) {
        assert isValid();
        if (value != active) {
            boolean oldActive = active;
            active = value;
            onActiveChanged(oldActive);
            if (activeListeners != null) {
                ListenerList listeners = (ListenerList) activeListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(getActiveParameter(), value, oldActive);
                }
            }
        }
    }

    /**
     * Receives the previous active flag; by the time it runs the field already holds the new one.
     */
    protected void onActiveChanged(boolean value) {
        assert Preconditions.check(isValid());
    }

    public void addActiveListener(ValueListener listener) {
        assert Preconditions.check(listener != null);
        assert Preconditions.check(isValid());
        assert Preconditions.check(!isDisposed());
        if (activeListeners == null) {
            activeListeners = new HashMap();
        }
        ListenerList listeners = (ListenerList) activeListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerList();
            activeListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    public void removeActiveListener(ValueListener listener) {
        assert Preconditions.check(isValid());
        assert Preconditions.check(activeListeners != null);
        if (activeListeners != null) {
            ListenerList listeners = (ListenerList) activeListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    activeListeners.remove(this);
                }
            }
        }
    }

    public BooleanParameterRef getMutedParameter() {
        assert Preconditions.check(isValid());
        return new BooleanParameterRef(this, getSchema().getMutedIndex());
    }

    public boolean isMuted() {
        assert Preconditions.check(isValid());
        return muted;
    }

    protected void setMuted(boolean value) {
        assert isValid();
        applyMuted(value);
    }

    /**
     * The parameter shadows the field as in applyLoopStart, so this.muted is the stored flag until
     * the assignment below.
     */
    protected void applyMuted(boolean muted) {
        assert isValid();
        if (muted != this.muted) {
            boolean oldMuted = this.muted;
            this.muted = muted;
            onMutedChanged(oldMuted);
            if (mutedListeners != null) {
                ListenerList listeners = (ListenerList) mutedListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(getMutedParameter(), muted, oldMuted);
                }
            }
        }
    }

    protected void onMutedChanged(boolean value) {
        assert Preconditions.check(isValid());
    }

    public void addMutedListener(ValueListener listener) {
        assert Preconditions.check(listener != null);
        assert Preconditions.check(isValid());
        assert Preconditions.check(!isDisposed());
        if (mutedListeners == null) {
            mutedListeners = new HashMap();
        }
        ListenerList listeners = (ListenerList) mutedListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerList();
            mutedListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    public void removeMutedListener(ValueListener listener) {
        assert Preconditions.check(isValid());
        assert Preconditions.check(mutedListeners != null);
        if (mutedListeners != null) {
            ListenerList listeners = (ListenerList) mutedListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    mutedListeners.remove(this);
                }
            }
        }
    }

    /**
     * Wraps this object in a new ValueEvent on each call and passes it to notifyEvent. The event
     * carries no old or new value of its own.
     */
    protected void fireEventChanged() {
        notifyEvent(new ValueEvent(this));
    }

    /**
     * Local listeners registered through addEventListener run first, then the event is dispatched
     * under the schema's value-event index. The dispatch happens even when no local dispatcher
     * exists.
     */
    protected void notifyEvent(ValueEvent event) {
        if (eventListeners != null) {
            eventListeners.fireEvent(event);
        }
        dispatch(getSchema().getValueEventIndex(), this, event);
    }

    /**
     * Unlike the per-parameter add methods, this has no validity or disposal assertion, and
     * dispose does not clear this dispatcher.
     */
    public void addEventListener(ValueListener listener) {
        assert Preconditions.check(listener != null);
        if (eventListeners == null) {
            eventListeners = new EventDispatcher();
        }
        eventListeners.addListener(listener);
    }

    /**
     * Relies on addEventListener having run earlier, since eventListeners is created only there.
     */
    public void removeEventListener(ValueListener listener) {
        assert Preconditions.check(listener != null);
        eventListeners.removeListener(listener);
    }

    /**
     * Packs from and to into a RangeEvent with this as source. It does not check their order or
     * compare them with the loop fields.
     */
    protected void fireRangeChanged(long from, long to) {
        notifyChange(new RangeEvent(this, from, to));
    }

    /**
     * Same order as notifyEvent: local change listeners first, then dispatch under the schema's
     * range-event index.
     */
    protected void notifyChange(RangeEvent event) {
        if (changeListeners != null) {
            changeListeners.fireEvent(event);
        }
        dispatch(getSchema().getRangeEventIndex(), this, event);
    }

    public void addChangeListener(ValueListener listener) {
        assert Preconditions.check(listener != null);
        if (changeListeners == null) {
            changeListeners = new EventDispatcher();
        }
        changeListeners.addListener(listener);
    }

    /**
     * Like removeEventListener, this depends on addChangeListener having created the dispatcher.
     */
    public void removeChangeListener(ValueListener listener) {
        assert Preconditions.check(listener != null);
        changeListeners.removeListener(listener);
    }

    /**
     * asSchemaFactory, getDescriptor and getTemplate all resolve to the same schema singleton.
     */
    @Override
    public ColumnView asSchemaFactory() {
        return getSchema();
    }

    /**
     * asBaseObject, asModuleHost and asTrackRef each return the host-node wrapper, so they share
     * toHostNode's HostNode cast requirement.
     */
    @Override
    public BaseObject2 asBaseObject() {
        return toHostNode();
    }

    @Override
    public SchemaDescriptor getDescriptor() {
        return getSchema();
    }

    @Override
    public CoreNode asModuleHost() {
        return toHostNode();
    }

    @Override
    public ObjectRef asTrackRef() {
        return toHostNode();
    }

    @Override
    public NamedPropertyHolder getTemplate() {
        return getSchema();
    }

    /**
     * Returns the host-node wrapper from toHostNode instead of calling super.clone, so this method
     * copies no field values.
     */
    @Override
    public Object clone() {
        return toHostNode();
    }
}
