/*
 * Base for named settings with fifteen edited properties that share one pattern. A public setter
 * wraps the change in the current ChangeRecorder and passes the value through an apply or clamp
 * step to a store method. The store method acts only when the value differs: it calls
 * recordChange, assigns the field, runs an overridable hook with the old value, and fires this
 * instance's listeners with the new and old values. Listener lists live in static maps keyed by
 * instance and are dropped on dispose. Parameter descriptors come from ParamFactory.instance, the
 * two routes come from subclass factory methods during initialize or read, and write emits only
 * the kind ordinal and the name.
 */
package unnamed;

import com.drarovan.base.io.DataInput;
import com.drarovan.base.io.DataOutput;
import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.ramona.core.BooleanParameterRef;
import com.drarovan.ramona.core.ChangeRecorder;
import com.drarovan.ramona.core.NumericParam;
import com.drarovan.ramona.core.ParameterRef;
import com.drarovan.ramona.core.PlayModeParam;
import com.drarovan.ramona.core.StringParameterRef;
import com.drarovan.ramona.serial.DocumentReader;

import java.io.IOException;
import java.util.HashMap;

/**
 * The view methods at the end of the class answer factory-style queries with getFactory,
 * node-style ones with asNode, and the two route queries with the route fields.
 */
public abstract class AbstractSetting extends com.drarovan.ramona.core.ObjectRef implements ParamHost, SettingView {

    /**
     * The leading int selects a SettingKind constant by position, so it must be the ordinal that
     * write emits. Reordering the enum's constants changes the meaning of stored data, and a value
     * outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException. The chosen kind's
     * read takes the rest of the stream.
     */
    public static AbstractSetting read(DataInput src) throws IOException {
        int kindIndex = src.readInt();
        return SettingKind.values()[kindIndex].read(src);
    }

    /**
     * Set only by the two constructors. Unlike the edited properties, it has no setter, recorder
     * call or listeners.
     */
    private String name;

    /**
     * Delegating to this() first applies the no-argument defaults before the name is set.
     */
    protected AbstractSetting(String name) {
        this();
        this.name = name;
    }

    /**
     * Expects the stream to be positioned at the name, which is the string that write puts right
     * after the kind ordinal.
     */
    protected AbstractSetting(DataInput src) throws IOException {
        this();
        this.name = src.readString();
    }

    public String getName() {
        return this.name;
    }

    public abstract SettingKind getKind();

    /**
     * Writes the kind ordinal and then the name, the order in which the static read and the stream
     * constructor take them. None of the edited property values are written here.
     */
    public void write(DataOutput out) throws IOException {
        out.writeInt(this.getKind().ordinal());
        out.writeString(this.name);
    }

    // Listener lists are kept per instance in shared maps, created on first use.
    private static HashMap indexListeners;
    /**
     * Starts at -1, as do altIndex, rangeIndex and startIndex below. The store step compares
     * against this value, so a first setIndex(-1) on a new setting changes nothing and notifies no
     * one.
     */
    protected int index = -1;
    private static HashMap altIndexListeners;
    protected int altIndex = -1;
    private static HashMap rangeIndexListeners;
    protected int rangeIndex = -1;
    private static HashMap startIndexListeners;
    protected int startIndex = -1;
    /**
     * Both routes stay null until initialize or read creates them, so both route getters and the
     * two route view methods return null before then.
     */
    protected SignalPort primaryRoute;
    protected SignalRoute secondaryRoute;
    private static HashMap mapModeListeners;
    protected MapMode mapMode;
    private static HashMap curveListeners;
    protected CurveType curve;
    private static HashMap enabledListeners;
    protected boolean enabled;
    private static HashMap mutedListeners;
    protected boolean muted;
    private static HashMap holdTimeListeners;
    protected int holdTime;
    private static HashMap depthListeners;
    protected int depth;
    private static HashMap delayTimeListeners;
    protected long delayTime;
    private static HashMap attackTimeListeners;
    protected long attackTime;
    private static HashMap releaseTimeListeners;
    protected long releaseTime;
    private static HashMap labelListeners;
    protected String label;
    private static HashMap lockedListeners;
    protected boolean locked;

    /**
     * Every constructor passes through here, so each setting starts with map mode MAP, curve
     * VELOCITY, enabled, not muted, hold time 250, depth 100, delay time 600, attack and release
     * time 200, an empty label and unlocked. These assignments set the fields directly and bypass
     * the store methods, so no change is recorded and no listener fires.
     */
    protected AbstractSetting() {
        this.mapMode = MapMode.MAP;
        this.curve = CurveType.VELOCITY;
        this.enabled = true;
        this.muted = false;
        this.holdTime = 250;
        this.depth = 100;
        this.delayTime = 600l;
        this.attackTime = 200l;
        this.releaseTime = 200l;
        this.label = "";
        this.locked = false;
    }

    /**
     * Final and empty, so subclasses cannot attach work to reset through this method.
     */
    protected final void onReset() {
    }

    /**
     * Each route is created first and then connected to its shared factory descriptor with this
     * instance as host; connect is called on the result right away, so both factory methods must
     * return non-null. An instance that read already made its routes keeps them.
     */
    @Override
    protected void initialize() {
        super.initialize();
        // Only primaryRoute is tested, because this branch creates both routes together and read
        // fills each one, so the two are set as a pair by either path.
        if (this.primaryRoute == null) {
            this.primaryRoute = this.createPrimaryRoute();
            this.secondaryRoute = this.createSecondaryRoute();
            // Both routes are created before either attach call, so if attaching calls back into
            // this setting, both route fields are already set. Each route is attached to its own
            // descriptor from the factory, with this setting as host.
            this.primaryRoute.attach(this.getFactory().primaryRouteParam(), this);
            this.secondaryRoute.attach(this.getFactory().secondaryRouteParam(), this);
        }
    }

    protected abstract SignalPort createPrimaryRoute();

    protected abstract SignalRoute createSecondaryRoute();

    @Override
    public void read(final DocumentReader reader) throws InvalidDocumentException {
        super.read(reader);
        // After super.read, each route is checked on its own, so if only one is set at that point,
        // only the other is created and attached.
        if (this.primaryRoute == null) {
            this.primaryRoute = this.createPrimaryRoute();
            this.primaryRoute.attach(this.getFactory().primaryRouteParam(), this);
        }
        if (this.secondaryRoute == null) {
            this.secondaryRoute = this.createSecondaryRoute();
            this.secondaryRoute.attach(this.getFactory().secondaryRouteParam(), this);
        }
    }

    @Override
    public void dispose() {
        // With assertions on, disposing twice fails here. The checks below tolerate maps that were
        // never created.
        assert FloatCoreModule.isAvailable(!this.isDisposed());
        // The static maps hold this setting as a strong key, so its entry is removed from each of
        // them here; otherwise the setting and its listener lists would stay reachable after
        // dispose. Lists are dropped whole, and no listener is called.
        if (AbstractSetting.indexListeners != null) {
            AbstractSetting.indexListeners.remove(this);
        }
        if (AbstractSetting.altIndexListeners != null) {
            AbstractSetting.altIndexListeners.remove(this);
        }
        if (AbstractSetting.rangeIndexListeners != null) {
            AbstractSetting.rangeIndexListeners.remove(this);
        }
        if (AbstractSetting.startIndexListeners != null) {
            AbstractSetting.startIndexListeners.remove(this);
        }
        if (AbstractSetting.mapModeListeners != null) {
            AbstractSetting.mapModeListeners.remove(this);
        }
        if (AbstractSetting.curveListeners != null) {
            AbstractSetting.curveListeners.remove(this);
        }
        if (AbstractSetting.enabledListeners != null) {
            AbstractSetting.enabledListeners.remove(this);
        }
        if (AbstractSetting.mutedListeners != null) {
            AbstractSetting.mutedListeners.remove(this);
        }
        if (AbstractSetting.holdTimeListeners != null) {
            AbstractSetting.holdTimeListeners.remove(this);
        }
        if (AbstractSetting.depthListeners != null) {
            AbstractSetting.depthListeners.remove(this);
        }
        if (AbstractSetting.delayTimeListeners != null) {
            AbstractSetting.delayTimeListeners.remove(this);
        }
        if (AbstractSetting.attackTimeListeners != null) {
            AbstractSetting.attackTimeListeners.remove(this);
        }
        if (AbstractSetting.releaseTimeListeners != null) {
            AbstractSetting.releaseTimeListeners.remove(this);
        }
        if (AbstractSetting.labelListeners != null) {
            AbstractSetting.labelListeners.remove(this);
        }
        if (AbstractSetting.lockedListeners != null) {
            AbstractSetting.lockedListeners.remove(this);
        }
        // The superclass dispose runs last, after this class has cleared its own listener entries.
        super.dispose();
    }

    /**
     * The setting as the shared factory hands it out; the factory asserts that it is a setting.
     * nodeView, coreNode and objectRef all go through here.
     */
    public AbstractSetting asNode() {
        // clone also returns this result. The cast to AbstractSetting throws ClassCastException if
        // wrap returns a different type.
        return (AbstractSetting) ParamFactory.instance.wrap(
                (com.drarovan.ramona.core.CoreNode) this);
    }

    /**
     * Returns the static ParamFactory.instance. Every setting reads its parameter descriptors from
     * it, and each per-property param method pairs one descriptor with this instance.
     */
    public ParamFactory getFactory() {
        return ParamFactory.instance;
    }

    /**
     * Builds a new NumericParam on every call from this setting and the index descriptor, so two
     * calls give two distinct wrapper objects; setIndex and storeIndex each ask for one when they
     * need it.
     */
    @Override
    public NumericParam indexParam() {
        assert FloatCoreModule.isAvailable(this.isOnOwnerThread());
        return new NumericParam(this, this.getFactory().indexParam());
    }

    public int getIndex() {
        assert FloatCoreModule.isAvailable(this.isOnOwnerThread());
        return this.index;
    }

    /**
     * The public entry point. With a current ChangeRecorder, the requested value is recorded
     * before the change and committed after it, so the recorder receives the request even when
     * storeIndex finds nothing to change; without a recorder, only the clamp and store steps run.
     * Being final, it leaves subclasses to adjust setIndexClamped, storeIndex or onIndexChanged
     * instead.
     */
    public final void setIndex(final int index) {
        assert FloatCoreModule.isAvailable(this.isOnOwnerThread());
        final ChangeRecorder changeRecorder = ChangeRecorder.current(this);
        if (changeRecorder != null) {
            changeRecorder.record(this.indexParam(), index);
        }
        this.setIndexClamped(index);
        if (changeRecorder != null) {
            changeRecorder.commit();
        }
    }

    /**
     * The bounds are Integer.MIN_VALUE and Integer.MAX_VALUE, so every int passes unchanged: 7
     * stays 7 and -1 stays -1.
     */
    protected void setIndexClamped(final int index) {
        assert FloatCoreModule.isAvailable(this.isOnOwnerThread());
        assert FloatCoreModule.isAvailable(this.isOnOwnerThread());
        this.storeIndex(Math.min(Math.max(index, Integer.MIN_VALUE), Integer.MAX_VALUE));
    }

    /**
     * The only method here that assigns the index field. Both range assertions hold for every int.
     */
    protected void storeIndex(final int n) {
        assert FloatCoreModule.isAvailable(n >= Integer.MIN_VALUE);
        assert FloatCoreModule.isAvailable(n <= Integer.MAX_VALUE);
        assert FloatCoreModule.isAvailable(this.isOnOwnerThread());
        // Equal values end here with no recordChange, no hook and no event, so storeIndex(5)
        // called twice changes the field and notifies listeners once.
        if (n != this.index) {
            // recordChange gets the shared descriptor and the new value before the field is
            // assigned.
            this.recordChange(this.getFactory().indexParam(), this, n);
            final int index = this.index;
            // The field is assigned before the hook and the listeners run, so getIndex already
            // returns the new value inside both.
            this.index = n;
            // The hook receives the previous value: going from -1 to 3 calls onIndexChanged(-1).
            this.onIndexChanged(index);
            // A null map means no index listener was ever added to any setting; a null list means
            // none is registered on this one.
            if (AbstractSetting.indexListeners != null) {
                final ListenerList list = (ListenerList) AbstractSetting.indexListeners.get(this);
                if (list != null) {
                    // Listeners get a fresh param, then the new value before the old one: going
                    // from -1 to 3 they receive 3 and -1.
                    list.fireValueChanged(this.indexParam(), n, index);
                }
            }
        }
    }

    /**
     * Override to react after the field has changed. The argument is the old value; getIndex
     * returns the new one.
     */
    protected void onIndexChanged(final int n) {
        assert FloatCoreModule.isAvailable(this.isOnOwnerThread());
    }

    /**
     * Creates the shared map on the first index listener for any setting and this setting's list
     * on its first add, then adds the listener to that list.
     */
    public void addIndexListener(final ValueListener valueListener) {
        assert FloatCoreModule.isAvailable(valueListener != null);
        assert FloatCoreModule.isAvailable(this.isOnOwnerThread());
        // Asserts that the setting is not disposed, because dispose removes this setting's entry
        // and a later add would put it back into the static map.
        assert FloatCoreModule.isAvailable(!this.isDisposed());
        if (AbstractSetting.indexListeners == null) {
            AbstractSetting.indexListeners = new HashMap();
        }
        ListenerList list = (ListenerList) AbstractSetting.indexListeners.get(this);
        if (list == null) {
            list = new ListenerList();
            AbstractSetting.indexListeners.put(this, list);
        }
        list.addListener(valueListener);
    }

    /**
     * The assertion expects the shared map to exist, so with assertions on, a removal before any
     * index listener was ever added fails; with assertions off, the call does nothing.
     */
    public void removeIndexListener(final ValueListener valueListener) {
        assert FloatCoreModule.isAvailable(this.isOnOwnerThread());
        assert FloatCoreModule.isAvailable(AbstractSetting.indexListeners != null);
        if (AbstractSetting.indexListeners != null) {
            final ListenerList list = (ListenerList) AbstractSetting.indexListeners.get(this);
            if (list != null) {
                list.removeListener(valueListener);
                // An emptied list is removed so the shared map stops holding this setting; the map
                // itself stays once it has been created.
                if (list.getListenerCount() == 0) {
                    AbstractSetting.indexListeners.remove(this);
                }
            }
        }
    }

    /**
     * Follows the same pattern as indexParam, using the alternate index descriptor.
     */
    @Override
    public NumericParam altIndexParam() {
        assert FloatCoreModule.isAvailable(this.isOnOwnerThread());
        return new NumericParam(this, this.getFactory().altIndexParam());
    }

    public int getAltIndex() {
        assert FloatCoreModule.isAvailable(this.isOnOwnerThread());
        return this.altIndex;
    }

    /**
     * Uses the same recorder bracket as setIndex: record before, commit after, with the clamp and
     * store steps in between.
     */
    public final void setAltIndex(final int altIndex) {
        assert FloatCoreModule.isAvailable(this.isOnOwnerThread());
        final ChangeRecorder changeRecorder = ChangeRecorder.current(this);
        if (changeRecorder != null) {
            changeRecorder.record(this.altIndexParam(), altIndex);
        }
        this.setAltIndexClamped(altIndex);
        if (changeRecorder != null) {
            changeRecorder.commit();
        }
    }

    /**
     * The bounds again span the whole int range: 42 stays 42, and Integer.MAX_VALUE stays
     * Integer.MAX_VALUE.
     */
    protected void setAltIndexClamped(final int altIndex) {
        assert FloatCoreModule.isAvailable(this.isOnOwnerThread());
        assert FloatCoreModule.isAvailable(this.isOnOwnerThread());
        this.storeAltIndex(Math.min(Math.max(altIndex, Integer.MIN_VALUE), Integer.MAX_VALUE));
    }

    protected void storeAltIndex(final int n) {
        assert FloatCoreModule.isAvailable(n >= Integer.MIN_VALUE);
        assert FloatCoreModule.isAvailable(n <= Integer.MAX_VALUE);
        assert FloatCoreModule.isAvailable(this.isOnOwnerThread());
        // Only a changed value continues; with altIndex at its default -1, storeAltIndex(-1)
        // returns with no effect.
        if (n != this.altIndex) {
            this.recordChange(this.getFactory().altIndexParam(), this, n);
            final int altIndex = this.altIndex;
            this.altIndex = n;
            // The hook gets the old value and the listeners get the new value, then the old one,
            // both after the field already holds the new value.
            this.onAltIndexChanged(altIndex);
            if (AbstractSetting.altIndexListeners != null) {
                final ListenerList list = (ListenerList) AbstractSetting.altIndexListeners.get(this);
                if (list != null) {
                    list.fireValueChanged(this.altIndexParam(), n, altIndex);
                }
            }
        }
    }

    /**
     * Override point, called with the previous alternate index after the field has changed.
     */
    protected void onAltIndexChanged(final int n) {
        assert FloatCoreModule.isAvailable(this.isOnOwnerThread());
    }

    /**
     * The alternate index has its own static map, so these listeners are called only for alternate
     * index changes, never for the other properties.
     */
    public void addAltIndexListener(final ValueListener valueListener) {
        assert FloatCoreModule.isAvailable(valueListener != null);
        assert FloatCoreModule.isAvailable(this.isOnOwnerThread());
        assert FloatCoreModule.isAvailable(!this.isDisposed());
        if (AbstractSetting.altIndexListeners == null) {
            AbstractSetting.altIndexListeners = new HashMap();
        }
        ListenerList list = (ListenerList) AbstractSetting.altIndexListeners.get(this);
        if (list == null) {
            list = new ListenerList();
            AbstractSetting.altIndexListeners.put(this, list);
        }
        list.addListener(valueListener);
    }

    /**
     * Removes the listener from this setting's list and drops the list once it is empty; a setting
     * that has no list is skipped.
     */
    public void removeAltIndexListener(final ValueListener valueListener) {
        assert FloatCoreModule.isAvailable(this.isOnOwnerThread());
        assert FloatCoreModule.isAvailable(AbstractSetting.altIndexListeners != null);
        if (AbstractSetting.altIndexListeners != null) {
            final ListenerList list = (ListenerList) AbstractSetting.altIndexListeners.get(this);
            if (list != null) {
                list.removeListener(valueListener);
                if (list.getListenerCount() == 0) {
                    AbstractSetting.altIndexListeners.remove(this);
                }
            }
        }
    }

    public NumericParam rangeIndexParam() {
        assert FloatCoreModule.isAvailable(this.isOnOwnerThread());
        return new NumericParam(this, this.getFactory().rangeIndexParam());
    }

    public int getRangeIndex() {
        assert FloatCoreModule.isAvailable(this.isOnOwnerThread());
        return this.rangeIndex;
    }

    /**
     * Record, clamp and store, then commit. The recorder sees the raw argument, which is also what
     * reaches storeRangeIndex, because the clamp keeps every int.
     */
    public final void setRangeIndex(final int rangeIndex) {
        assert FloatCoreModule.isAvailable(this.isOnOwnerThread());
        final ChangeRecorder changeRecorder = ChangeRecorder.current(this);
        if (changeRecorder != null) {
            changeRecorder.record(this.rangeIndexParam(), rangeIndex);
        }
        this.setRangeIndexClamped(rangeIndex);
        if (changeRecorder != null) {
            changeRecorder.commit();
        }
    }

    /**
     * Uses full-int bounds, so a range index of 0 or of -1 reaches storeRangeIndex as it is.
     */
    protected void setRangeIndexClamped(final int rangeIndex) {
        assert FloatCoreModule.isAvailable(this.isOnOwnerThread());
        assert FloatCoreModule.isAvailable(this.isOnOwnerThread());
        this.storeRangeIndex(Math.min(Math.max(rangeIndex, Integer.MIN_VALUE), Integer.MAX_VALUE));
    }

    protected void storeRangeIndex(final int n) {
        assert FloatCoreModule.isAvailable(n >= Integer.MIN_VALUE);
        assert FloatCoreModule.isAvailable(n <= Integer.MAX_VALUE);
        assert FloatCoreModule.isAvailable(this.isOnOwnerThread());
        // Going from -1 to 10 calls recordChange with 10, sets the field to 10, calls
        // onRangeIndexChanged(-1), and then gives listeners 10 and -1.
        if (n != this.rangeIndex) {
            this.recordChange(this.getFactory().rangeIndexParam(), this, n);
            final int rangeIndex = this.rangeIndex;
            this.rangeIndex = n;
            this.onRangeIndexChanged(rangeIndex);
            if (AbstractSetting.rangeIndexListeners != null) {
                final ListenerList list = (ListenerList) AbstractSetting.rangeIndexListeners.get(this);
                if (list != null) {
                    list.fireValueChanged(this.rangeIndexParam(), n, rangeIndex);
                }
            }
        }
    }

    /**
     * Override point, called with the old range index after the field has been updated.
     */
    protected void onRangeIndexChanged(final int n) {
        assert FloatCoreModule.isAvailable(this.isOnOwnerThread());
    }

    /**
     * Uses its own static map, created when the first range index listener is added to any
     * setting.
     */
    public void addRangeIndexListener(final ValueListener valueListener) {
        assert FloatCoreModule.isAvailable(valueListener != null);
        assert FloatCoreModule.isAvailable(this.isOnOwnerThread());
        assert FloatCoreModule.isAvailable(!this.isDisposed());
        if (AbstractSetting.rangeIndexListeners == null) {
            AbstractSetting.rangeIndexListeners = new HashMap();
        }
        ListenerList list = (ListenerList) AbstractSetting.rangeIndexListeners.get(this);
        if (list == null) {
            list = new ListenerList();
            AbstractSetting.rangeIndexListeners.put(this, list);
        }
        list.addListener(valueListener);
    }

    /**
     * With assertions on, a removal before any range index listener exists fails; otherwise an
     * emptied list is dropped from the map.
     */
    public void removeRangeIndexListener(final ValueListener valueListener) {
        assert FloatCoreModule.isAvailable(this.isOnOwnerThread());
        assert FloatCoreModule.isAvailable(AbstractSetting.rangeIndexListeners != null);
        if (AbstractSetting.rangeIndexListeners != null) {
            final ListenerList list = (ListenerList) AbstractSetting.rangeIndexListeners.get(this);
            if (list != null) {
                list.removeListener(valueListener);
                if (list.getListenerCount() == 0) {
                    AbstractSetting.rangeIndexListeners.remove(this);
                }
            }
        }
    }

    /**
     * Wraps the start index descriptor, creating a new object on every call.
     */
    public NumericParam startIndexParam() {
        assert FloatCoreModule.isAvailable(this.isOnOwnerThread());
        return new NumericParam(this, this.getFactory().startIndexParam());
    }

    public int getStartIndex() {
        assert FloatCoreModule.isAvailable(this.isOnOwnerThread());
        return this.startIndex;
    }

    /**
     * Works like the other index setters; with no current recorder, only the clamp and store steps
     * run.
     */
    public final void setStartIndex(final int startIndex) {
        assert FloatCoreModule.isAvailable(this.isOnOwnerThread());
        final ChangeRecorder changeRecorder = ChangeRecorder.current(this);
        if (changeRecorder != null) {
            changeRecorder.record(this.startIndexParam(), startIndex);
        }
        this.setStartIndexClamped(startIndex);
        if (changeRecorder != null) {
            changeRecorder.commit();
        }
    }

    /**
     * Every int passes unchanged, so a start index of 4 stays 4.
     */
    protected void setStartIndexClamped(final int startIndex) {
        assert FloatCoreModule.isAvailable(this.isOnOwnerThread());
        assert FloatCoreModule.isAvailable(this.isOnOwnerThread());
        this.storeStartIndex(Math.min(Math.max(startIndex, Integer.MIN_VALUE), Integer.MAX_VALUE));
    }

    protected void storeStartIndex(final int n) {
        assert FloatCoreModule.isAvailable(n >= Integer.MIN_VALUE);
        assert FloatCoreModule.isAvailable(n <= Integer.MAX_VALUE);
        assert FloatCoreModule.isAvailable(this.isOnOwnerThread());
        // From 0, storing 0 does nothing, while storing 4 records it, assigns it, calls
        // onStartIndexChanged(0) and notifies listeners with 4 and 0.
        if (n != this.startIndex) {
            this.recordChange(this.getFactory().startIndexParam(), this, n);
            final int startIndex = this.startIndex;
            this.startIndex = n;
            this.onStartIndexChanged(startIndex);
            if (AbstractSetting.startIndexListeners != null) {
                final ListenerList list = (ListenerList) AbstractSetting.startIndexListeners.get(this);
                if (list != null) {
                    list.fireValueChanged(this.startIndexParam(), n, startIndex);
                }
            }
        }
    }

    /**
     * Override point, called with the previous start index.
     */
    protected void onStartIndexChanged(final int n) {
        assert FloatCoreModule.isAvailable(this.isOnOwnerThread());
    }

    /**
     * The first start index listener for any setting creates this property's static map; later
     * adds reuse it.
     */
    public void addStartIndexListener(final ValueListener valueListener) {
        assert FloatCoreModule.isAvailable(valueListener != null);
        assert FloatCoreModule.isAvailable(this.isOnOwnerThread());
        assert FloatCoreModule.isAvailable(!this.isDisposed());
        if (AbstractSetting.startIndexListeners == null) {
            AbstractSetting.startIndexListeners = new HashMap();
        }
        ListenerList list = (ListenerList) AbstractSetting.startIndexListeners.get(this);
        if (list == null) {
            list = new ListenerList();
            AbstractSetting.startIndexListeners.put(this, list);
        }
        list.addListener(valueListener);
    }

    /**
     * Drops this setting's list once its last start index listener is removed.
     */
    public void removeStartIndexListener(final ValueListener valueListener) {
        assert FloatCoreModule.isAvailable(this.isOnOwnerThread());
        assert FloatCoreModule.isAvailable(AbstractSetting.startIndexListeners != null);
        if (AbstractSetting.startIndexListeners != null) {
            final ListenerList list = (ListenerList) AbstractSetting.startIndexListeners.get(this);
            if (list != null) {
                list.removeListener(valueListener);
                if (list.getListenerCount() == 0) {
                    AbstractSetting.startIndexListeners.remove(this);
                }
            }
        }
    }

    /**
     * Null until initialize or read has run. primaryRoutes returns the same object.
     */
    public SignalPort getPrimaryRoute() {
        return this.primaryRoute;
    }

    /**
     * Null until initialize or read has run. secondaryRouteNode returns it as well.
     */
    public SignalRoute getSecondaryRoute() {
        return this.secondaryRoute;
    }

    /**
     * Map mode and curve both use PlayModeParam wrappers, each over its own descriptor.
     */
    @Override
    public PlayModeParam mapModeParam() {
        assert FloatCoreModule.isAvailable(this.isOnOwnerThread());
        return new PlayModeParam(this, this.getFactory().mapModeParam());
    }

    public MapMode getMapMode() {
        assert FloatCoreModule.isAvailable(this.isOnOwnerThread());
        return this.mapMode;
    }

    /**
     * The recorder receives the enum value as it was passed, before applyMapMode stores it.
     */
    public final void setMapMode(final MapMode mapMode) {
        assert FloatCoreModule.isAvailable(this.isOnOwnerThread());
        final ChangeRecorder changeRecorder = ChangeRecorder.current(this);
        if (changeRecorder != null) {
            changeRecorder.record(this.mapModeParam(), mapMode);
        }
        this.applyMapMode(mapMode);
        if (changeRecorder != null) {
            changeRecorder.commit();
        }
    }

    /**
     * Enum values need no clamp, so this only forwards to storeMapMode and serves as the override
     * point before storing.
     */
    protected void applyMapMode(final MapMode mapMode) {
        assert FloatCoreModule.isAvailable(this.isOnOwnerThread());
        this.storeMapMode(mapMode);
    }

    protected void storeMapMode(final MapMode mapMode) {
        assert FloatCoreModule.isAvailable(this.isOnOwnerThread());
        assert FloatCoreModule.isAvailable(mapMode != null);
        // The comparison calls equals on the argument, so a null mode is rejected by the
        // assertion, and with assertions off it throws NullPointerException here before anything
        // changes. Storing MAP on a new setting returns with no effect.
        if (!mapMode.equals(this.mapMode)) {
            this.recordChange(this.getFactory().mapModeParam(), this, mapMode);
            final MapMode mapMode2 = this.mapMode;
            this.mapMode = mapMode;
            // The hook receives the old mode, which is MAP on a new setting.
            this.onMapModeChanged(mapMode2);
            if (AbstractSetting.mapModeListeners != null) {
                final ListenerList list = (ListenerList) AbstractSetting.mapModeListeners.get(this);
                if (list != null) {
                    list.fireValueChanged(this.mapModeParam(), mapMode, mapMode2);
                }
            }
        }
    }

    /**
     * Override point, called with the previous map mode.
     */
    protected void onMapModeChanged(final MapMode mapMode) {
        assert FloatCoreModule.isAvailable(this.isOnOwnerThread());
    }

    /**
     * Map mode listeners are kept in their own static map, created when the first one is added.
     */
    public void addMapModeListener(final ValueListener valueListener) {
        assert FloatCoreModule.isAvailable(valueListener != null);
        assert FloatCoreModule.isAvailable(this.isOnOwnerThread());
        assert FloatCoreModule.isAvailable(!this.isDisposed());
        if (AbstractSetting.mapModeListeners == null) {
            AbstractSetting.mapModeListeners = new HashMap();
        }
        ListenerList list = (ListenerList) AbstractSetting.mapModeListeners.get(this);
        if (list == null) {
            list = new ListenerList();
            AbstractSetting.mapModeListeners.put(this, list);
        }
        list.addListener(valueListener);
    }

    /**
     * An emptied map mode list is removed so the map no longer holds this setting.
     */
    public void removeMapModeListener(final ValueListener valueListener) {
        assert FloatCoreModule.isAvailable(this.isOnOwnerThread());
        assert FloatCoreModule.isAvailable(AbstractSetting.mapModeListeners != null);
        if (AbstractSetting.mapModeListeners != null) {
            final ListenerList list = (ListenerList) AbstractSetting.mapModeListeners.get(this);
            if (list != null) {
                list.removeListener(valueListener);
                if (list.getListenerCount() == 0) {
                    AbstractSetting.mapModeListeners.remove(this);
                }
            }
        }
    }

    /**
     * A PlayModeParam, like mapModeParam, but over the curve descriptor.
     */
    @Override
    public PlayModeParam curveParam() {
        assert FloatCoreModule.isAvailable(this.isOnOwnerThread());
        return new PlayModeParam(
                this,
                this.getFactory().curveParam());
    }

    /**
     * A supertype declares this method. It returns VELOCITY until the curve is changed.
     */
    @Override
    public CurveType getCurve() {
        assert FloatCoreModule.isAvailable(this.isOnOwnerThread());
        return this.curve;
    }

    /**
     * Follows the same bracket: record with the current recorder, applyCurve, then commit.
     */
    public final void setCurve(final CurveType curveType) {
        assert FloatCoreModule.isAvailable(this.isOnOwnerThread());
        final ChangeRecorder changeRecorder = ChangeRecorder.current(this);
        if (changeRecorder != null) {
            changeRecorder.record(this.curveParam(), curveType);
        }
        this.applyCurve(curveType);
        if (changeRecorder != null) {
            changeRecorder.commit();
        }
    }

    /**
     * Forwards unchanged to storeCurve; this is the override point for curve values before they
     * are stored.
     */
    protected void applyCurve(final CurveType curveType) {
        assert FloatCoreModule.isAvailable(this.isOnOwnerThread());
        this.storeCurve(curveType);
    }

    protected void storeCurve(final CurveType curve) {
        assert FloatCoreModule.isAvailable(this.isOnOwnerThread());
        assert FloatCoreModule.isAvailable(curve != null);
        // A null curve is rejected by the assertion and would otherwise throw NullPointerException
        // at equals. An equal curve, such as VELOCITY on a new setting, stops here.
        if (!curve.equals(this.curve)) {
            this.recordChange(this.getFactory().curveParam(), this, curve);
            final CurveType curve2 = this.curve;
            this.curve = curve;
            // The hook gets the previous curve, after the field already holds the new one.
            this.onCurveChanged(curve2);
            if (AbstractSetting.curveListeners != null) {
                final ListenerList list = (ListenerList) AbstractSetting.curveListeners.get(this);
                if (list != null) {
                    list.fireValueChanged(this.curveParam(), curve, curve2);
                }
            }
        }
    }

    /**
     * Override point, called with the curve that was replaced.
     */
    protected void onCurveChanged(final CurveType curveType) {
        assert FloatCoreModule.isAvailable(this.isOnOwnerThread());
    }

    /**
     * A supertype declares this method, unlike the index listener methods. Storage follows the
     * same per-instance list in a static map.
     */
    @Override
    public void addCurveListener(final ValueListener valueListener) {
        assert FloatCoreModule.isAvailable(valueListener != null);
        assert FloatCoreModule.isAvailable(this.isOnOwnerThread());
        assert FloatCoreModule.isAvailable(!this.isDisposed());
        if (AbstractSetting.curveListeners == null) {
            AbstractSetting.curveListeners = new HashMap();
        }
        ListenerList list = (ListenerList) AbstractSetting.curveListeners.get(this);
        if (list == null) {
            list = new ListenerList();
            AbstractSetting.curveListeners.put(this, list);
        }
        list.addListener(valueListener);
    }

    /**
     * Drops this setting's curve list once it becomes empty.
     */
    @Override
    public void removeCurveListener(final ValueListener valueListener) {
        assert FloatCoreModule.isAvailable(this.isOnOwnerThread());
        assert FloatCoreModule.isAvailable(AbstractSetting.curveListeners != null);
        if (AbstractSetting.curveListeners != null) {
            final ListenerList list = (ListenerList) AbstractSetting.curveListeners.get(this);
            if (list != null) {
                list.removeListener(valueListener);
                if (list.getListenerCount() == 0) {
                    AbstractSetting.curveListeners.remove(this);
                }
            }
        }
    }

    /**
     * Boolean properties use BooleanParameterRef wrappers; this one binds the enabled descriptor.
     */
    public BooleanParameterRef enabledParam() {
        assert FloatCoreModule.isAvailable(this.isOnOwnerThread());
        return new BooleanParameterRef(this,
                this.getFactory().enabledParam());
    }

    /**
     * True on a new setting.
     */
    public boolean isEnabled() {
        assert FloatCoreModule.isAvailable(this.isOnOwnerThread());
        return this.enabled;
    }

    /**
     * With a current recorder, setEnabled(true) on a new setting still records and commits, even
     * though storeEnabled changes nothing.
     */
    public final void setEnabled(final boolean b) {
        assert FloatCoreModule.isAvailable(this.isOnOwnerThread());
        final ChangeRecorder changeRecorder = ChangeRecorder.current(this);
        if (changeRecorder != null) {
            changeRecorder.record(this.enabledParam(), b);
        }
        this.applyEnabled(b);
        if (changeRecorder != null) {
            changeRecorder.commit();
        }
    }

    /**
     * Booleans need no clamp, so this forwards straight to storeEnabled.
     */
    protected void applyEnabled(final boolean b) {
        assert FloatCoreModule.isAvailable(this.isOnOwnerThread());
        this.storeEnabled(b);
    }

    protected void storeEnabled(final boolean enabled) {
        assert FloatCoreModule.isAvailable(this.isOnOwnerThread());
        // Booleans compare with !=, so only a real flip continues: true to false calls
        // onEnabledChanged(true) and notifies listeners with false, then true.
        if (enabled != this.enabled) {
            this.recordChange(this.getFactory().enabledParam(), this, enabled);
            final boolean enabled2 = this.enabled;
            this.enabled = enabled;
            this.onEnabledChanged(enabled2);
            if (AbstractSetting.enabledListeners != null) {
                final ListenerList list = (ListenerList) AbstractSetting.enabledListeners.get(this);
                if (list != null) {
                    list.fireValueChanged(this.enabledParam(), enabled, enabled2);
                }
            }
        }
    }

    /**
     * Override point, called with the value held before the flip.
     */
    protected void onEnabledChanged(final boolean b) {
        assert FloatCoreModule.isAvailable(this.isOnOwnerThread());
    }

    /**
     * Enabled listeners are kept in their own static map.
     */
    public void addEnabledListener(final ValueListener valueListener) {
        assert FloatCoreModule.isAvailable(valueListener != null);
        assert FloatCoreModule.isAvailable(this.isOnOwnerThread());
        assert FloatCoreModule.isAvailable(!this.isDisposed());
        if (AbstractSetting.enabledListeners == null) {
            AbstractSetting.enabledListeners = new HashMap();
        }
        ListenerList list = (ListenerList) AbstractSetting.enabledListeners.get(this);
        if (list == null) {
            list = new ListenerList();
            AbstractSetting.enabledListeners.put(this, list);
        }
        list.addListener(valueListener);
    }

    /**
     * An emptied enabled list is removed from the map.
     */
    public void removeEnabledListener(final ValueListener valueListener) {
        assert FloatCoreModule.isAvailable(this.isOnOwnerThread());
        assert FloatCoreModule.isAvailable(AbstractSetting.enabledListeners != null);
        if (AbstractSetting.enabledListeners != null) {
            final ListenerList list = (ListenerList) AbstractSetting.enabledListeners.get(this);
            if (list != null) {
                list.removeListener(valueListener);
                if (list.getListenerCount() == 0) {
                    AbstractSetting.enabledListeners.remove(this);
                }
            }
        }
    }

    /**
     * A BooleanParameterRef over the muted descriptor, created anew on each call.
     */
    @Override
    public BooleanParameterRef mutedParam() {
        assert FloatCoreModule.isAvailable(this.isOnOwnerThread());
        return new BooleanParameterRef(this,
                this.getFactory().mutedParam());
    }

    /**
     * False on a new setting.
     */
    public boolean isMuted() {
        assert FloatCoreModule.isAvailable(this.isOnOwnerThread());
        return this.muted;
    }

    /**
     * Uses the same record, apply and commit bracket as the other setters.
     */
    public final void setMuted(final boolean b) {
        assert FloatCoreModule.isAvailable(this.isOnOwnerThread());
        final ChangeRecorder changeRecorder = ChangeRecorder.current(this);
        if (changeRecorder != null) {
            changeRecorder.record(this.mutedParam(), b);
        }
        this.applyMuted(b);
        if (changeRecorder != null) {
            changeRecorder.commit();
        }
    }

    protected void applyMuted(final boolean b) {
        assert FloatCoreModule.isAvailable(this.isOnOwnerThread());
        this.storeMuted(b);
    }

    protected void storeMuted(final boolean muted) {
        assert FloatCoreModule.isAvailable(this.isOnOwnerThread());
        // A flip from false to true records true, assigns it, calls onMutedChanged(false) and
        // notifies listeners with true and false; storing false on a new setting does nothing.
        if (muted != this.muted) {
            this.recordChange(this.getFactory().mutedParam(), this, muted);
            final boolean muted2 = this.muted;
            this.muted = muted;
            this.onMutedChanged(muted2);
            if (AbstractSetting.mutedListeners != null) {
                final ListenerList list = (ListenerList) AbstractSetting.mutedListeners.get(this);
                if (list != null) {
                    list.fireValueChanged(this.mutedParam(), muted, muted2);
                }
            }
        }
    }

    /**
     * Override point, called with the previous muted flag.
     */
    protected void onMutedChanged(final boolean b) {
        assert FloatCoreModule.isAvailable(this.isOnOwnerThread());
    }

    public void addMutedListener(final ValueListener valueListener) {
        assert FloatCoreModule.isAvailable(valueListener != null);
        assert FloatCoreModule.isAvailable(this.isOnOwnerThread());
        assert FloatCoreModule.isAvailable(!this.isDisposed());
        if (AbstractSetting.mutedListeners == null) {
            AbstractSetting.mutedListeners = new HashMap();
        }
        ListenerList list = (ListenerList) AbstractSetting.mutedListeners.get(this);
        if (list == null) {
            list = new ListenerList();
            AbstractSetting.mutedListeners.put(this, list);
        }
        list.addListener(valueListener);
    }

    public void removeMutedListener(final ValueListener valueListener) {
        assert FloatCoreModule.isAvailable(this.isOnOwnerThread());
        assert FloatCoreModule.isAvailable(AbstractSetting.mutedListeners != null);
        if (AbstractSetting.mutedListeners != null) {
            final ListenerList list = (ListenerList) AbstractSetting.mutedListeners.get(this);
            if (list != null) {
                list.removeListener(valueListener);
                if (list.getListenerCount() == 0) {
                    AbstractSetting.mutedListeners.remove(this);
                }
            }
        }
    }

    /**
     * Hold time and depth are ints held behind NumericParam wrappers.
     */
    @Override
    public NumericParam holdTimeParam() {
        assert FloatCoreModule.isAvailable(this.isOnOwnerThread());
        return new NumericParam(this, this.getFactory().holdTimeParam());
    }

    /**
     * 250 on a new setting.
     */
    public int getHoldTime() {
        assert FloatCoreModule.isAvailable(this.isOnOwnerThread());
        return this.holdTime;
    }

    /**
     * The recorder sees the requested hold time before applyHoldTime runs.
     */
    public final void setHoldTime(final int holdTime) {
        assert FloatCoreModule.isAvailable(this.isOnOwnerThread());
        final ChangeRecorder changeRecorder = ChangeRecorder.current(this);
        if (changeRecorder != null) {
            changeRecorder.record(this.holdTimeParam(), holdTime);
        }
        this.applyHoldTime(holdTime);
        if (changeRecorder != null) {
            changeRecorder.commit();
        }
    }

    /**
     * Despite its name, this is a full-int clamp like setIndexClamped, so 0, 250 and negative
     * values all pass unchanged.
     */
    protected void applyHoldTime(final int holdTime) {
        assert FloatCoreModule.isAvailable(this.isOnOwnerThread());
        assert FloatCoreModule.isAvailable(this.isOnOwnerThread());
        this.storeHoldTime(Math.min(Math.max(holdTime, Integer.MIN_VALUE), Integer.MAX_VALUE));
    }

    protected void storeHoldTime(final int n) {
        assert FloatCoreModule.isAvailable(n >= Integer.MIN_VALUE);
        assert FloatCoreModule.isAvailable(n <= Integer.MAX_VALUE);
        assert FloatCoreModule.isAvailable(this.isOnOwnerThread());
        // setHoldTime(250) on a new setting stops here. setHoldTime(500) records 500, assigns it,
        // calls onHoldTimeChanged(250) and notifies listeners with 500 and 250.
        if (n != this.holdTime) {
            this.recordChange(this.getFactory().holdTimeParam(), this, n);
            final int holdTime = this.holdTime;
            this.holdTime = n;
            this.onHoldTimeChanged(holdTime);
            if (AbstractSetting.holdTimeListeners != null) {
                final ListenerList list = (ListenerList) AbstractSetting.holdTimeListeners.get(this);
                if (list != null) {
                    list.fireValueChanged(this.holdTimeParam(), n, holdTime);
                }
            }
        }
    }

    /**
     * Override point, called with the old hold time.
     */
    protected void onHoldTimeChanged(final int n) {
        assert FloatCoreModule.isAvailable(this.isOnOwnerThread());
    }

    public void addHoldTimeListener(final ValueListener valueListener) {
        assert FloatCoreModule.isAvailable(valueListener != null);
        assert FloatCoreModule.isAvailable(this.isOnOwnerThread());
        assert FloatCoreModule.isAvailable(!this.isDisposed());
        if (AbstractSetting.holdTimeListeners == null) {
            AbstractSetting.holdTimeListeners = new HashMap();
        }
        ListenerList list = (ListenerList) AbstractSetting.holdTimeListeners.get(this);
        if (list == null) {
            list = new ListenerList();
            AbstractSetting.holdTimeListeners.put(this, list);
        }
        list.addListener(valueListener);
    }

    public void removeHoldTimeListener(final ValueListener valueListener) {
        assert FloatCoreModule.isAvailable(this.isOnOwnerThread());
        assert FloatCoreModule.isAvailable(AbstractSetting.holdTimeListeners != null);
        if (AbstractSetting.holdTimeListeners != null) {
            final ListenerList list = (ListenerList) AbstractSetting.holdTimeListeners.get(this);
            if (list != null) {
                list.removeListener(valueListener);
                if (list.getListenerCount() == 0) {
                    AbstractSetting.holdTimeListeners.remove(this);
                }
            }
        }
    }

    /**
     * A NumericParam over the depth descriptor, new on each call.
     */
    @Override
    public NumericParam depthParam() {
        assert FloatCoreModule.isAvailable(this.isOnOwnerThread());
        return new NumericParam(this, this.getFactory().depthParam());
    }

    /**
     * 100 on a new setting.
     */
    public int getDepth() {
        assert FloatCoreModule.isAvailable(this.isOnOwnerThread());
        return this.depth;
    }

    public final void setDepth(final int depth) {
        assert FloatCoreModule.isAvailable(this.isOnOwnerThread());
        final ChangeRecorder changeRecorder = ChangeRecorder.current(this);
        if (changeRecorder != null) {
            changeRecorder.record(this.depthParam(), depth);
        }
        this.applyDepth(depth);
        if (changeRecorder != null) {
            changeRecorder.commit();
        }
    }

    /**
     * Uses full-int bounds, so a depth of 150 or -5 is stored as it is.
     */
    protected void applyDepth(final int depth) {
        assert FloatCoreModule.isAvailable(this.isOnOwnerThread());
        assert FloatCoreModule.isAvailable(this.isOnOwnerThread());
        this.storeDepth(Math.min(Math.max(depth, Integer.MIN_VALUE), Integer.MAX_VALUE));
    }

    protected void storeDepth(final int n) {
        assert FloatCoreModule.isAvailable(n >= Integer.MIN_VALUE);
        assert FloatCoreModule.isAvailable(n <= Integer.MAX_VALUE);
        assert FloatCoreModule.isAvailable(this.isOnOwnerThread());
        // Going from 100 to 50 calls recordChange with 50, then onDepthChanged(100), then gives
        // listeners 50 and 100.
        if (n != this.depth) {
            this.recordChange(this.getFactory().depthParam(), this, n);
            final int depth = this.depth;
            this.depth = n;
            this.onDepthChanged(depth);
            if (AbstractSetting.depthListeners != null) {
                final ListenerList list = (ListenerList) AbstractSetting.depthListeners.get(this);
                if (list != null) {
                    list.fireValueChanged(this.depthParam(), n, depth);
                }
            }
        }
    }

    /**
     * Override point, called with the previous depth.
     */
    protected void onDepthChanged(final int n) {
        assert FloatCoreModule.isAvailable(this.isOnOwnerThread());
    }

    public void addDepthListener(final ValueListener valueListener) {
        assert FloatCoreModule.isAvailable(valueListener != null);
        assert FloatCoreModule.isAvailable(this.isOnOwnerThread());
        assert FloatCoreModule.isAvailable(!this.isDisposed());
        if (AbstractSetting.depthListeners == null) {
            AbstractSetting.depthListeners = new HashMap();
        }
        ListenerList list = (ListenerList) AbstractSetting.depthListeners.get(this);
        if (list == null) {
            list = new ListenerList();
            AbstractSetting.depthListeners.put(this, list);
        }
        list.addListener(valueListener);
    }

    public void removeDepthListener(final ValueListener valueListener) {
        assert FloatCoreModule.isAvailable(this.isOnOwnerThread());
        assert FloatCoreModule.isAvailable(AbstractSetting.depthListeners != null);
        if (AbstractSetting.depthListeners != null) {
            final ListenerList list = (ListenerList) AbstractSetting.depthListeners.get(this);
            if (list != null) {
                list.removeListener(valueListener);
                if (list.getListenerCount() == 0) {
                    AbstractSetting.depthListeners.remove(this);
                }
            }
        }
    }

    /**
     * The three time properties are longs and use plain ParameterRef wrappers rather than
     * NumericParam.
     */
    @Override
    public ParameterRef delayTimeParam() {
        assert FloatCoreModule.isAvailable(this.isOnOwnerThread());
        return new ParameterRef(this, this.getFactory().delayTimeParam());
    }

    /**
     * 600 on a new setting.
     */
    public long getDelayTime() {
        assert FloatCoreModule.isAvailable(this.isOnOwnerThread());
        return this.delayTime;
    }

    public final void setDelayTime(final long delayTime) {
        assert FloatCoreModule.isAvailable(this.isOnOwnerThread());
        final ChangeRecorder changeRecorder = ChangeRecorder.current(this);
        if (changeRecorder != null) {
            changeRecorder.record(this.delayTimeParam(), delayTime);
        }
        this.applyDelayTime(delayTime);
        if (changeRecorder != null) {
            changeRecorder.commit();
        }
    }

    /**
     * The lower literal equals Long.MIN_VALUE and the upper bound is Long.MAX_VALUE, so every long
     * passes unchanged, including 0 and negative values.
     */
    protected void applyDelayTime(final long delayTime) {
        assert FloatCoreModule.isAvailable(this.isOnOwnerThread());
        assert FloatCoreModule.isAvailable(this.isOnOwnerThread());
        this.storeDelayTime(Math.min(Math.max(delayTime, -9223372036854775808l),
                Long.MAX_VALUE));
    }

    protected void storeDelayTime(final long n) {
        assert FloatCoreModule.isAvailable(n >= -9223372036854775808l);
        assert FloatCoreModule.isAvailable(n <= Long.MAX_VALUE);
        assert FloatCoreModule.isAvailable(this.isOnOwnerThread());
        // Going from 600 to 1000 calls recordChange with 1000, then onDelayTimeChanged(600), then
        // gives listeners 1000 and 600.
        if (n != this.delayTime) {
            this.recordChange(this.getFactory().delayTimeParam(), this, n);
            final long delayTime = this.delayTime;
            this.delayTime = n;
            this.onDelayTimeChanged(delayTime);
            if (AbstractSetting.delayTimeListeners != null) {
                final ListenerList list = (ListenerList) AbstractSetting.delayTimeListeners.get(this);
                if (list != null) {
                    list.fireValueChanged(this.delayTimeParam(), n, delayTime);
                }
            }
        }
    }

    protected void onDelayTimeChanged(final long n) {
        assert FloatCoreModule.isAvailable(this.isOnOwnerThread());
    }

    public void addDelayTimeListener(final ValueListener valueListener) {
        assert FloatCoreModule.isAvailable(valueListener != null);
        assert FloatCoreModule.isAvailable(this.isOnOwnerThread());
        assert FloatCoreModule.isAvailable(!this.isDisposed());
        if (AbstractSetting.delayTimeListeners == null) {
            AbstractSetting.delayTimeListeners = new HashMap();
        }
        ListenerList list = (ListenerList) AbstractSetting.delayTimeListeners.get(this);
        if (list == null) {
            list = new ListenerList();
            AbstractSetting.delayTimeListeners.put(this, list);
        }
        list.addListener(valueListener);
    }

    public void removeDelayTimeListener(final ValueListener valueListener) {
        assert FloatCoreModule.isAvailable(this.isOnOwnerThread());
        assert FloatCoreModule.isAvailable(AbstractSetting.delayTimeListeners != null);
        if (AbstractSetting.delayTimeListeners != null) {
            final ListenerList list = (ListenerList) AbstractSetting.delayTimeListeners.get(this);
            if (list != null) {
                list.removeListener(valueListener);
                if (list.getListenerCount() == 0) {
                    AbstractSetting.delayTimeListeners.remove(this);
                }
            }
        }
    }

    /**
     * A ParameterRef over the attack time descriptor.
     */
    @Override
    public ParameterRef attackTimeParam() {
        assert FloatCoreModule.isAvailable(this.isOnOwnerThread());
        return new ParameterRef(this,
                this.getFactory().attackTimeParam());
    }

    /**
     * 200 on a new setting.
     */
    public long getAttackTime() {
        assert FloatCoreModule.isAvailable(this.isOnOwnerThread());
        return this.attackTime;
    }

    public final void setAttackTime(final long attackTime) {
        assert FloatCoreModule.isAvailable(this.isOnOwnerThread());
        final ChangeRecorder changeRecorder = ChangeRecorder.current(this);
        if (changeRecorder != null) {
            changeRecorder.record(this.attackTimeParam(), attackTime);
        }
        this.applyAttackTime(attackTime);
        if (changeRecorder != null) {
            changeRecorder.commit();
        }
    }

    /**
     * Uses the same whole-long clamp as applyDelayTime, so every value passes unchanged.
     */
    protected void applyAttackTime(final long attackTime) {
        assert FloatCoreModule.isAvailable(this.isOnOwnerThread());
        assert FloatCoreModule.isAvailable(this.isOnOwnerThread());
        this.storeAttackTime(Math.min(Math.max(attackTime, -9223372036854775808l),
                Long.MAX_VALUE));
    }

    protected void storeAttackTime(final long n) {
        assert FloatCoreModule.isAvailable(n >= -9223372036854775808l);
        assert FloatCoreModule.isAvailable(n <= Long.MAX_VALUE);
        assert FloatCoreModule.isAvailable(this.isOnOwnerThread());
        // Storing 200 on a new setting stops here; storing 50 records 50, calls
        // onAttackTimeChanged(200) and notifies listeners with 50 and 200.
        if (n != this.attackTime) {
            this.recordChange(this.getFactory().attackTimeParam(), this, n);
            final long attackTime = this.attackTime;
            this.attackTime = n;
            this.onAttackTimeChanged(attackTime);
            if (AbstractSetting.attackTimeListeners != null) {
                final ListenerList list = (ListenerList) AbstractSetting.attackTimeListeners.get(this);
                if (list != null) {
                    list.fireValueChanged(this.attackTimeParam(), n, attackTime);
                }
            }
        }
    }

    protected void onAttackTimeChanged(final long n) {
        assert FloatCoreModule.isAvailable(this.isOnOwnerThread());
    }

    public void addAttackTimeListener(final ValueListener valueListener) {
        assert FloatCoreModule.isAvailable(valueListener != null);
        assert FloatCoreModule.isAvailable(this.isOnOwnerThread());
        assert FloatCoreModule.isAvailable(!this.isDisposed());
        if (AbstractSetting.attackTimeListeners == null) {
            AbstractSetting.attackTimeListeners = new HashMap();
        }
        ListenerList list = (ListenerList) AbstractSetting.attackTimeListeners.get(this);
        if (list == null) {
            list = new ListenerList();
            AbstractSetting.attackTimeListeners.put(this, list);
        }
        list.addListener(valueListener);
    }

    public void removeAttackTimeListener(final ValueListener valueListener) {
        assert FloatCoreModule.isAvailable(this.isOnOwnerThread());
        assert FloatCoreModule.isAvailable(AbstractSetting.attackTimeListeners != null);
        if (AbstractSetting.attackTimeListeners != null) {
            final ListenerList list = (ListenerList) AbstractSetting.attackTimeListeners.get(this);
            if (list != null) {
                list.removeListener(valueListener);
                if (list.getListenerCount() == 0) {
                    AbstractSetting.attackTimeListeners.remove(this);
                }
            }
        }
    }

    public ParameterRef releaseTimeParam() {
        assert FloatCoreModule.isAvailable(this.isOnOwnerThread());
        return new ParameterRef(this,
                this.getFactory().releaseTimeParam());
    }

    /**
     * 200 on a new setting, the same as attack time.
     */
    public long getReleaseTime() {
        assert FloatCoreModule.isAvailable(this.isOnOwnerThread());
        return this.releaseTime;
    }

    public final void setReleaseTime(final long releaseTime) {
        assert FloatCoreModule.isAvailable(this.isOnOwnerThread());
        final ChangeRecorder changeRecorder = ChangeRecorder.current(this);
        if (changeRecorder != null) {
            changeRecorder.record(this.releaseTimeParam(), releaseTime);
        }
        this.applyReleaseTime(releaseTime);
        if (changeRecorder != null) {
            changeRecorder.commit();
        }
    }

    /**
     * Uses the whole-long clamp, so any release time reaches storeReleaseTime unchanged.
     */
    protected void applyReleaseTime(final long releaseTime) {
        assert FloatCoreModule.isAvailable(this.isOnOwnerThread());
        assert FloatCoreModule.isAvailable(this.isOnOwnerThread());
        this.storeReleaseTime(Math.min(Math.max(releaseTime, -9223372036854775808l),
                Long.MAX_VALUE));
    }

    protected void storeReleaseTime(final long n) {
        assert FloatCoreModule.isAvailable(n >= -9223372036854775808l);
        assert FloatCoreModule.isAvailable(n <= Long.MAX_VALUE);
        assert FloatCoreModule.isAvailable(this.isOnOwnerThread());
        // Going from 200 to 400 records 400, assigns it, calls onReleaseTimeChanged(200) and
        // notifies listeners with 400 and 200.
        if (n != this.releaseTime) {
            this.recordChange(this.getFactory().releaseTimeParam(), this, n);
            final long releaseTime = this.releaseTime;
            this.releaseTime = n;
            this.onReleaseTimeChanged(releaseTime);
            if (AbstractSetting.releaseTimeListeners != null) {
                final ListenerList list = (ListenerList) AbstractSetting.releaseTimeListeners.get(this);
                if (list != null) {
                    list.fireValueChanged(this.releaseTimeParam(), n, releaseTime);
                }
            }
        }
    }

    protected void onReleaseTimeChanged(final long n) {
        assert FloatCoreModule.isAvailable(this.isOnOwnerThread());
    }

    public void addReleaseTimeListener(final ValueListener valueListener) {
        assert FloatCoreModule.isAvailable(valueListener != null);
        assert FloatCoreModule.isAvailable(this.isOnOwnerThread());
        assert FloatCoreModule.isAvailable(!this.isDisposed());
        if (AbstractSetting.releaseTimeListeners == null) {
            AbstractSetting.releaseTimeListeners = new HashMap();
        }
        ListenerList list = (ListenerList) AbstractSetting.releaseTimeListeners.get(this);
        if (list == null) {
            list = new ListenerList();
            AbstractSetting.releaseTimeListeners.put(this, list);
        }
        list.addListener(valueListener);
    }

    public void removeReleaseTimeListener(final ValueListener valueListener) {
        assert FloatCoreModule.isAvailable(this.isOnOwnerThread());
        assert FloatCoreModule.isAvailable(AbstractSetting.releaseTimeListeners != null);
        if (AbstractSetting.releaseTimeListeners != null) {
            final ListenerList list = (ListenerList) AbstractSetting.releaseTimeListeners.get(this);
            if (list != null) {
                list.removeListener(valueListener);
                if (list.getListenerCount() == 0) {
                    AbstractSetting.releaseTimeListeners.remove(this);
                }
            }
        }
    }

    /**
     * A StringParameterRef over the label descriptor, created anew on each call.
     */
    @Override
    public StringParameterRef labelParam() {
        assert FloatCoreModule.isAvailable(this.isOnOwnerThread());
        return new StringParameterRef(
                this, this.getFactory().labelParam());
    }

    /**
     * The empty string on a new setting. The store path cannot make it null, because storeLabel
     * rejects null before assigning.
     */
    @Override
    public String getLabel() {
        assert FloatCoreModule.isAvailable(this.isOnOwnerThread());
        return this.label;
    }

    /**
     * The recorder receives the string as it was passed, before applyLabel runs.
     */
    public final void setLabel(final String s) {
        assert FloatCoreModule.isAvailable(this.isOnOwnerThread());
        final ChangeRecorder changeRecorder = ChangeRecorder.current(this);
        if (changeRecorder != null) {
            changeRecorder.record(this.labelParam(), s);
        }
        this.applyLabel(s);
        if (changeRecorder != null) {
            changeRecorder.commit();
        }
    }

    /**
     * Strings need no clamp, so this forwards to storeLabel.
     */
    protected void applyLabel(final String s) {
        assert FloatCoreModule.isAvailable(this.isOnOwnerThread());
        this.storeLabel(s);
    }

    protected void storeLabel(final String label) {
        assert FloatCoreModule.isAvailable(this.isOnOwnerThread());
        assert FloatCoreModule.isAvailable(label != null);
        // The comparison uses equals, so a different String with the same characters changes
        // nothing. A null label is rejected by the assertion and would otherwise throw
        // NullPointerException here.
        if (!label.equals(this.label)) {
            this.recordChange(this.getFactory().labelParam(), this, label);
            final String label2 = this.label;
            this.label = label;
            // The hook receives the previous text, which is empty on a new setting.
            this.onLabelChanged(label2);
            if (AbstractSetting.labelListeners != null) {
                final ListenerList list = (ListenerList) AbstractSetting.labelListeners.get(this);
                if (list != null) {
                    list.fireValueChanged(this.labelParam(), label, label2);
                }
            }
        }
    }

    protected void onLabelChanged(final String s) {
        assert FloatCoreModule.isAvailable(this.isOnOwnerThread());
    }

    /**
     * A supertype declares this method. Label listeners have their own static map.
     */
    @Override
    public void addLabelListener(final ValueListener valueListener) {
        assert FloatCoreModule.isAvailable(valueListener != null);
        assert FloatCoreModule.isAvailable(this.isOnOwnerThread());
        assert FloatCoreModule.isAvailable(!this.isDisposed());
        if (AbstractSetting.labelListeners == null) {
            AbstractSetting.labelListeners = new HashMap();
        }
        ListenerList list = (ListenerList) AbstractSetting.labelListeners.get(this);
        if (list == null) {
            list = new ListenerList();
            AbstractSetting.labelListeners.put(this, list);
        }
        list.addListener(valueListener);
    }

    /**
     * Drops this setting's label list once its last listener is removed.
     */
    @Override
    public void removeLabelListener(final ValueListener valueListener) {
        assert FloatCoreModule.isAvailable(this.isOnOwnerThread());
        assert FloatCoreModule.isAvailable(AbstractSetting.labelListeners != null);
        if (AbstractSetting.labelListeners != null) {
            final ListenerList list = (ListenerList) AbstractSetting.labelListeners.get(this);
            if (list != null) {
                list.removeListener(valueListener);
                if (list.getListenerCount() == 0) {
                    AbstractSetting.labelListeners.remove(this);
                }
            }
        }
    }

    /**
     * A BooleanParameterRef over the locked descriptor.
     */
    @Override
    public BooleanParameterRef lockedParam() {
        assert FloatCoreModule.isAvailable(this.isOnOwnerThread());
        return new BooleanParameterRef(this,
                this.getFactory().lockedParam());
    }

    /**
     * False on a new setting.
     */
    @Override
    public boolean isLocked() {
        assert FloatCoreModule.isAvailable(this.isOnOwnerThread());
        return this.locked;
    }

    /**
     * Uses the same record, apply and commit bracket; applyLocked forwards straight to
     * storeLocked.
     */
    public final void setLocked(final boolean b) {
        assert FloatCoreModule.isAvailable(this.isOnOwnerThread());
        final ChangeRecorder changeRecorder = ChangeRecorder.current(this);
        if (changeRecorder != null) {
            changeRecorder.record(this.lockedParam(), b);
        }
        this.applyLocked(b);
        if (changeRecorder != null) {
            changeRecorder.commit();
        }
    }

    protected void applyLocked(final boolean b) {
        assert FloatCoreModule.isAvailable(this.isOnOwnerThread());
        this.storeLocked(b);
    }

    protected void storeLocked(final boolean locked) {
        assert FloatCoreModule.isAvailable(this.isOnOwnerThread());
        // A change from false to true records true, assigns it, calls onLockedChanged(false) and
        // notifies listeners with true and false.
        if (locked != this.locked) {
            this.recordChange(this.getFactory().lockedParam(), this, locked);
            final boolean locked2 = this.locked;
            this.locked = locked;
            this.onLockedChanged(locked2);
            if (AbstractSetting.lockedListeners != null) {
                final ListenerList list = (ListenerList) AbstractSetting.lockedListeners.get(this);
                if (list != null) {
                    list.fireValueChanged(this.lockedParam(), locked, locked2);
                }
            }
        }
    }

    /**
     * Override point, called with the previous locked flag.
     */
    protected void onLockedChanged(final boolean b) {
        assert FloatCoreModule.isAvailable(this.isOnOwnerThread());
    }

    public void addLockedListener(final ValueListener valueListener) {
        assert FloatCoreModule.isAvailable(valueListener != null);
        assert FloatCoreModule.isAvailable(this.isOnOwnerThread());
        assert FloatCoreModule.isAvailable(!this.isDisposed());
        if (AbstractSetting.lockedListeners == null) {
            AbstractSetting.lockedListeners = new HashMap();
        }
        ListenerList list = (ListenerList) AbstractSetting.lockedListeners.get(this);
        if (list == null) {
            list = new ListenerList();
            AbstractSetting.lockedListeners.put(this, list);
        }
        list.addListener(valueListener);
    }

    public void removeLockedListener(final ValueListener valueListener) {
        assert FloatCoreModule.isAvailable(this.isOnOwnerThread());
        assert FloatCoreModule.isAvailable(AbstractSetting.lockedListeners != null);
        if (AbstractSetting.lockedListeners != null) {
            final ListenerList list = (ListenerList) AbstractSetting.lockedListeners.get(this);
            if (list != null) {
                list.removeListener(valueListener);
                if (list.getListenerCount() == 0) {
                    AbstractSetting.lockedListeners.remove(this);
                }
            }
        }
    }

    /**
     * paramFactory, preferences and propertyHolder return the factory, while nodeView, coreNode,
     * objectRef and clone return asNode.
     */
    @Override
    public ParamSource paramFactory() {
        return this.getFactory();
    }

    @Override
    public AbstractSetting nodeView() {
        return this.asNode();
    }

    @Override
    public AbstractPreferences preferences() {
        return this.getFactory();
    }

    @Override
    public com.drarovan.ramona.core.CoreNode coreNode() {
        return this.asNode();
    }

    @Override
    public com.drarovan.ramona.core.ObjectRef objectRef() {
        return this.asNode();
    }

    @Override
    public NamedPropertyHolder propertyHolder() {
        return this.getFactory();
    }

    /**
     * Returns asNode's result, the same object that nodeView, coreNode and objectRef return.
     */
    @Override
    public Object clone() {
        return this.asNode();
    }

    /**
     * Returns the secondary route, which is null before initialize or read; primaryRoutes likewise
     * returns the primary route.
     */
    @Override
    public RouteHolder secondaryRouteNode() {
        return this.getSecondaryRoute();
    }

    @Override
    public Container primaryRoutes() {
        return this.getPrimaryRoute();
    }
}
