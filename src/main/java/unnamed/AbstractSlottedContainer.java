/*
 * Holds twenty-seven typed child slots for a node that is read from a document, plus two
 * owner-style references (a Connection and an Input), and reports every change to them. Subclasses
 * supply each slot through an abstract factory. initLinks creates and attaches all of the slots,
 * and read fills in any slot the superclass reader left null. Each slot is changed along one path:
 * a final assign method, an overridable narrowing method, then a setter that raises fireChange,
 * swaps the field, attaches and adopts the new child, calls an empty hook, notifies per-instance
 * listeners and finally detaches the old child. Listener lists live in twenty-nine static HashMaps
 * that are created on first registration and cleared for an instance by dispose. The overrides at
 * the end forward to the typed getters, to toSelf or to sharedDescriptor.
 */
package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ConnectionParam;
import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.core.ParamRef;
import com.drarovan.ramona.serial.DocumentReader;

import java.util.HashMap;
import java.util.List;

/**
 * Abstract base that owns the slot fields and all the change handling. A concrete subclass must
 * implement the twenty-seven create methods. For toSelf to work it must also be a Zone, because
 * toSelf casts this to Zone.
 */
public abstract class AbstractSlottedContainer extends Element2 implements SlotHolder
{
    /**
     * Set only through setHost, whose guard rejects null when assertions are on. It is read back
     * by getHost and getWarpSource, neither of which checks that the node is attached.
     */
    protected TargetRef host;
    // Listener lists are kept in static maps keyed by the owning instance.
    private static HashMap listenerMaps;
    /**
     * Owner reference of type Connection. It is written only by setPrimaryItem, normally reached
     * through assignOwner and setOwner, and may be null.
     */
    protected Connection primaryItem;
    /**
     * Filled by addListenerForSource and read by setSecondaryItem, so the listeners stored here
     * hear about secondaryItem changes.
     */
    private static HashMap secondaryItemListeners;
    /**
     * Input written only by setSecondaryItem, which is reached from assignSecondaryItem. Unlike
     * the slot fields, it is never created by a factory, attached, adopted or detached.
     */
    protected Input secondaryItem;
    /**
     * Filled by addListenerForSink and read by setSourceSlot, so a listener added through
     * addListenerForSink is told when sourceSlot is replaced.
     */
    private static HashMap sourceSlotListeners;
    /**
     * First set by createSourceSlot in initLinks or read, and later replaced only by
     * setSourceSlot. Each slot field below follows the same lifecycle with its own factory, setter
     * and descriptor entry.
     */
    protected ValueSource2 sourceSlot;
    /**
     * Filled by addListenerForMode and fired by setTargetSlot.
     */
    private static HashMap targetSlotListeners;
    protected ValueSource2 targetSlot;
    /**
     * Filled by addListenerForOffset and fired by setSinkSlot.
     */
    private static HashMap sinkSlotListeners;
    protected ValueSource2 sinkSlot;
    /**
     * Filled by addListenerForWidth and fired by setGainSlot.
     */
    private static HashMap gainSlotListeners;
    protected ValueSource2 gainSlot;
    /**
     * Filled by addListenerForLength and fired by setModeSlot.
     */
    private static HashMap modeSlotListeners;
    protected ValueSource2 modeSlot;
    /**
     * Filled by addListenerForRate and fired by setOffsetSlot.
     */
    private static HashMap offsetSlotListeners;
    protected ValueSource2 offsetSlot;
    /**
     * Filled by addLengthSlotListener and fired by setLengthSlot.
     */
    private static HashMap lengthSlotListeners;
    protected ValueSource2 lengthSlot;
    /**
     * Filled by addListenerForOffsetRef and fired by setRateSlot.
     */
    private static HashMap rateSlotListeners;
    protected ValueSource2 rateSlot;
    /**
     * Filled by addListenerForRoute and fired by setWidthSlot.
     */
    private static HashMap widthSlotListeners;
    protected ValueSource2 widthSlot;
    /**
     * Filled by addListenerForHold and fired by setDepthSlot. Changes to holdRef are reported to
     * holdRefListeners instead.
     */
    private static HashMap depthSlotListeners;
    protected ValueSource2 depthSlot;
    /**
     * Filled by addListenerForLevel and fired by setPhaseSlot.
     */
    private static HashMap phaseSlotListeners;
    protected ValueSource2 phaseSlot;
    /**
     * Filled by addListenerForRouteRef and fired by setLevelSlot. Changes to routeRef are reported
     * to routeRefListeners instead.
     */
    private static HashMap levelSlotListeners;
    protected ValueSource2 levelSlot;
    /**
     * Filled by addRouteRefListener and fired by setRouteRef.
     */
    private static HashMap routeRefListeners;
    /**
     * The only ParameterSlot-typed slot. It is assigned through assignRouteRef, which takes a
     * ParamRef.
     */
    protected ParameterSlot routeRef;
    private static HashMap inputRefListeners;
    /**
     * First of eleven ChildModule-typed slots. Each one is assigned from a ChildRef and reports to
     * the listener map that carries its own field name.
     */
    protected ChildModule inputRef;
    private static HashMap outputSlotListeners;
    /**
     * A ValueSource2 like the twelve slots above, but it is read through getOutputValue rather
     * than a method named after the field.
     */
    protected ValueSource2 outputSlot;
    private static HashMap keyRefListeners;
    protected ChildModule keyRef;
    private static HashMap velocityRefListeners;
    protected ChildModule velocityRef;
    private static HashMap panRefListeners;
    protected ChildModule panRef;
    private static HashMap tuneRefListeners;
    protected ChildModule tuneRef;
    private static HashMap retriggerRefListeners;
    protected ChildModule retriggerRef;
    private static HashMap holdRefListeners;
    protected ChildModule holdRef;
    private static HashMap releaseRefListeners;
    protected ChildModule releaseRef;
    /**
     * Filled by addListenerForCurve and fired by setCurveRef.
     */
    private static HashMap curveRefListeners;
    /**
     * curveRef and shapeRef are the two CurveRef-typed slots. Both are assigned from a
     * CurveRefBase.
     */
    protected CurveRef curveRef;
    /**
     * Filled by addListenerForCurveRef and fired by setShapeRef, not by setCurveRef.
     */
    private static HashMap shapeRefListeners;
    protected CurveRef shapeRef;
    private static HashMap filterRefListeners;
    protected ChildModule filterRef;
    private static HashMap limitRefListeners;
    protected ChildModule limitRef;
    private static HashMap boostRefListeners;
    protected ChildModule boostRef;
    
    /**
     * True when assertions are disabled for this class, computed once when the class loads. Every
     * guard tests it first, so with assertions off neither the checked condition nor
     * FloatCoreModule.isAvailable is evaluated.
     */
    static final boolean assertionsDisabled = !AbstractSlottedContainer.class.desiredAssertionStatus();
    
    /**
     * Does no work. The slot fields stay null until initLinks or read fills them.
     */
    protected AbstractSlottedContainer()
    {
    }
    
    /**
     * Final, so it cannot be overridden. Unlike the slot setters, it raises no change event and
     * has no listener map.
     */
    protected final void setHost(final TargetRef host) {
        // With assertions on, this throws AssertionError when FloatCoreModule.isAvailable reports
        // false for the host != null test. With assertions off, any value, null included, is
        // stored.
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(host != null)) {
            throw new AssertionError();
        }
        this.host = host;
    }
    
    /**
     * Builds every slot in two passes after the superclass links. First all twenty-seven factories
     * run and their results are stored; then each result is attached with its descriptor entry
     * from sharedDescriptor and this as owner. Because every field is assigned before the first
     * attach call, each field already holds its new object when attaching starts. A factory that
     * returns null makes the matching attach throw NullPointerException. No fireChange, adopt,
     * hook or listener runs on this path.
     */
    @Override
    protected void initLinks() {
        // Runs before any slot is created, so the Element2 links exist first.
        super.initLinks();
        this.sourceSlot = this.createSourceSlot();
        this.targetSlot = this.createTargetSlot();
        this.sinkSlot = this.createSinkSlot();
        this.gainSlot = this.createGainSlot();
        this.modeSlot = this.createModeSlot();
        this.offsetSlot = this.createOffsetSlot();
        this.lengthSlot = this.createLengthSlot();
        this.rateSlot = this.createRateSlot();
        this.widthSlot = this.createWidthSlot();
        this.depthSlot = this.createDepthSlot();
        this.phaseSlot = this.createPhaseSlot();
        this.levelSlot = this.createLevelSlot();
        this.routeRef = this.createRouteRef();
        this.inputRef = this.createInputRef();
        this.outputSlot = this.createOutputSlot();
        this.keyRef = this.createKeyRef();
        this.velocityRef = this.createVelocityRef();
        this.panRef = this.createPanRef();
        this.tuneRef = this.createTuneRef();
        this.retriggerRef = this.createRetriggerRef();
        this.holdRef = this.createHoldRef();
        this.releaseRef = this.createReleaseRef();
        this.curveRef = this.createCurveRef();
        this.shapeRef = this.createShapeRef();
        this.filterRef = this.createFilterRef();
        this.limitRef = this.createLimitRef();
        this.boostRef = this.createBoostRef();
        // Attach pass. Each slot is paired with the descriptor accessor of the same name, the same
        // pairing that read and the set methods use.
        this.sourceSlot.attach(this.sharedDescriptor().sourceSlot(), this);
        this.targetSlot.attach(this.sharedDescriptor().targetSlot(), this);
        this.sinkSlot.attach(this.sharedDescriptor().sinkSlot(), this);
        this.gainSlot.attach(this.sharedDescriptor().gainSlot(), this);
        this.modeSlot.attach(this.sharedDescriptor().modeSlot(), this);
        this.offsetSlot.attach(this.sharedDescriptor().offsetSlot(), this);
        this.lengthSlot.attach(this.sharedDescriptor().lengthSlot(), this);
        this.rateSlot.attach(this.sharedDescriptor().rateSlot(), this);
        this.widthSlot.attach(this.sharedDescriptor().widthSlot(), this);
        this.depthSlot.attach(this.sharedDescriptor().depthSlot(), this);
        this.phaseSlot.attach(this.sharedDescriptor().phaseSlot(), this);
        this.levelSlot.attach(this.sharedDescriptor().levelSlot(), this);
        this.routeRef.attach(this.sharedDescriptor().routeRef(), this);
        this.inputRef.attach(this.sharedDescriptor().inputRef(), this);
        this.outputSlot.attach(this.sharedDescriptor().outputSlot(), this);
        this.keyRef.attach(this.sharedDescriptor().keyRef(), this);
        this.velocityRef.attach(this.sharedDescriptor().velocityRef(), this);
        this.panRef.attach(this.sharedDescriptor().panRef(), this);
        this.tuneRef.attach(this.sharedDescriptor().tuneRef(), this);
        this.retriggerRef.attach(this.sharedDescriptor().retriggerRef(), this);
        this.holdRef.attach(this.sharedDescriptor().holdRef(), this);
        this.releaseRef.attach(this.sharedDescriptor().releaseRef(), this);
        this.curveRef.attach(this.sharedDescriptor().curveRef(), this);
        this.shapeRef.attach(this.sharedDescriptor().shapeRef(), this);
        this.filterRef.attach(this.sharedDescriptor().filterRef(), this);
        this.limitRef.attach(this.sharedDescriptor().limitRef(), this);
        this.boostRef.attach(this.sharedDescriptor().boostRef(), this);
    }
    
    /**
     * Slot factories. Each is called once in initLinks, and again in read only when its field is
     * still null. The result is attached immediately, so a factory must not return null.
     */
    protected abstract ValueSource2 createSourceSlot();
    
    protected abstract ValueSource2 createTargetSlot();
    
    protected abstract ValueSource2 createSinkSlot();
    
    protected abstract ValueSource2 createGainSlot();
    
    protected abstract ValueSource2 createModeSlot();
    
    protected abstract ValueSource2 createOffsetSlot();
    
    protected abstract ValueSource2 createLengthSlot();
    
    protected abstract ValueSource2 createRateSlot();
    
    protected abstract ValueSource2 createWidthSlot();
    
    protected abstract ValueSource2 createDepthSlot();
    
    protected abstract ValueSource2 createPhaseSlot();
    
    protected abstract ValueSource2 createLevelSlot();
    
    /**
     * Supplies the only ParameterSlot-typed slot, which initLinks and read attach under
     * sharedDescriptor().routeRef().
     */
    protected abstract ParameterSlot createRouteRef();
    
    /**
     * First of the eleven ChildModule factories; the other factories return ValueSource2 or
     * CurveRef.
     */
    protected abstract ChildModule createInputRef();
    
    protected abstract ValueSource2 createOutputSlot();
    
    protected abstract ChildModule createKeyRef();
    
    protected abstract ChildModule createVelocityRef();
    
    protected abstract ChildModule createPanRef();
    
    protected abstract ChildModule createTuneRef();
    
    protected abstract ChildModule createRetriggerRef();
    
    protected abstract ChildModule createHoldRef();
    
    protected abstract ChildModule createReleaseRef();
    
    /**
     * curveRef and shapeRef come from separate factories. Returning one object from both would
     * attach that object under both descriptor entries, one after the other.
     */
    protected abstract CurveRef createCurveRef();
    
    protected abstract CurveRef createShapeRef();
    
    protected abstract ChildModule createFilterRef();
    
    protected abstract ChildModule createLimitRef();
    
    protected abstract ChildModule createBoostRef();
    
    /**
     * Completes a node after the superclass has read it. Each slot field still null after
     * super.read is created and attached; fields that are already set are left as they are and are
     * not attached again. For example, if super.read assigned sourceSlot but not gainSlot, only
     * createGainSlot runs and only gainSlot is attached. No fireChange, hook or listener runs
     * here. If super.read throws InvalidDocumentException, this fill-in step is skipped.
     */
    @Override
    public void read(final DocumentReader reader) throws InvalidDocumentException {
        // Runs first, so the null checks below see the fields as super.read leaves them.
        super.read(reader);
        // The parentheses store the factory result in the field and then call attach on that same
        // object, all in one expression.
        if (this.sourceSlot == null) {
            (this.sourceSlot = this.createSourceSlot()).attach(this.sharedDescriptor().sourceSlot(), this);
        }
        if (this.targetSlot == null) {
            (this.targetSlot = this.createTargetSlot()).attach(this.sharedDescriptor().targetSlot(), this);
        }
        if (this.sinkSlot == null) {
            (this.sinkSlot = this.createSinkSlot()).attach(this.sharedDescriptor().sinkSlot(), this);
        }
        if (this.gainSlot == null) {
            (this.gainSlot = this.createGainSlot()).attach(this.sharedDescriptor().gainSlot(), this);
        }
        if (this.modeSlot == null) {
            (this.modeSlot = this.createModeSlot()).attach(this.sharedDescriptor().modeSlot(), this);
        }
        if (this.offsetSlot == null) {
            (this.offsetSlot = this.createOffsetSlot()).attach(this.sharedDescriptor().offsetSlot(), this);
        }
        if (this.lengthSlot == null) {
            (this.lengthSlot = this.createLengthSlot()).attach(this.sharedDescriptor().lengthSlot(), this);
        }
        if (this.rateSlot == null) {
            (this.rateSlot = this.createRateSlot()).attach(this.sharedDescriptor().rateSlot(), this);
        }
        if (this.widthSlot == null) {
            (this.widthSlot = this.createWidthSlot()).attach(this.sharedDescriptor().widthSlot(), this);
        }
        if (this.depthSlot == null) {
            (this.depthSlot = this.createDepthSlot()).attach(this.sharedDescriptor().depthSlot(), this);
        }
        if (this.phaseSlot == null) {
            (this.phaseSlot = this.createPhaseSlot()).attach(this.sharedDescriptor().phaseSlot(), this);
        }
        if (this.levelSlot == null) {
            (this.levelSlot = this.createLevelSlot()).attach(this.sharedDescriptor().levelSlot(), this);
        }
        // routeRef uses the ParameterSlot factory but the same create-then-attach form as the
        // other slots.
        if (this.routeRef == null) {
            (this.routeRef = this.createRouteRef()).attach(this.sharedDescriptor().routeRef(), this);
        }
        if (this.inputRef == null) {
            (this.inputRef = this.createInputRef()).attach(this.sharedDescriptor().inputRef(), this);
        }
        if (this.outputSlot == null) {
            (this.outputSlot = this.createOutputSlot()).attach(this.sharedDescriptor().outputSlot(), this);
        }
        if (this.keyRef == null) {
            (this.keyRef = this.createKeyRef()).attach(this.sharedDescriptor().keyRef(), this);
        }
        if (this.velocityRef == null) {
            (this.velocityRef = this.createVelocityRef()).attach(this.sharedDescriptor().velocityRef(), this);
        }
        if (this.panRef == null) {
            (this.panRef = this.createPanRef()).attach(this.sharedDescriptor().panRef(), this);
        }
        if (this.tuneRef == null) {
            (this.tuneRef = this.createTuneRef()).attach(this.sharedDescriptor().tuneRef(), this);
        }
        if (this.retriggerRef == null) {
            (this.retriggerRef = this.createRetriggerRef()).attach(this.sharedDescriptor().retriggerRef(), this);
        }
        if (this.holdRef == null) {
            (this.holdRef = this.createHoldRef()).attach(this.sharedDescriptor().holdRef(), this);
        }
        if (this.releaseRef == null) {
            (this.releaseRef = this.createReleaseRef()).attach(this.sharedDescriptor().releaseRef(), this);
        }
        // The two CurveRef slots are checked separately, so one can be created while the other is
        // kept.
        if (this.curveRef == null) {
            (this.curveRef = this.createCurveRef()).attach(this.sharedDescriptor().curveRef(), this);
        }
        if (this.shapeRef == null) {
            (this.shapeRef = this.createShapeRef()).attach(this.sharedDescriptor().shapeRef(), this);
        }
        if (this.filterRef == null) {
            (this.filterRef = this.createFilterRef()).attach(this.sharedDescriptor().filterRef(), this);
        }
        if (this.limitRef == null) {
            (this.limitRef = this.createLimitRef()).attach(this.sharedDescriptor().limitRef(), this);
        }
        if (this.boostRef == null) {
            (this.boostRef = this.createBoostRef()).attach(this.sharedDescriptor().boostRef(), this);
        }
    }
    
    /**
     * Unregisters this instance from all twenty-nine static listener maps, then hands over to
     * Element2.dispose. The maps are static and keyed by this instance, so without this step every
     * registered list, and the instance used as its key, would stay reachable through the class.
     * The slot fields, primaryItem and secondaryItem are left as they are; only the listener
     * registrations are dropped.
     */
    @Override
    public void dispose() {
        // With assertions on, a locked instance may not be disposed. The same isLocked test guards
        // every add method.
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(!this.isLocked())) {
            throw new AssertionError();
        }
        // Each map is created lazily by its add method, so any of them may still be null here.
        // HashMap.remove on a key that is absent just returns null.
        if (AbstractSlottedContainer.listenerMaps != null) {
            AbstractSlottedContainer.listenerMaps.remove(this);
        }
        if (AbstractSlottedContainer.secondaryItemListeners != null) {
            AbstractSlottedContainer.secondaryItemListeners.remove(this);
        }
        if (AbstractSlottedContainer.sourceSlotListeners != null) {
            AbstractSlottedContainer.sourceSlotListeners.remove(this);
        }
        if (AbstractSlottedContainer.targetSlotListeners != null) {
            AbstractSlottedContainer.targetSlotListeners.remove(this);
        }
        if (AbstractSlottedContainer.sinkSlotListeners != null) {
            AbstractSlottedContainer.sinkSlotListeners.remove(this);
        }
        if (AbstractSlottedContainer.gainSlotListeners != null) {
            AbstractSlottedContainer.gainSlotListeners.remove(this);
        }
        if (AbstractSlottedContainer.modeSlotListeners != null) {
            AbstractSlottedContainer.modeSlotListeners.remove(this);
        }
        if (AbstractSlottedContainer.offsetSlotListeners != null) {
            AbstractSlottedContainer.offsetSlotListeners.remove(this);
        }
        if (AbstractSlottedContainer.lengthSlotListeners != null) {
            AbstractSlottedContainer.lengthSlotListeners.remove(this);
        }
        if (AbstractSlottedContainer.rateSlotListeners != null) {
            AbstractSlottedContainer.rateSlotListeners.remove(this);
        }
        if (AbstractSlottedContainer.widthSlotListeners != null) {
            AbstractSlottedContainer.widthSlotListeners.remove(this);
        }
        if (AbstractSlottedContainer.depthSlotListeners != null) {
            AbstractSlottedContainer.depthSlotListeners.remove(this);
        }
        if (AbstractSlottedContainer.phaseSlotListeners != null) {
            AbstractSlottedContainer.phaseSlotListeners.remove(this);
        }
        if (AbstractSlottedContainer.levelSlotListeners != null) {
            AbstractSlottedContainer.levelSlotListeners.remove(this);
        }
        if (AbstractSlottedContainer.routeRefListeners != null) {
            AbstractSlottedContainer.routeRefListeners.remove(this);
        }
        if (AbstractSlottedContainer.inputRefListeners != null) {
            AbstractSlottedContainer.inputRefListeners.remove(this);
        }
        if (AbstractSlottedContainer.outputSlotListeners != null) {
            AbstractSlottedContainer.outputSlotListeners.remove(this);
        }
        if (AbstractSlottedContainer.keyRefListeners != null) {
            AbstractSlottedContainer.keyRefListeners.remove(this);
        }
        if (AbstractSlottedContainer.velocityRefListeners != null) {
            AbstractSlottedContainer.velocityRefListeners.remove(this);
        }
        if (AbstractSlottedContainer.panRefListeners != null) {
            AbstractSlottedContainer.panRefListeners.remove(this);
        }
        if (AbstractSlottedContainer.tuneRefListeners != null) {
            AbstractSlottedContainer.tuneRefListeners.remove(this);
        }
        if (AbstractSlottedContainer.retriggerRefListeners != null) {
            AbstractSlottedContainer.retriggerRefListeners.remove(this);
        }
        if (AbstractSlottedContainer.holdRefListeners != null) {
            AbstractSlottedContainer.holdRefListeners.remove(this);
        }
        if (AbstractSlottedContainer.releaseRefListeners != null) {
            AbstractSlottedContainer.releaseRefListeners.remove(this);
        }
        if (AbstractSlottedContainer.curveRefListeners != null) {
            AbstractSlottedContainer.curveRefListeners.remove(this);
        }
        if (AbstractSlottedContainer.shapeRefListeners != null) {
            AbstractSlottedContainer.shapeRefListeners.remove(this);
        }
        if (AbstractSlottedContainer.filterRefListeners != null) {
            AbstractSlottedContainer.filterRefListeners.remove(this);
        }
        if (AbstractSlottedContainer.limitRefListeners != null) {
            AbstractSlottedContainer.limitRefListeners.remove(this);
        }
        if (AbstractSlottedContainer.boostRefListeners != null) {
            AbstractSlottedContainer.boostRefListeners.remove(this);
        }
        // Called last, after every listener entry for this instance is gone.
        super.dispose();
    }
    
    /**
     * Wraps this node through ZoneKind.DEFAULT.wrap directly rather than through sharedDescriptor,
     * so a subclass that overrides sharedDescriptor still gets the DEFAULT wrapping here. The
     * (Zone) cast throws ClassCastException unless the concrete subclass is a Zone. toElement2,
     * toCoreNode, toObjectRef and clone all return this result.
     */
    public Zone toSelf() {
        return (Zone)ZoneKind.DEFAULT.wrap((CoreNode)(Zone)this);
    }
    
    /**
     * Descriptor used for every slot's attach entry, fireChange key and ConnectionParam, so
     * overriding it changes all of these at once. getOwner2, getPreferences and getPropertyHolder
     * also return it.
     */
    public ZoneKind sharedDescriptor() {
        return ZoneKind.DEFAULT;
    }
    
    /**
     * Unlike the slot getters, this has no isAttached guard, so it can be read before the node is
     * attached.
     */
    public TargetRef getHost() {
        return this.host;
    }
    
    /**
     * Returns super.getSlots() unchanged; this method does not add the typed slot fields declared
     * here.
     */
    @Override
    public List getChildren() {
        return super.getSlots();
    }
    
    /**
     * Fetches position i through super.getSlotObject and casts it to Slot2, so an entry of another
     * type throws ClassCastException. getChildAt and getCoreNode both route through here.
     */
    public Slot2 getChild(final int i) {
        return (Slot2)super.getSlotObject(i);
    }
    
    /**
     * Requires an attached node when assertions are on. Returns null when no owner has been set.
     */
    public Connection getPrimaryItem() {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        return this.primaryItem;
    }
    
    /**
     * Final public entry point for setting the owner. It only forwards to the overridable
     * setOwner, so callers keep one fixed signature while subclasses can change the step behind
     * it.
     */
    public final void assignOwner(final Element owner) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        this.setOwner(owner);
    }
    
    /**
     * Narrows the Element owner to a Connection and stores it through setPrimaryItem. A null owner
     * is accepted and clears primaryItem.
     */
    protected void setOwner(final Element owner) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        // instanceof is false for null, which is why null is allowed explicitly here. With
        // assertions off, a non-Connection owner reaches the cast below and throws
        // ClassCastException.
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(owner == null || owner instanceof Connection)) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        this.setPrimaryItem((Connection)owner);
    }
    
    /**
     * Replaces primaryItem only when the value really differs, then publishes the change in a
     * fixed order: fireChange with the new value, the field swap, onPrimaryItemChanged with the
     * old value, and finally the listeners registered through addListener. Unlike the slot
     * setters, it neither attaches nor adopts the new Connection, does not detach the old one, and
     * passes false rather than true to fireChange.
     */
    protected void setPrimaryItem(final Connection value) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(value == null || value instanceof Connection)) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        // Null-aware change test. Old null and new null means no event. Old null and new X fires.
        // Old A and new null fires. Old A and new B fires only when A.equals(B) is false, so a
        // distinct but equal Connection is not stored.
        if ((this.primaryItem == null && value != null) || (this.primaryItem != null && !this.primaryItem.equals(value))) {
            // Runs while primaryItem still holds the old value, so code reached from fireChange
            // reads the previous owner from the field.
            this.fireChange(this.sharedDescriptor().primaryItem(), this, value, false);
            final Connection previous = this.primaryItem;
            this.primaryItem = value;
            // The hook runs before the listeners, so a subclass override reacts before outside
            // listeners are told.
            this.onPrimaryItemChanged(previous);
            // The map is null until some instance calls addListener. After that, get returns null
            // for instances with no listeners of their own.
            if (AbstractSlottedContainer.listenerMaps != null) {
                final ListenerList listeners = (ListenerList)AbstractSlottedContainer.listenerMaps.get(this);
                if (listeners != null) {
                    // Listeners get a fresh ConnectionParam naming this node and the primaryItem
                    // descriptor entry, followed by the new value and then the old one.
                    listeners.fireValueChanged(new ConnectionParam(this, this.sharedDescriptor().primaryItem()), value, previous);
                }
            }
        }
    }
    
    /**
     * Empty apart from the attached guard. Subclasses override it to react after primaryItem has
     * been swapped; it receives the old Connection.
     */
    protected void onPrimaryItemChanged(final Connection previous) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
    }
    
    /**
     * Registers a listener for primaryItem changes in this instance's ListenerList, creating the
     * static map and this instance's list on first use. The guards require a non-null listener and
     * an attached, unlocked node; with assertions off, none of these is checked.
     */
    public void addListener(final ValueListener listener) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(listener != null)) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(!this.isLocked())) {
            throw new AssertionError();
        }
        if (AbstractSlottedContainer.listenerMaps == null) {
            AbstractSlottedContainer.listenerMaps = new HashMap<>();
        }
        // get and put here both depend on this instance's equals and hashCode, because the
        // instance is the HashMap key.
        ListenerList listeners = (ListenerList)AbstractSlottedContainer.listenerMaps.get(this);
        if (listeners == null) {
            AbstractSlottedContainer.listenerMaps.put(this, listeners = new ListenerList());
        }
        listeners.addListener(listener);
    }
    
    /**
     * Removes one primaryItem listener. When the instance's list becomes empty, the whole entry is
     * removed, so later setPrimaryItem calls find no list and skip notification. With assertions
     * on, calling this before any addListener throws AssertionError; with them off, the null check
     * below makes that case a no-op.
     */
    public void removeListenerForPrimary(final ValueListener listener) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(listener != null)) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(AbstractSlottedContainer.listenerMaps != null)) {
            throw new AssertionError();
        }
        if (AbstractSlottedContainer.listenerMaps != null) {
            final ListenerList listeners = (ListenerList)AbstractSlottedContainer.listenerMaps.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                // Dropping the empty list stops the static map from holding this instance as a
                // key.
                if (listeners.getListenerCount() == 0) {
                    AbstractSlottedContainer.listenerMaps.remove(this);
                }
            }
        }
    }
    
    /**
     * Returns the Input last stored by setSecondaryItem, or null if none has been stored.
     */
    public Input getSecondaryItem() {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        return this.secondaryItem;
    }
    
    /**
     * Builds a new ConnectionParam on each call, pairing this node with the secondaryItem
     * descriptor entry. This is the same pair that setSecondaryItem gives its listeners.
     */
    @Override
    public ConnectionParam connectionParam() {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        return new ConnectionParam(this, this.sharedDescriptor().secondaryItem());
    }
    
    /**
     * Final public entry for setting secondaryItem from any Source. It forwards to the overridable
     * setSecondaryItemValue.
     */
    public final void assignSecondaryItem(final Source source) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        this.setSecondaryItemValue(source);
    }
    
    /**
     * Checks that the source is null or an Input, then casts it. With assertions off, a Source of
     * another type throws ClassCastException at the cast.
     */
    protected void setSecondaryItemValue(final Source source) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(source == null || source instanceof Input)) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        this.setSecondaryItem((Input)source);
    }
    
    /**
     * Same protocol as setPrimaryItem, but for the Input field. It runs a null-aware change test,
     * calls fireChange with false before the swap, calls onSecondaryItemChanged with the old
     * value, then notifies the listeners in secondaryItemListeners. Nothing is attached, adopted
     * or detached. For example, if secondaryItem holds input A and null is passed, one change
     * fires and the listeners receive (null, A).
     */
    protected void setSecondaryItem(final Input value) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(value == null || value instanceof Input)) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        if ((this.secondaryItem == null && value != null) || (this.secondaryItem != null && !this.secondaryItem.equals(value))) {
            this.fireChange(this.sharedDescriptor().secondaryItem(), this, value, false);
            final Input previous = this.secondaryItem;
            this.secondaryItem = value;
            this.onSecondaryItemChanged(previous);
            if (AbstractSlottedContainer.secondaryItemListeners != null) {
                final ListenerList listeners = (ListenerList)AbstractSlottedContainer.secondaryItemListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(new ConnectionParam(this, this.sharedDescriptor().secondaryItem()), value, previous);
                }
            }
        }
    }
    
    /**
     * Empty apart from the attached guard. It is called after secondaryItem already holds the new
     * value.
     */
    protected void onSecondaryItemChanged(final Input previous) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
    }
    
    /**
     * Registers into secondaryItemListeners, the map that setSecondaryItem fires. The map and this
     * instance's list are created on first use.
     */
    public void addListenerForSource(final ValueListener listener) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(listener != null)) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(!this.isLocked())) {
            throw new AssertionError();
        }
        if (AbstractSlottedContainer.secondaryItemListeners == null) {
            AbstractSlottedContainer.secondaryItemListeners = new HashMap<>();
        }
        ListenerList listeners = (ListenerList)AbstractSlottedContainer.secondaryItemListeners.get(this);
        if (listeners == null) {
            AbstractSlottedContainer.secondaryItemListeners.put(this, listeners = new ListenerList());
        }
        listeners.addListener(listener);
    }
    
    /**
     * Removes from secondaryItemListeners and drops the instance's entry once its list is empty.
     * With assertions on, it asserts the map exists, which fails if addListenerForSource has never
     * run on any instance.
     */
    public void removeListenerForSource(final ValueListener listener) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(listener != null)) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(AbstractSlottedContainer.secondaryItemListeners != null)) {
            throw new AssertionError();
        }
        if (AbstractSlottedContainer.secondaryItemListeners != null) {
            final ListenerList listeners = (ListenerList)AbstractSlottedContainer.secondaryItemListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    AbstractSlottedContainer.secondaryItemListeners.remove(this);
                }
            }
        }
    }
    
    /**
     * Returns the current sourceSlot. After initLinks or read this is the factory result, unless
     * setSourceSlot has replaced it.
     */
    public ValueSource2 getSourceSlot() {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        return this.sourceSlot;
    }
    
    /**
     * Final public entry that takes the general ValueRef type and forwards it to
     * setSourceSlotValue, which narrows it.
     */
    public final void assignSourceSlot(final ValueRef ref) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        this.setSourceSlotValue(ref);
    }
    
    /**
     * Narrows the ValueRef to ValueSource2. instanceof is false for null, so with assertions on a
     * null ref fails here, before setSourceSlot is reached.
     */
    protected void setSourceSlotValue(final ValueRef ref) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(ref instanceof ValueSource2)) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        this.setSourceSlot((ValueSource2)ref);
    }
    
    /**
     * Replaces sourceSlot and moves ownership from the old child to the new one in this order:
     * fireChange with true, the field swap, attach and adopt of the new child,
     * onSourceSlotChanged, the listeners in sourceSlotListeners, and last the old child is
     * attached to null. Because detaching comes last, the hook and every listener still see the
     * previous child attached. All twenty-seven slot setters follow this pattern; only the field,
     * descriptor entry, hook and map differ.
     */
    protected void setSourceSlot(final ValueSource2 value) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(value != null)) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(value instanceof ValueSource2)) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        // Equality is tested through value.equals. Passing the current child, or one equal to it,
        // does nothing: no event, hook, listener call or re-attach. For example,
        // setSourceSlot(getSourceSlot()) is a no-op.
        if (!value.equals(this.sourceSlot)) {
            this.fireChange(this.sharedDescriptor().sourceSlot(), this, value, true);
            final ValueSource2 previous = this.sourceSlot;
            this.sourceSlot = value;
            if (value != null) {
                // The new child is attached under the sourceSlot descriptor entry with this as
                // owner, then adopted as an ObjectRef.
                value.attach(this.sharedDescriptor().sourceSlot(), this);
                this.adopt((ObjectRef)value);
            }
            this.onSourceSlotChanged(previous);
            if (AbstractSlottedContainer.sourceSlotListeners != null) {
                final ListenerList listeners = (ListenerList)AbstractSlottedContainer.sourceSlotListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(new ConnectionParam(this, this.sharedDescriptor().sourceSlot()), value, previous);
                }
            }
            // Passing two nulls ends the old child's link to this node. The null test skips this
            // when there was no previous child.
            if (previous != null) {
                previous.attach((ParentRef)null, (ObjectRef)null);
            }
        }
    }
    
    /**
     * Empty apart from the attached guard. It is called once for each real replacement, with the
     * child that is about to be detached.
     */
    protected void onSourceSlotChanged(final ValueSource2 previous) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
    }
    
    /**
     * Adds to sourceSlotListeners, the map that setSourceSlot fires, so these listeners hear about
     * sourceSlot replacements. sinkSlot listeners are the ones added through addListenerForOffset.
     */
    public void addListenerForSink(final ValueListener listener) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(listener != null)) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(!this.isLocked())) {
            throw new AssertionError();
        }
        if (AbstractSlottedContainer.sourceSlotListeners == null) {
            AbstractSlottedContainer.sourceSlotListeners = new HashMap<>();
        }
        ListenerList listeners = (ListenerList)AbstractSlottedContainer.sourceSlotListeners.get(this);
        if (listeners == null) {
            AbstractSlottedContainer.sourceSlotListeners.put(this, listeners = new ListenerList());
        }
        listeners.addListener(listener);
    }
    
    /**
     * Counterpart of addListenerForSink on sourceSlotListeners. This instance's entry is removed
     * once its list has no listeners left.
     */
    public void removeListenerForSink(final ValueListener listener) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(listener != null)) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(AbstractSlottedContainer.sourceSlotListeners != null)) {
            throw new AssertionError();
        }
        if (AbstractSlottedContainer.sourceSlotListeners != null) {
            final ListenerList listeners = (ListenerList)AbstractSlottedContainer.sourceSlotListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    AbstractSlottedContainer.sourceSlotListeners.remove(this);
                }
            }
        }
    }
    
    /**
     * Returns the current targetSlot. Like every typed getter, it requires an attached node when
     * assertions are on.
     */
    public ValueSource2 getTargetSlot() {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        return this.targetSlot;
    }
    
    /**
     * Final entry for targetSlot; it forwards the ValueRef to setTargetSlotValue.
     */
    public final void assignTargetSlot(final ValueRef ref) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        this.setTargetSlotValue(ref);
    }
    
    /**
     * Narrows to ValueSource2 for setTargetSlot. With assertions off, a ValueRef of another type
     * throws ClassCastException at the cast.
     */
    protected void setTargetSlotValue(final ValueRef ref) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(ref instanceof ValueSource2)) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        this.setTargetSlot((ValueSource2)ref);
    }
    
    /**
     * Replaces targetSlot with the same steps as setSourceSlot, keyed by
     * sharedDescriptor().targetSlot() and reporting to targetSlotListeners. For example, with A in
     * targetSlot, setTargetSlot(B) fires the change, stores B, attaches and adopts B, calls
     * onTargetSlotChanged(A), passes (B, A) to the listeners and then detaches A.
     */
    protected void setTargetSlot(final ValueSource2 value) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(value != null)) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(value instanceof ValueSource2)) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        if (!value.equals(this.targetSlot)) {
            this.fireChange(this.sharedDescriptor().targetSlot(), this, value, true);
            final ValueSource2 previous = this.targetSlot;
            this.targetSlot = value;
            if (value != null) {
                value.attach(this.sharedDescriptor().targetSlot(), this);
                this.adopt((ObjectRef)value);
            }
            this.onTargetSlotChanged(previous);
            if (AbstractSlottedContainer.targetSlotListeners != null) {
                final ListenerList listeners = (ListenerList)AbstractSlottedContainer.targetSlotListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(new ConnectionParam(this, this.sharedDescriptor().targetSlot()), value, previous);
                }
            }
            if (previous != null) {
                previous.attach((ParentRef)null, (ObjectRef)null);
            }
        }
    }
    
    /**
     * Override point that runs after targetSlot has its new value and before the listeners are
     * told. Its argument is the child that is still attached but about to be released.
     */
    protected void onTargetSlotChanged(final ValueSource2 previous) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
    }
    
    /**
     * Adds to targetSlotListeners, which setTargetSlot fires. Listeners for modeSlot are
     * registered through addListenerForLength instead.
     */
    public void addListenerForMode(final ValueListener listener) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(listener != null)) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(!this.isLocked())) {
            throw new AssertionError();
        }
        if (AbstractSlottedContainer.targetSlotListeners == null) {
            AbstractSlottedContainer.targetSlotListeners = new HashMap<>();
        }
        ListenerList listeners = (ListenerList)AbstractSlottedContainer.targetSlotListeners.get(this);
        if (listeners == null) {
            AbstractSlottedContainer.targetSlotListeners.put(this, listeners = new ListenerList());
        }
        listeners.addListener(listener);
    }
    
    /**
     * Removes from targetSlotListeners, matching addListenerForMode. With assertions on, it fails
     * if that map was never created.
     */
    public void removeListenerForMode(final ValueListener listener) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(listener != null)) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(AbstractSlottedContainer.targetSlotListeners != null)) {
            throw new AssertionError();
        }
        if (AbstractSlottedContainer.targetSlotListeners != null) {
            final ListenerList listeners = (ListenerList)AbstractSlottedContainer.targetSlotListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    AbstractSlottedContainer.targetSlotListeners.remove(this);
                }
            }
        }
    }
    
    /**
     * Returns the current sinkSlot, under the same attached guard as the other getters.
     */
    public ValueSource2 getSinkSlot() {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        return this.sinkSlot;
    }
    
    /**
     * Final entry for sinkSlot. The overridable narrowing step is setSinkSlotValue.
     */
    public final void assignSinkSlot(final ValueRef ref) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        this.setSinkSlotValue(ref);
    }
    
    /**
     * Checks the type and casts to ValueSource2. setSinkSlot repeats the instanceof check, so a
     * subclass that overrides only this method still gets the check there.
     */
    protected void setSinkSlotValue(final ValueRef ref) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(ref instanceof ValueSource2)) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        this.setSinkSlot((ValueSource2)ref);
    }
    
    /**
     * Replaces sinkSlot and passes ownership from the old child to the new one. It reports to
     * sinkSlotListeners, which only addListenerForOffset fills.
     */
    protected void setSinkSlot(final ValueSource2 value) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(value != null)) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(value instanceof ValueSource2)) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        // A child equal to the current one leaves everything untouched, including its attachment.
        if (!value.equals(this.sinkSlot)) {
            this.fireChange(this.sharedDescriptor().sinkSlot(), this, value, true);
            final ValueSource2 previous = this.sinkSlot;
            this.sinkSlot = value;
            if (value != null) {
                value.attach(this.sharedDescriptor().sinkSlot(), this);
                this.adopt((ObjectRef)value);
            }
            this.onSinkSlotChanged(previous);
            if (AbstractSlottedContainer.sinkSlotListeners != null) {
                final ListenerList listeners = (ListenerList)AbstractSlottedContainer.sinkSlotListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(new ConnectionParam(this, this.sharedDescriptor().sinkSlot()), value, previous);
                }
            }
            if (previous != null) {
                previous.attach((ParentRef)null, (ObjectRef)null);
            }
        }
    }
    
    /**
     * Empty override point, called with the previous sinkSlot after the swap.
     */
    protected void onSinkSlotChanged(final ValueSource2 previous) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
    }
    
    /**
     * Adds to sinkSlotListeners, so these listeners are told when setSinkSlot replaces sinkSlot,
     * not when offsetSlot changes.
     */
    public void addListenerForOffset(final ValueListener listener) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(listener != null)) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(!this.isLocked())) {
            throw new AssertionError();
        }
        if (AbstractSlottedContainer.sinkSlotListeners == null) {
            AbstractSlottedContainer.sinkSlotListeners = new HashMap<>();
        }
        ListenerList listeners = (ListenerList)AbstractSlottedContainer.sinkSlotListeners.get(this);
        if (listeners == null) {
            AbstractSlottedContainer.sinkSlotListeners.put(this, listeners = new ListenerList());
        }
        listeners.addListener(listener);
    }
    
    /**
     * Removes from sinkSlotListeners, the map that addListenerForOffset fills.
     */
    public void removeListenerForOffset(final ValueListener listener) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(listener != null)) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(AbstractSlottedContainer.sinkSlotListeners != null)) {
            throw new AssertionError();
        }
        if (AbstractSlottedContainer.sinkSlotListeners != null) {
            final ListenerList listeners = (ListenerList)AbstractSlottedContainer.sinkSlotListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    AbstractSlottedContainer.sinkSlotListeners.remove(this);
                }
            }
        }
    }
    
    /**
     * Returns the current gainSlot; getGainValue exposes the same object as a ValueRef.
     */
    public ValueSource2 getGainSlot() {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        return this.gainSlot;
    }
    
    /**
     * Final public setter for gainSlot; it forwards to setGainSlotValue.
     */
    public final void assignGainSlot(final ValueRef ref) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        this.setGainSlotValue(ref);
    }
    
    /**
     * Narrows to ValueSource2 before setGainSlot. A null ref fails the instanceof guard when
     * assertions are on.
     */
    protected void setGainSlotValue(final ValueRef ref) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(ref instanceof ValueSource2)) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        this.setGainSlot((ValueSource2)ref);
    }
    
    /**
     * Replaces gainSlot using the common slot protocol, keyed by sharedDescriptor().gainSlot().
     * Listeners come from gainSlotListeners, which addListenerForWidth fills.
     */
    protected void setGainSlot(final ValueSource2 value) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(value != null)) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(value instanceof ValueSource2)) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        if (!value.equals(this.gainSlot)) {
            this.fireChange(this.sharedDescriptor().gainSlot(), this, value, true);
            final ValueSource2 previous = this.gainSlot;
            this.gainSlot = value;
            if (value != null) {
                value.attach(this.sharedDescriptor().gainSlot(), this);
                this.adopt((ObjectRef)value);
            }
            this.onGainSlotChanged(previous);
            if (AbstractSlottedContainer.gainSlotListeners != null) {
                final ListenerList listeners = (ListenerList)AbstractSlottedContainer.gainSlotListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(new ConnectionParam(this, this.sharedDescriptor().gainSlot()), value, previous);
                }
            }
            // The old child is not disposed here; only its link to this node is cleared.
            if (previous != null) {
                previous.attach((ParentRef)null, (ObjectRef)null);
            }
        }
    }
    
    /**
     * Empty hook for a gainSlot replacement; it receives the old child.
     */
    protected void onGainSlotChanged(final ValueSource2 previous) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
    }
    
    /**
     * Adds to gainSlotListeners, so these listeners follow gainSlot. widthSlot listeners are added
     * through addListenerForRoute.
     */
    public void addListenerForWidth(final ValueListener listener) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(listener != null)) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(!this.isLocked())) {
            throw new AssertionError();
        }
        if (AbstractSlottedContainer.gainSlotListeners == null) {
            AbstractSlottedContainer.gainSlotListeners = new HashMap<>();
        }
        ListenerList listeners = (ListenerList)AbstractSlottedContainer.gainSlotListeners.get(this);
        if (listeners == null) {
            AbstractSlottedContainer.gainSlotListeners.put(this, listeners = new ListenerList());
        }
        listeners.addListener(listener);
    }
    
    /**
     * Removes from gainSlotListeners, matching addListenerForWidth, and drops the entry once the
     * list is empty.
     */
    public void removeListenerForWidth(final ValueListener listener) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(listener != null)) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(AbstractSlottedContainer.gainSlotListeners != null)) {
            throw new AssertionError();
        }
        if (AbstractSlottedContainer.gainSlotListeners != null) {
            final ListenerList listeners = (ListenerList)AbstractSlottedContainer.gainSlotListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    AbstractSlottedContainer.gainSlotListeners.remove(this);
                }
            }
        }
    }
    
    /**
     * Returns the current modeSlot; getModeValue returns the same object.
     */
    public ValueSource2 getModeSlot() {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        return this.modeSlot;
    }
    
    /**
     * Final entry for modeSlot; it forwards to setModeSlotValue.
     */
    public final void assignModeSlot(final ValueRef ref) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        this.setModeSlotValue(ref);
    }
    
    /**
     * Narrows the ValueRef to ValueSource2. With assertions off, a wrong type throws
     * ClassCastException at the cast.
     */
    protected void setModeSlotValue(final ValueRef ref) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(ref instanceof ValueSource2)) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        this.setModeSlot((ValueSource2)ref);
    }
    
    /**
     * Replaces modeSlot under sharedDescriptor().modeSlot() using the common steps. Notifications
     * go to modeSlotListeners, which addListenerForLength fills.
     */
    protected void setModeSlot(final ValueSource2 value) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(value != null)) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(value instanceof ValueSource2)) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        if (!value.equals(this.modeSlot)) {
            this.fireChange(this.sharedDescriptor().modeSlot(), this, value, true);
            final ValueSource2 previous = this.modeSlot;
            this.modeSlot = value;
            if (value != null) {
                value.attach(this.sharedDescriptor().modeSlot(), this);
                this.adopt((ObjectRef)value);
            }
            this.onModeSlotChanged(previous);
            if (AbstractSlottedContainer.modeSlotListeners != null) {
                final ListenerList listeners = (ListenerList)AbstractSlottedContainer.modeSlotListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(new ConnectionParam(this, this.sharedDescriptor().modeSlot()), value, previous);
                }
            }
            if (previous != null) {
                previous.attach((ParentRef)null, (ObjectRef)null);
            }
        }
    }
    
    /**
     * Empty hook run after modeSlot changes, before its listeners are told.
     */
    protected void onModeSlotChanged(final ValueSource2 previous) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
    }
    
    /**
     * Adds to modeSlotListeners, the map that setModeSlot fires. lengthSlot listeners use
     * addLengthSlotListener instead.
     */
    public void addListenerForLength(final ValueListener listener) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(listener != null)) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(!this.isLocked())) {
            throw new AssertionError();
        }
        if (AbstractSlottedContainer.modeSlotListeners == null) {
            AbstractSlottedContainer.modeSlotListeners = new HashMap<>();
        }
        ListenerList listeners = (ListenerList)AbstractSlottedContainer.modeSlotListeners.get(this);
        if (listeners == null) {
            AbstractSlottedContainer.modeSlotListeners.put(this, listeners = new ListenerList());
        }
        listeners.addListener(listener);
    }
    
    /**
     * Removes from modeSlotListeners, matching addListenerForLength.
     */
    public void removeListenerForLength(final ValueListener listener) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(listener != null)) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(AbstractSlottedContainer.modeSlotListeners != null)) {
            throw new AssertionError();
        }
        if (AbstractSlottedContainer.modeSlotListeners != null) {
            final ListenerList listeners = (ListenerList)AbstractSlottedContainer.modeSlotListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    AbstractSlottedContainer.modeSlotListeners.remove(this);
                }
            }
        }
    }
    
    /**
     * Returns the current offsetSlot under the attached guard.
     */
    public ValueSource2 getOffsetSlot() {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        return this.offsetSlot;
    }
    
    /**
     * Final entry for offsetSlot; it forwards to setOffsetSlotValue.
     */
    public final void assignOffsetSlot(final ValueRef ref) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        this.setOffsetSlotValue(ref);
    }
    
    /**
     * Narrows to ValueSource2 before setOffsetSlot. Null fails the instanceof guard when
     * assertions are on.
     */
    protected void setOffsetSlotValue(final ValueRef ref) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(ref instanceof ValueSource2)) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        this.setOffsetSlot((ValueSource2)ref);
    }
    
    /**
     * Replaces offsetSlot keyed by sharedDescriptor().offsetSlot(). Listeners come from
     * offsetSlotListeners, which addListenerForRate fills.
     */
    protected void setOffsetSlot(final ValueSource2 value) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(value != null)) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(value instanceof ValueSource2)) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        if (!value.equals(this.offsetSlot)) {
            this.fireChange(this.sharedDescriptor().offsetSlot(), this, value, true);
            final ValueSource2 previous = this.offsetSlot;
            this.offsetSlot = value;
            if (value != null) {
                value.attach(this.sharedDescriptor().offsetSlot(), this);
                this.adopt((ObjectRef)value);
            }
            this.onOffsetSlotChanged(previous);
            if (AbstractSlottedContainer.offsetSlotListeners != null) {
                final ListenerList listeners = (ListenerList)AbstractSlottedContainer.offsetSlotListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(new ConnectionParam(this, this.sharedDescriptor().offsetSlot()), value, previous);
                }
            }
            if (previous != null) {
                previous.attach((ParentRef)null, (ObjectRef)null);
            }
        }
    }
    
    /**
     * Empty hook, given the offsetSlot child that is about to be detached.
     */
    protected void onOffsetSlotChanged(final ValueSource2 previous) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
    }
    
    /**
     * Adds to offsetSlotListeners, so these listeners hear about offsetSlot replacements. rateSlot
     * listeners are added through addListenerForOffsetRef.
     */
    public void addListenerForRate(final ValueListener listener) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(listener != null)) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(!this.isLocked())) {
            throw new AssertionError();
        }
        if (AbstractSlottedContainer.offsetSlotListeners == null) {
            AbstractSlottedContainer.offsetSlotListeners = new HashMap<>();
        }
        ListenerList listeners = (ListenerList)AbstractSlottedContainer.offsetSlotListeners.get(this);
        if (listeners == null) {
            AbstractSlottedContainer.offsetSlotListeners.put(this, listeners = new ListenerList());
        }
        listeners.addListener(listener);
    }
    
    /**
     * Removes from offsetSlotListeners, matching addListenerForRate.
     */
    public void removeListenerForRate(final ValueListener listener) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(listener != null)) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(AbstractSlottedContainer.offsetSlotListeners != null)) {
            throw new AssertionError();
        }
        if (AbstractSlottedContainer.offsetSlotListeners != null) {
            final ListenerList listeners = (ListenerList)AbstractSlottedContainer.offsetSlotListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    AbstractSlottedContainer.offsetSlotListeners.remove(this);
                }
            }
        }
    }
    
    /**
     * Returns the current lengthSlot; getLengthValue returns the same object.
     */
    public ValueSource2 getLengthSlot() {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        return this.lengthSlot;
    }
    
    /**
     * Final entry for lengthSlot; it forwards to setLengthSlotValue.
     */
    public final void assignLengthSlot(final ValueRef ref) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        this.setLengthSlotValue(ref);
    }
    
    /**
     * Narrows to ValueSource2. With assertions off, a wrong type throws ClassCastException here.
     */
    protected void setLengthSlotValue(final ValueRef ref) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(ref instanceof ValueSource2)) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        this.setLengthSlot((ValueSource2)ref);
    }
    
    /**
     * Replaces lengthSlot keyed by sharedDescriptor().lengthSlot(). Its listeners come from
     * lengthSlotListeners, which addLengthSlotListener fills.
     */
    protected void setLengthSlot(final ValueSource2 value) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(value != null)) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(value instanceof ValueSource2)) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        if (!value.equals(this.lengthSlot)) {
            this.fireChange(this.sharedDescriptor().lengthSlot(), this, value, true);
            final ValueSource2 previous = this.lengthSlot;
            this.lengthSlot = value;
            if (value != null) {
                value.attach(this.sharedDescriptor().lengthSlot(), this);
                this.adopt((ObjectRef)value);
            }
            this.onLengthSlotChanged(previous);
            if (AbstractSlottedContainer.lengthSlotListeners != null) {
                final ListenerList listeners = (ListenerList)AbstractSlottedContainer.lengthSlotListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(new ConnectionParam(this, this.sharedDescriptor().lengthSlot()), value, previous);
                }
            }
            if (previous != null) {
                previous.attach((ParentRef)null, (ObjectRef)null);
            }
        }
    }
    
    /**
     * Empty hook run after lengthSlot has its new child.
     */
    protected void onLengthSlotChanged(final ValueSource2 previous) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
    }
    
    /**
     * Adds to lengthSlotListeners, the map that setLengthSlot fires. The map and this instance's
     * list are created on first use.
     */
    public void addLengthSlotListener(final ValueListener listener) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(listener != null)) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(!this.isLocked())) {
            throw new AssertionError();
        }
        if (AbstractSlottedContainer.lengthSlotListeners == null) {
            AbstractSlottedContainer.lengthSlotListeners = new HashMap<>();
        }
        ListenerList listeners = (ListenerList)AbstractSlottedContainer.lengthSlotListeners.get(this);
        if (listeners == null) {
            AbstractSlottedContainer.lengthSlotListeners.put(this, listeners = new ListenerList());
        }
        listeners.addListener(listener);
    }
    
    /**
     * Removes from lengthSlotListeners and drops this instance's entry once its list is empty.
     */
    public void removeLengthSlotListener(final ValueListener listener) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(listener != null)) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(AbstractSlottedContainer.lengthSlotListeners != null)) {
            throw new AssertionError();
        }
        if (AbstractSlottedContainer.lengthSlotListeners != null) {
            final ListenerList listeners = (ListenerList)AbstractSlottedContainer.lengthSlotListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    AbstractSlottedContainer.lengthSlotListeners.remove(this);
                }
            }
        }
    }
    
    /**
     * Returns the current rateSlot under the attached guard.
     */
    public ValueSource2 getRateSlot() {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        return this.rateSlot;
    }
    
    /**
     * Final entry for rateSlot; it forwards to setRateSlotValue.
     */
    public final void assignRateSlot(final ValueRef ref) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        this.setRateSlotValue(ref);
    }
    
    /**
     * Narrows to ValueSource2 before setRateSlot.
     */
    protected void setRateSlotValue(final ValueRef ref) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(ref instanceof ValueSource2)) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        this.setRateSlot((ValueSource2)ref);
    }
    
    /**
     * Replaces rateSlot keyed by sharedDescriptor().rateSlot(). Notifications go to
     * rateSlotListeners, which addListenerForOffsetRef fills.
     */
    protected void setRateSlot(final ValueSource2 value) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(value != null)) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(value instanceof ValueSource2)) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        if (!value.equals(this.rateSlot)) {
            this.fireChange(this.sharedDescriptor().rateSlot(), this, value, true);
            final ValueSource2 previous = this.rateSlot;
            this.rateSlot = value;
            if (value != null) {
                value.attach(this.sharedDescriptor().rateSlot(), this);
                this.adopt((ObjectRef)value);
            }
            this.onRateSlotChanged(previous);
            if (AbstractSlottedContainer.rateSlotListeners != null) {
                final ListenerList listeners = (ListenerList)AbstractSlottedContainer.rateSlotListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(new ConnectionParam(this, this.sharedDescriptor().rateSlot()), value, previous);
                }
            }
            if (previous != null) {
                previous.attach((ParentRef)null, (ObjectRef)null);
            }
        }
    }
    
    /**
     * Empty hook for rateSlot; it receives the previous child.
     */
    protected void onRateSlotChanged(final ValueSource2 previous) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
    }
    
    /**
     * Adds to rateSlotListeners, so these listeners are told about rateSlot replacements, not
     * offsetSlot ones.
     */
    public void addListenerForOffsetRef(final ValueListener listener) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(listener != null)) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(!this.isLocked())) {
            throw new AssertionError();
        }
        if (AbstractSlottedContainer.rateSlotListeners == null) {
            AbstractSlottedContainer.rateSlotListeners = new HashMap<>();
        }
        ListenerList listeners = (ListenerList)AbstractSlottedContainer.rateSlotListeners.get(this);
        if (listeners == null) {
            AbstractSlottedContainer.rateSlotListeners.put(this, listeners = new ListenerList());
        }
        listeners.addListener(listener);
    }
    
    /**
     * Removes from rateSlotListeners, matching addListenerForOffsetRef.
     */
    public void removeListenerForOffsetRef(final ValueListener listener) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(listener != null)) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(AbstractSlottedContainer.rateSlotListeners != null)) {
            throw new AssertionError();
        }
        if (AbstractSlottedContainer.rateSlotListeners != null) {
            final ListenerList listeners = (ListenerList)AbstractSlottedContainer.rateSlotListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    AbstractSlottedContainer.rateSlotListeners.remove(this);
                }
            }
        }
    }
    
    /**
     * Returns the current widthSlot; getWidthValue returns the same object.
     */
    public ValueSource2 getWidthSlot() {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        return this.widthSlot;
    }
    
    /**
     * Final entry for widthSlot; it forwards to setWidthSlotValue.
     */
    public final void assignWidthSlot(final ValueRef ref) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        this.setWidthSlotValue(ref);
    }
    
    /**
     * Narrows to ValueSource2. Null fails the guard when assertions are on.
     */
    protected void setWidthSlotValue(final ValueRef ref) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(ref instanceof ValueSource2)) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        this.setWidthSlot((ValueSource2)ref);
    }
    
    /**
     * Replaces widthSlot keyed by sharedDescriptor().widthSlot(). Its listeners come from
     * widthSlotListeners, which addListenerForRoute fills.
     */
    protected void setWidthSlot(final ValueSource2 value) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(value != null)) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(value instanceof ValueSource2)) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        if (!value.equals(this.widthSlot)) {
            this.fireChange(this.sharedDescriptor().widthSlot(), this, value, true);
            final ValueSource2 previous = this.widthSlot;
            this.widthSlot = value;
            if (value != null) {
                value.attach(this.sharedDescriptor().widthSlot(), this);
                this.adopt((ObjectRef)value);
            }
            this.onWidthSlotChanged(previous);
            if (AbstractSlottedContainer.widthSlotListeners != null) {
                final ListenerList listeners = (ListenerList)AbstractSlottedContainer.widthSlotListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(new ConnectionParam(this, this.sharedDescriptor().widthSlot()), value, previous);
                }
            }
            if (previous != null) {
                previous.attach((ParentRef)null, (ObjectRef)null);
            }
        }
    }
    
    /**
     * Empty hook run after widthSlot changes.
     */
    protected void onWidthSlotChanged(final ValueSource2 previous) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
    }
    
    /**
     * Adds to widthSlotListeners, the map that setWidthSlot fires. routeRef listeners use
     * addRouteRefListener instead.
     */
    public void addListenerForRoute(final ValueListener listener) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(listener != null)) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(!this.isLocked())) {
            throw new AssertionError();
        }
        if (AbstractSlottedContainer.widthSlotListeners == null) {
            AbstractSlottedContainer.widthSlotListeners = new HashMap<>();
        }
        ListenerList listeners = (ListenerList)AbstractSlottedContainer.widthSlotListeners.get(this);
        if (listeners == null) {
            AbstractSlottedContainer.widthSlotListeners.put(this, listeners = new ListenerList());
        }
        listeners.addListener(listener);
    }
    
    /**
     * Removes from widthSlotListeners, matching addListenerForRoute.
     */
    public void removeListenerForRoute(final ValueListener listener) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(listener != null)) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(AbstractSlottedContainer.widthSlotListeners != null)) {
            throw new AssertionError();
        }
        if (AbstractSlottedContainer.widthSlotListeners != null) {
            final ListenerList listeners = (ListenerList)AbstractSlottedContainer.widthSlotListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    AbstractSlottedContainer.widthSlotListeners.remove(this);
                }
            }
        }
    }
    
    /**
     * Returns the current depthSlot under the attached guard.
     */
    public ValueSource2 getDepthSlot() {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        return this.depthSlot;
    }
    
    /**
     * Final entry for depthSlot; it forwards to setDepthSlotValue.
     */
    public final void assignDepthSlot(final ValueRef ref) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        this.setDepthSlotValue(ref);
    }
    
    /**
     * Narrows to ValueSource2 before setDepthSlot.
     */
    protected void setDepthSlotValue(final ValueRef ref) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(ref instanceof ValueSource2)) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        this.setDepthSlot((ValueSource2)ref);
    }
    
    /**
     * Replaces depthSlot keyed by sharedDescriptor().depthSlot(). Listeners come from
     * depthSlotListeners, which addListenerForHold fills.
     */
    protected void setDepthSlot(final ValueSource2 value) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(value != null)) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(value instanceof ValueSource2)) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        if (!value.equals(this.depthSlot)) {
            this.fireChange(this.sharedDescriptor().depthSlot(), this, value, true);
            final ValueSource2 previous = this.depthSlot;
            this.depthSlot = value;
            if (value != null) {
                value.attach(this.sharedDescriptor().depthSlot(), this);
                this.adopt((ObjectRef)value);
            }
            this.onDepthSlotChanged(previous);
            if (AbstractSlottedContainer.depthSlotListeners != null) {
                final ListenerList listeners = (ListenerList)AbstractSlottedContainer.depthSlotListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(new ConnectionParam(this, this.sharedDescriptor().depthSlot()), value, previous);
                }
            }
            if (previous != null) {
                previous.attach((ParentRef)null, (ObjectRef)null);
            }
        }
    }
    
    /**
     * Empty hook for depthSlot; it receives the old child while that child is still attached.
     */
    protected void onDepthSlotChanged(final ValueSource2 previous) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
    }
    
    /**
     * Adds to depthSlotListeners, so these listeners follow depthSlot. holdRef listeners are added
     * through addListenerForHoldRef.
     */
    public void addListenerForHold(final ValueListener listener) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(listener != null)) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(!this.isLocked())) {
            throw new AssertionError();
        }
        if (AbstractSlottedContainer.depthSlotListeners == null) {
            AbstractSlottedContainer.depthSlotListeners = new HashMap<>();
        }
        ListenerList listeners = (ListenerList)AbstractSlottedContainer.depthSlotListeners.get(this);
        if (listeners == null) {
            AbstractSlottedContainer.depthSlotListeners.put(this, listeners = new ListenerList());
        }
        listeners.addListener(listener);
    }
    
    /**
     * Removes from depthSlotListeners, matching addListenerForHold.
     */
    public void removeListenerForHold(final ValueListener listener) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(listener != null)) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(AbstractSlottedContainer.depthSlotListeners != null)) {
            throw new AssertionError();
        }
        if (AbstractSlottedContainer.depthSlotListeners != null) {
            final ListenerList listeners = (ListenerList)AbstractSlottedContainer.depthSlotListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    AbstractSlottedContainer.depthSlotListeners.remove(this);
                }
            }
        }
    }
    
    /**
     * Returns the current phaseSlot; getPhaseValue returns the same object.
     */
    public ValueSource2 getPhaseSlot() {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        return this.phaseSlot;
    }
    
    /**
     * Final entry for phaseSlot; it forwards to setPhaseSlotValue.
     */
    public final void assignPhaseSlot(final ValueRef ref) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        this.setPhaseSlotValue(ref);
    }
    
    /**
     * Narrows to ValueSource2. With assertions off, a wrong type throws ClassCastException at the
     * cast.
     */
    protected void setPhaseSlotValue(final ValueRef ref) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(ref instanceof ValueSource2)) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        this.setPhaseSlot((ValueSource2)ref);
    }
    
    /**
     * Replaces phaseSlot keyed by sharedDescriptor().phaseSlot(). Notifications go to
     * phaseSlotListeners, which addListenerForLevel fills.
     */
    protected void setPhaseSlot(final ValueSource2 value) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(value != null)) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(value instanceof ValueSource2)) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        if (!value.equals(this.phaseSlot)) {
            this.fireChange(this.sharedDescriptor().phaseSlot(), this, value, true);
            final ValueSource2 previous = this.phaseSlot;
            this.phaseSlot = value;
            if (value != null) {
                value.attach(this.sharedDescriptor().phaseSlot(), this);
                this.adopt((ObjectRef)value);
            }
            this.onPhaseSlotChanged(previous);
            if (AbstractSlottedContainer.phaseSlotListeners != null) {
                final ListenerList listeners = (ListenerList)AbstractSlottedContainer.phaseSlotListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(new ConnectionParam(this, this.sharedDescriptor().phaseSlot()), value, previous);
                }
            }
            if (previous != null) {
                previous.attach((ParentRef)null, (ObjectRef)null);
            }
        }
    }
    
    /**
     * Empty hook run after phaseSlot changes.
     */
    protected void onPhaseSlotChanged(final ValueSource2 previous) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
    }
    
    /**
     * Adds to phaseSlotListeners, the map that setPhaseSlot fires. levelSlot listeners use
     * addListenerForRouteRef.
     */
    public void addListenerForLevel(final ValueListener listener) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(listener != null)) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(!this.isLocked())) {
            throw new AssertionError();
        }
        if (AbstractSlottedContainer.phaseSlotListeners == null) {
            AbstractSlottedContainer.phaseSlotListeners = new HashMap<>();
        }
        ListenerList listeners = (ListenerList)AbstractSlottedContainer.phaseSlotListeners.get(this);
        if (listeners == null) {
            AbstractSlottedContainer.phaseSlotListeners.put(this, listeners = new ListenerList());
        }
        listeners.addListener(listener);
    }
    
    /**
     * Removes from phaseSlotListeners, matching addListenerForLevel.
     */
    public void removeListenerForLevel(final ValueListener listener) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(listener != null)) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(AbstractSlottedContainer.phaseSlotListeners != null)) {
            throw new AssertionError();
        }
        if (AbstractSlottedContainer.phaseSlotListeners != null) {
            final ListenerList listeners = (ListenerList)AbstractSlottedContainer.phaseSlotListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    AbstractSlottedContainer.phaseSlotListeners.remove(this);
                }
            }
        }
    }
    
    /**
     * Returns the current levelSlot under the attached guard.
     */
    public ValueSource2 getLevelSlot() {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        return this.levelSlot;
    }
    
    /**
     * Final entry for levelSlot; it forwards to setLevelSlotValue.
     */
    public final void assignLevelSlot(final ValueRef ref) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        this.setLevelSlotValue(ref);
    }
    
    /**
     * Narrows to ValueSource2 before setLevelSlot.
     */
    protected void setLevelSlotValue(final ValueRef ref) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(ref instanceof ValueSource2)) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        this.setLevelSlot((ValueSource2)ref);
    }
    
    /**
     * Replaces levelSlot keyed by sharedDescriptor().levelSlot(). Its listeners come from
     * levelSlotListeners, which addListenerForRouteRef fills. This is the last of the twelve
     * ValueSource2 slots declared in a row.
     */
    protected void setLevelSlot(final ValueSource2 value) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(value != null)) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(value instanceof ValueSource2)) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        if (!value.equals(this.levelSlot)) {
            this.fireChange(this.sharedDescriptor().levelSlot(), this, value, true);
            final ValueSource2 previous = this.levelSlot;
            this.levelSlot = value;
            if (value != null) {
                value.attach(this.sharedDescriptor().levelSlot(), this);
                this.adopt((ObjectRef)value);
            }
            this.onLevelSlotChanged(previous);
            if (AbstractSlottedContainer.levelSlotListeners != null) {
                final ListenerList listeners = (ListenerList)AbstractSlottedContainer.levelSlotListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(new ConnectionParam(this, this.sharedDescriptor().levelSlot()), value, previous);
                }
            }
            if (previous != null) {
                previous.attach((ParentRef)null, (ObjectRef)null);
            }
        }
    }
    
    /**
     * Empty hook for levelSlot; it receives the previous child.
     */
    protected void onLevelSlotChanged(final ValueSource2 previous) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
    }
    
    /**
     * Adds to levelSlotListeners, so these listeners hear about levelSlot replacements, not
     * routeRef ones.
     */
    public void addListenerForRouteRef(final ValueListener listener) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(listener != null)) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(!this.isLocked())) {
            throw new AssertionError();
        }
        if (AbstractSlottedContainer.levelSlotListeners == null) {
            AbstractSlottedContainer.levelSlotListeners = new HashMap<>();
        }
        ListenerList listeners = (ListenerList)AbstractSlottedContainer.levelSlotListeners.get(this);
        if (listeners == null) {
            AbstractSlottedContainer.levelSlotListeners.put(this, listeners = new ListenerList());
        }
        listeners.addListener(listener);
    }
    
    /**
     * Removes from levelSlotListeners, matching addListenerForRouteRef.
     */
    public void removeListenerForRouteRef(final ValueListener listener) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(listener != null)) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(AbstractSlottedContainer.levelSlotListeners != null)) {
            throw new AssertionError();
        }
        if (AbstractSlottedContainer.levelSlotListeners != null) {
            final ListenerList listeners = (ListenerList)AbstractSlottedContainer.levelSlotListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    AbstractSlottedContainer.levelSlotListeners.remove(this);
                }
            }
        }
    }
    
    /**
     * Returns the ParameterSlot held in routeRef; getRouteParam exposes it as a ParamRef.
     */
    public ParameterSlot getRouteRef() {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        return this.routeRef;
    }
    
    /**
     * Final entry that takes a ParamRef and forwards it to setRouteRefValue.
     */
    public final void assignRouteRef(final ParamRef ref) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        this.setRouteRefValue(ref);
    }
    
    /**
     * Narrows the ParamRef to ParameterSlot. Null fails the instanceof guard when assertions are
     * on.
     */
    protected void setRouteRefValue(final ParamRef ref) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(ref instanceof ParameterSlot)) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        this.setRouteRef((ParameterSlot)ref);
    }
    
    /**
     * Replaces routeRef with the common slot steps, keyed by sharedDescriptor().routeRef(). adopt
     * receives the ParameterSlot without a cast, and the listeners come from routeRefListeners.
     */
    protected void setRouteRef(final ParameterSlot value) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(value != null)) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(value instanceof ParameterSlot)) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        if (!value.equals(this.routeRef)) {
            this.fireChange(this.sharedDescriptor().routeRef(), this, value, true);
            final ParameterSlot previous = this.routeRef;
            this.routeRef = value;
            if (value != null) {
                value.attach(this.sharedDescriptor().routeRef(), this);
                this.adopt(value);
            }
            this.onRouteRefChanged(previous);
            if (AbstractSlottedContainer.routeRefListeners != null) {
                final ListenerList listeners = (ListenerList)AbstractSlottedContainer.routeRefListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(new ConnectionParam(this, this.sharedDescriptor().routeRef()), value, previous);
                }
            }
            if (previous != null) {
                previous.attach((ParentRef)null, (ObjectRef)null);
            }
        }
    }
    
    /**
     * Empty hook run after routeRef has its new ParameterSlot.
     */
    protected void onRouteRefChanged(final ParameterSlot previous) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
    }
    
    /**
     * Adds to routeRefListeners, the map that setRouteRef fires. The map and this instance's list
     * are created on first use.
     */
    public void addRouteRefListener(final ValueListener listener) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(listener != null)) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(!this.isLocked())) {
            throw new AssertionError();
        }
        if (AbstractSlottedContainer.routeRefListeners == null) {
            AbstractSlottedContainer.routeRefListeners = new HashMap<>();
        }
        ListenerList listeners = (ListenerList)AbstractSlottedContainer.routeRefListeners.get(this);
        if (listeners == null) {
            AbstractSlottedContainer.routeRefListeners.put(this, listeners = new ListenerList());
        }
        listeners.addListener(listener);
    }
    
    /**
     * Removes from routeRefListeners and drops this instance's entry once its list is empty.
     */
    public void removeRouteRefListener(final ValueListener listener) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(listener != null)) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(AbstractSlottedContainer.routeRefListeners != null)) {
            throw new AssertionError();
        }
        if (AbstractSlottedContainer.routeRefListeners != null) {
            final ListenerList listeners = (ListenerList)AbstractSlottedContainer.routeRefListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    AbstractSlottedContainer.routeRefListeners.remove(this);
                }
            }
        }
    }
    
    /**
     * Adds to inputRefListeners, the map that setInputRef fires.
     */
    public void addListenerForInputRef(final ValueListener listener) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(listener != null)) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(!this.isLocked())) {
            throw new AssertionError();
        }
        if (AbstractSlottedContainer.inputRefListeners == null) {
            AbstractSlottedContainer.inputRefListeners = new HashMap<>();
        }
        ListenerList listeners = (ListenerList)AbstractSlottedContainer.inputRefListeners.get(this);
        if (listeners == null) {
            AbstractSlottedContainer.inputRefListeners.put(this, listeners = new ListenerList());
        }
        listeners.addListener(listener);
    }
    
    /**
     * Removes from inputRefListeners. With assertions on, it fails if no instance has added an
     * inputRef listener yet.
     */
    public void removeListenerForInputRef(final ValueListener listener) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(listener != null)) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(AbstractSlottedContainer.inputRefListeners != null)) {
            throw new AssertionError();
        }
        if (AbstractSlottedContainer.inputRefListeners != null) {
            final ListenerList listeners = (ListenerList)AbstractSlottedContainer.inputRefListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    AbstractSlottedContainer.inputRefListeners.remove(this);
                }
            }
        }
    }
    
    /**
     * Getter for outputSlot despite its name; getOutputValue2 forwards here.
     */
    public ValueSource2 getOutputValue() {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        return this.outputSlot;
    }
    
    /**
     * Final entry for outputSlot; it forwards to setOutputSlotValue.
     */
    public final void assignOutputSlot(final ValueRef ref) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        this.setOutputSlotValue(ref);
    }
    
    /**
     * Narrows the ValueRef to ValueSource2 before setOutputSlot.
     */
    protected void setOutputSlotValue(final ValueRef ref) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(ref instanceof ValueSource2)) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        this.setOutputSlot((ValueSource2)ref);
    }
    
    /**
     * Replaces outputSlot keyed by sharedDescriptor().outputSlot(), with the attach and adopt of
     * the new child before the hook and the detach of the old child last. Listeners come from
     * outputSlotListeners.
     */
    protected void setOutputSlot(final ValueSource2 value) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(value != null)) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(value instanceof ValueSource2)) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        if (!value.equals(this.outputSlot)) {
            this.fireChange(this.sharedDescriptor().outputSlot(), this, value, true);
            final ValueSource2 previous = this.outputSlot;
            this.outputSlot = value;
            if (value != null) {
                value.attach(this.sharedDescriptor().outputSlot(), this);
                this.adopt((ObjectRef)value);
            }
            this.onOutputSlotChanged(previous);
            if (AbstractSlottedContainer.outputSlotListeners != null) {
                final ListenerList listeners = (ListenerList)AbstractSlottedContainer.outputSlotListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(new ConnectionParam(this, this.sharedDescriptor().outputSlot()), value, previous);
                }
            }
            if (previous != null) {
                previous.attach((ParentRef)null, (ObjectRef)null);
            }
        }
    }
    
    /**
     * Empty hook for outputSlot; it receives the old child.
     */
    protected void onOutputSlotChanged(final ValueSource2 previous) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
    }
    
    /**
     * Adds to outputSlotListeners, the map that setOutputSlot fires.
     */
    public void addListenerForOutputSlot(final ValueListener listener) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(listener != null)) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(!this.isLocked())) {
            throw new AssertionError();
        }
        if (AbstractSlottedContainer.outputSlotListeners == null) {
            AbstractSlottedContainer.outputSlotListeners = new HashMap<>();
        }
        ListenerList listeners = (ListenerList)AbstractSlottedContainer.outputSlotListeners.get(this);
        if (listeners == null) {
            AbstractSlottedContainer.outputSlotListeners.put(this, listeners = new ListenerList());
        }
        listeners.addListener(listener);
    }
    
    /**
     * Removes from outputSlotListeners and drops the entry once the list is empty.
     */
    public void removeListenerForOutputSlot(final ValueListener listener) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(listener != null)) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(AbstractSlottedContainer.outputSlotListeners != null)) {
            throw new AssertionError();
        }
        if (AbstractSlottedContainer.outputSlotListeners != null) {
            final ListenerList listeners = (ListenerList)AbstractSlottedContainer.outputSlotListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    AbstractSlottedContainer.outputSlotListeners.remove(this);
                }
            }
        }
    }
    
    /**
     * Returns the ChildModule held in inputRef; getInputChild exposes it as a ChildRef.
     */
    public ChildModule getInputRef() {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        return this.inputRef;
    }
    
    /**
     * Final entry that takes a ChildRef; the eleven ChildModule slots all start from this
     * parameter type.
     */
    public final void assignInputRef(final ChildRef ref) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        this.setInputRefValue(ref);
    }
    
    /**
     * Narrows the ChildRef to ChildModule. With assertions off, any other ChildRef throws
     * ClassCastException at the cast.
     */
    protected void setInputRefValue(final ChildRef ref) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(ref instanceof ChildModule)) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        this.setInputRef((ChildModule)ref);
    }
    
    /**
     * Replaces inputRef with the common slot steps, keyed by sharedDescriptor().inputRef(), and
     * notifies inputRefListeners. For example, with M in inputRef, setInputRef(N) stores N,
     * attaches and adopts N, calls onInputRefChanged(M), passes (N, M) to the listeners and then
     * detaches M.
     */
    protected void setInputRef(final ChildModule value) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(value != null)) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(value instanceof ChildModule)) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        if (!value.equals(this.inputRef)) {
            this.fireChange(this.sharedDescriptor().inputRef(), this, value, true);
            final ChildModule previous = this.inputRef;
            this.inputRef = value;
            if (value != null) {
                value.attach(this.sharedDescriptor().inputRef(), this);
                this.adopt(value);
            }
            this.onInputRefChanged(previous);
            if (AbstractSlottedContainer.inputRefListeners != null) {
                final ListenerList listeners = (ListenerList)AbstractSlottedContainer.inputRefListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(new ConnectionParam(this, this.sharedDescriptor().inputRef()), value, previous);
                }
            }
            if (previous != null) {
                previous.attach((ParentRef)null, (ObjectRef)null);
            }
        }
    }
    
    /**
     * Empty hook run after inputRef changes.
     */
    protected void onInputRefChanged(final ChildModule previous) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
    }
    
    /**
     * Adds to keyRefListeners, the map that setKeyRef fires.
     */
    public void addListenerForKeyRef(final ValueListener listener) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(listener != null)) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(!this.isLocked())) {
            throw new AssertionError();
        }
        if (AbstractSlottedContainer.keyRefListeners == null) {
            AbstractSlottedContainer.keyRefListeners = new HashMap<>();
        }
        ListenerList listeners = (ListenerList)AbstractSlottedContainer.keyRefListeners.get(this);
        if (listeners == null) {
            AbstractSlottedContainer.keyRefListeners.put(this, listeners = new ListenerList());
        }
        listeners.addListener(listener);
    }
    
    /**
     * Removes from keyRefListeners, matching addListenerForKeyRef.
     */
    public void removeListenerForKeyRef(final ValueListener listener) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(listener != null)) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(AbstractSlottedContainer.keyRefListeners != null)) {
            throw new AssertionError();
        }
        if (AbstractSlottedContainer.keyRefListeners != null) {
            final ListenerList listeners = (ListenerList)AbstractSlottedContainer.keyRefListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    AbstractSlottedContainer.keyRefListeners.remove(this);
                }
            }
        }
    }
    
    /**
     * Returns the current keyRef ChildModule under the attached guard.
     */
    public ChildModule getKeyRef() {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        return this.keyRef;
    }
    
    /**
     * Final entry for keyRef; it forwards to setKeyRefValue.
     */
    public final void assignKeyRef(final ChildRef ref) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        this.setKeyRefValue(ref);
    }
    
    /**
     * Narrows the ChildRef to ChildModule before setKeyRef.
     */
    protected void setKeyRefValue(final ChildRef ref) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(ref instanceof ChildModule)) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        this.setKeyRef((ChildModule)ref);
    }
    
    /**
     * Replaces keyRef keyed by sharedDescriptor().keyRef(). A child equal to the current one
     * changes nothing; otherwise the old child is detached only after keyRefListeners have run.
     */
    protected void setKeyRef(final ChildModule value) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(value != null)) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(value instanceof ChildModule)) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        if (!value.equals(this.keyRef)) {
            this.fireChange(this.sharedDescriptor().keyRef(), this, value, true);
            final ChildModule previous = this.keyRef;
            this.keyRef = value;
            if (value != null) {
                value.attach(this.sharedDescriptor().keyRef(), this);
                this.adopt(value);
            }
            this.onKeyRefChanged(previous);
            if (AbstractSlottedContainer.keyRefListeners != null) {
                final ListenerList listeners = (ListenerList)AbstractSlottedContainer.keyRefListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(new ConnectionParam(this, this.sharedDescriptor().keyRef()), value, previous);
                }
            }
            if (previous != null) {
                previous.attach((ParentRef)null, (ObjectRef)null);
            }
        }
    }
    
    /**
     * Empty hook for keyRef; it receives the previous child.
     */
    protected void onKeyRefChanged(final ChildModule previous) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
    }
    
    /**
     * Adds to velocityRefListeners, the map that setVelocityRef fires.
     */
    public void addListenerForVelocityRef(final ValueListener listener) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(listener != null)) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(!this.isLocked())) {
            throw new AssertionError();
        }
        if (AbstractSlottedContainer.velocityRefListeners == null) {
            AbstractSlottedContainer.velocityRefListeners = new HashMap<>();
        }
        ListenerList listeners = (ListenerList)AbstractSlottedContainer.velocityRefListeners.get(this);
        if (listeners == null) {
            AbstractSlottedContainer.velocityRefListeners.put(this, listeners = new ListenerList());
        }
        listeners.addListener(listener);
    }
    
    /**
     * Removes from velocityRefListeners, matching addListenerForVelocityRef.
     */
    public void removeListenerForVelocityRef(final ValueListener listener) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(listener != null)) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(AbstractSlottedContainer.velocityRefListeners != null)) {
            throw new AssertionError();
        }
        if (AbstractSlottedContainer.velocityRefListeners != null) {
            final ListenerList listeners = (ListenerList)AbstractSlottedContainer.velocityRefListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    AbstractSlottedContainer.velocityRefListeners.remove(this);
                }
            }
        }
    }
    
    /**
     * Returns the current velocityRef; getVelocityChild forwards here.
     */
    public ChildModule getVelocityRef() {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        return this.velocityRef;
    }
    
    /**
     * Final entry for velocityRef; it forwards to setVelocityRefValue.
     */
    public final void assignVelocityRef(final ChildRef ref) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        this.setVelocityRefValue(ref);
    }
    
    /**
     * Narrows to ChildModule. Null fails the guard when assertions are on.
     */
    protected void setVelocityRefValue(final ChildRef ref) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(ref instanceof ChildModule)) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        this.setVelocityRef((ChildModule)ref);
    }
    
    /**
     * Replaces velocityRef keyed by sharedDescriptor().velocityRef(), using the common attach,
     * hook, notify and detach order, and reports to velocityRefListeners.
     */
    protected void setVelocityRef(final ChildModule value) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(value != null)) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(value instanceof ChildModule)) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        if (!value.equals(this.velocityRef)) {
            this.fireChange(this.sharedDescriptor().velocityRef(), this, value, true);
            final ChildModule previous = this.velocityRef;
            this.velocityRef = value;
            if (value != null) {
                value.attach(this.sharedDescriptor().velocityRef(), this);
                this.adopt(value);
            }
            this.onVelocityRefChanged(previous);
            if (AbstractSlottedContainer.velocityRefListeners != null) {
                final ListenerList listeners = (ListenerList)AbstractSlottedContainer.velocityRefListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(new ConnectionParam(this, this.sharedDescriptor().velocityRef()), value, previous);
                }
            }
            if (previous != null) {
                previous.attach((ParentRef)null, (ObjectRef)null);
            }
        }
    }
    
    /**
     * Empty hook run after velocityRef changes.
     */
    protected void onVelocityRefChanged(final ChildModule previous) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
    }
    
    /**
     * Adds to panRefListeners, the map that setPanRef fires.
     */
    public void addListenerForPanRef(final ValueListener listener) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(listener != null)) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(!this.isLocked())) {
            throw new AssertionError();
        }
        if (AbstractSlottedContainer.panRefListeners == null) {
            AbstractSlottedContainer.panRefListeners = new HashMap<>();
        }
        ListenerList listeners = (ListenerList)AbstractSlottedContainer.panRefListeners.get(this);
        if (listeners == null) {
            AbstractSlottedContainer.panRefListeners.put(this, listeners = new ListenerList());
        }
        listeners.addListener(listener);
    }
    
    /**
     * Removes from panRefListeners, matching addListenerForPanRef.
     */
    public void removeListenerForPanRef(final ValueListener listener) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(listener != null)) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(AbstractSlottedContainer.panRefListeners != null)) {
            throw new AssertionError();
        }
        if (AbstractSlottedContainer.panRefListeners != null) {
            final ListenerList listeners = (ListenerList)AbstractSlottedContainer.panRefListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    AbstractSlottedContainer.panRefListeners.remove(this);
                }
            }
        }
    }
    
    /**
     * Returns the current panRef; getPanChild forwards here.
     */
    public ChildModule getPanRef() {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        return this.panRef;
    }
    
    /**
     * Final entry for panRef; it forwards to setPanRefValue.
     */
    public final void assignPanRef(final ChildRef ref) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        this.setPanRefValue(ref);
    }
    
    /**
     * Narrows the ChildRef to ChildModule before setPanRef.
     */
    protected void setPanRefValue(final ChildRef ref) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(ref instanceof ChildModule)) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        this.setPanRef((ChildModule)ref);
    }
    
    /**
     * Replaces panRef keyed by sharedDescriptor().panRef() and reports to panRefListeners. The
     * previous child stays attached until the listeners have been called.
     */
    protected void setPanRef(final ChildModule value) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(value != null)) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(value instanceof ChildModule)) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        if (!value.equals(this.panRef)) {
            this.fireChange(this.sharedDescriptor().panRef(), this, value, true);
            final ChildModule previous = this.panRef;
            this.panRef = value;
            if (value != null) {
                value.attach(this.sharedDescriptor().panRef(), this);
                this.adopt(value);
            }
            this.onPanRefChanged(previous);
            if (AbstractSlottedContainer.panRefListeners != null) {
                final ListenerList listeners = (ListenerList)AbstractSlottedContainer.panRefListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(new ConnectionParam(this, this.sharedDescriptor().panRef()), value, previous);
                }
            }
            if (previous != null) {
                previous.attach((ParentRef)null, (ObjectRef)null);
            }
        }
    }
    
    /**
     * Empty hook for panRef; it receives the old child.
     */
    protected void onPanRefChanged(final ChildModule previous) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
    }
    
    /**
     * Adds to tuneRefListeners, the map that setTuneRef fires.
     */
    public void addListenerForTuneRef(final ValueListener listener) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(listener != null)) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(!this.isLocked())) {
            throw new AssertionError();
        }
        if (AbstractSlottedContainer.tuneRefListeners == null) {
            AbstractSlottedContainer.tuneRefListeners = new HashMap<>();
        }
        ListenerList listeners = (ListenerList)AbstractSlottedContainer.tuneRefListeners.get(this);
        if (listeners == null) {
            AbstractSlottedContainer.tuneRefListeners.put(this, listeners = new ListenerList());
        }
        listeners.addListener(listener);
    }
    
    /**
     * Removes from tuneRefListeners, matching addListenerForTuneRef.
     */
    public void removeListenerForTuneRef(final ValueListener listener) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(listener != null)) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(AbstractSlottedContainer.tuneRefListeners != null)) {
            throw new AssertionError();
        }
        if (AbstractSlottedContainer.tuneRefListeners != null) {
            final ListenerList listeners = (ListenerList)AbstractSlottedContainer.tuneRefListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    AbstractSlottedContainer.tuneRefListeners.remove(this);
                }
            }
        }
    }
    
    /**
     * Returns the current tuneRef; getTuneChild forwards here.
     */
    public ChildModule getTuneRef() {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        return this.tuneRef;
    }
    
    /**
     * Final entry for tuneRef; it forwards to setTuneRefValue.
     */
    public final void assignTuneRef(final ChildRef ref) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        this.setTuneRefValue(ref);
    }
    
    /**
     * Narrows to ChildModule. With assertions off, a wrong type throws ClassCastException at the
     * cast.
     */
    protected void setTuneRefValue(final ChildRef ref) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(ref instanceof ChildModule)) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        this.setTuneRef((ChildModule)ref);
    }
    
    /**
     * Replaces tuneRef keyed by sharedDescriptor().tuneRef() and notifies tuneRefListeners with
     * the new and old child.
     */
    protected void setTuneRef(final ChildModule value) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(value != null)) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(value instanceof ChildModule)) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        if (!value.equals(this.tuneRef)) {
            this.fireChange(this.sharedDescriptor().tuneRef(), this, value, true);
            final ChildModule previous = this.tuneRef;
            this.tuneRef = value;
            if (value != null) {
                value.attach(this.sharedDescriptor().tuneRef(), this);
                this.adopt(value);
            }
            this.onTuneRefChanged(previous);
            if (AbstractSlottedContainer.tuneRefListeners != null) {
                final ListenerList listeners = (ListenerList)AbstractSlottedContainer.tuneRefListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(new ConnectionParam(this, this.sharedDescriptor().tuneRef()), value, previous);
                }
            }
            if (previous != null) {
                previous.attach((ParentRef)null, (ObjectRef)null);
            }
        }
    }
    
    /**
     * Empty hook run after tuneRef changes.
     */
    protected void onTuneRefChanged(final ChildModule previous) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
    }
    
    /**
     * Adds to retriggerRefListeners, the map that setRetriggerRef fires.
     */
    public void addListenerForRetriggerRef(final ValueListener listener) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(listener != null)) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(!this.isLocked())) {
            throw new AssertionError();
        }
        if (AbstractSlottedContainer.retriggerRefListeners == null) {
            AbstractSlottedContainer.retriggerRefListeners = new HashMap<>();
        }
        ListenerList listeners = (ListenerList)AbstractSlottedContainer.retriggerRefListeners.get(this);
        if (listeners == null) {
            AbstractSlottedContainer.retriggerRefListeners.put(this, listeners = new ListenerList());
        }
        listeners.addListener(listener);
    }
    
    /**
     * Removes from retriggerRefListeners, matching addListenerForRetriggerRef.
     */
    public void removeListenerForRetriggerRef(final ValueListener listener) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(listener != null)) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(AbstractSlottedContainer.retriggerRefListeners != null)) {
            throw new AssertionError();
        }
        if (AbstractSlottedContainer.retriggerRefListeners != null) {
            final ListenerList listeners = (ListenerList)AbstractSlottedContainer.retriggerRefListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    AbstractSlottedContainer.retriggerRefListeners.remove(this);
                }
            }
        }
    }
    
    /**
     * Returns the current retriggerRef; getRetriggerChild forwards here.
     */
    public ChildModule getRetriggerRef() {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        return this.retriggerRef;
    }
    
    /**
     * Final entry for retriggerRef; it forwards to setRetriggerRefValue.
     */
    public final void assignRetriggerRef(final ChildRef ref) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        this.setRetriggerRefValue(ref);
    }
    
    /**
     * Narrows the ChildRef to ChildModule before setRetriggerRef.
     */
    protected void setRetriggerRefValue(final ChildRef ref) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(ref instanceof ChildModule)) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        this.setRetriggerRef((ChildModule)ref);
    }
    
    /**
     * Replaces retriggerRef keyed by sharedDescriptor().retriggerRef(). It reports to
     * retriggerRefListeners and then detaches the old child.
     */
    protected void setRetriggerRef(final ChildModule value) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(value != null)) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(value instanceof ChildModule)) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        if (!value.equals(this.retriggerRef)) {
            this.fireChange(this.sharedDescriptor().retriggerRef(), this, value, true);
            final ChildModule previous = this.retriggerRef;
            this.retriggerRef = value;
            if (value != null) {
                value.attach(this.sharedDescriptor().retriggerRef(), this);
                this.adopt(value);
            }
            this.onRetriggerRefChanged(previous);
            if (AbstractSlottedContainer.retriggerRefListeners != null) {
                final ListenerList listeners = (ListenerList)AbstractSlottedContainer.retriggerRefListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(new ConnectionParam(this, this.sharedDescriptor().retriggerRef()), value, previous);
                }
            }
            if (previous != null) {
                previous.attach((ParentRef)null, (ObjectRef)null);
            }
        }
    }
    
    /**
     * Empty hook for retriggerRef; it receives the previous child.
     */
    protected void onRetriggerRefChanged(final ChildModule previous) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
    }
    
    /**
     * Adds to holdRefListeners, the map that setHoldRef fires. This differs from
     * addListenerForHold, which fills depthSlotListeners.
     */
    public void addListenerForHoldRef(final ValueListener listener) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(listener != null)) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(!this.isLocked())) {
            throw new AssertionError();
        }
        if (AbstractSlottedContainer.holdRefListeners == null) {
            AbstractSlottedContainer.holdRefListeners = new HashMap<>();
        }
        ListenerList listeners = (ListenerList)AbstractSlottedContainer.holdRefListeners.get(this);
        if (listeners == null) {
            AbstractSlottedContainer.holdRefListeners.put(this, listeners = new ListenerList());
        }
        listeners.addListener(listener);
    }
    
    /**
     * Removes from holdRefListeners, matching addListenerForHoldRef.
     */
    public void removeListenerForHoldRef(final ValueListener listener) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(listener != null)) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(AbstractSlottedContainer.holdRefListeners != null)) {
            throw new AssertionError();
        }
        if (AbstractSlottedContainer.holdRefListeners != null) {
            final ListenerList listeners = (ListenerList)AbstractSlottedContainer.holdRefListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    AbstractSlottedContainer.holdRefListeners.remove(this);
                }
            }
        }
    }
    
    /**
     * Returns the current holdRef; getHoldChild forwards here.
     */
    public ChildModule getHoldRef() {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        return this.holdRef;
    }
    
    /**
     * Final entry for holdRef; it forwards to setHoldRefValue.
     */
    public final void assignHoldRef(final ChildRef ref) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        this.setHoldRefValue(ref);
    }
    
    /**
     * Narrows to ChildModule. Null fails the guard when assertions are on.
     */
    protected void setHoldRefValue(final ChildRef ref) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(ref instanceof ChildModule)) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        this.setHoldRef((ChildModule)ref);
    }
    
    /**
     * Replaces holdRef keyed by sharedDescriptor().holdRef() and notifies holdRefListeners before
     * detaching the old child.
     */
    protected void setHoldRef(final ChildModule value) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(value != null)) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(value instanceof ChildModule)) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        if (!value.equals(this.holdRef)) {
            this.fireChange(this.sharedDescriptor().holdRef(), this, value, true);
            final ChildModule previous = this.holdRef;
            this.holdRef = value;
            if (value != null) {
                value.attach(this.sharedDescriptor().holdRef(), this);
                this.adopt(value);
            }
            this.onHoldRefChanged(previous);
            if (AbstractSlottedContainer.holdRefListeners != null) {
                final ListenerList listeners = (ListenerList)AbstractSlottedContainer.holdRefListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(new ConnectionParam(this, this.sharedDescriptor().holdRef()), value, previous);
                }
            }
            if (previous != null) {
                previous.attach((ParentRef)null, (ObjectRef)null);
            }
        }
    }
    
    /**
     * Empty hook run after holdRef changes.
     */
    protected void onHoldRefChanged(final ChildModule previous) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
    }
    
    /**
     * Adds to releaseRefListeners, the map that setReleaseRef fires.
     */
    public void addListenerForReleaseRef(final ValueListener listener) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(listener != null)) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(!this.isLocked())) {
            throw new AssertionError();
        }
        if (AbstractSlottedContainer.releaseRefListeners == null) {
            AbstractSlottedContainer.releaseRefListeners = new HashMap<>();
        }
        ListenerList listeners = (ListenerList)AbstractSlottedContainer.releaseRefListeners.get(this);
        if (listeners == null) {
            AbstractSlottedContainer.releaseRefListeners.put(this, listeners = new ListenerList());
        }
        listeners.addListener(listener);
    }
    
    /**
     * Removes from releaseRefListeners, matching addListenerForReleaseRef.
     */
    public void removeListenerForReleaseRef(final ValueListener listener) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(listener != null)) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(AbstractSlottedContainer.releaseRefListeners != null)) {
            throw new AssertionError();
        }
        if (AbstractSlottedContainer.releaseRefListeners != null) {
            final ListenerList listeners = (ListenerList)AbstractSlottedContainer.releaseRefListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    AbstractSlottedContainer.releaseRefListeners.remove(this);
                }
            }
        }
    }
    
    /**
     * Returns the current releaseRef; getReleaseChild forwards here.
     */
    public ChildModule getReleaseRef() {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        return this.releaseRef;
    }
    
    /**
     * Final entry for releaseRef; it forwards to setReleaseRefValue.
     */
    public final void assignReleaseRef(final ChildRef ref) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        this.setReleaseRefValue(ref);
    }
    
    /**
     * Narrows the ChildRef to ChildModule before setReleaseRef.
     */
    protected void setReleaseRefValue(final ChildRef ref) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(ref instanceof ChildModule)) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        this.setReleaseRef((ChildModule)ref);
    }
    
    /**
     * Replaces releaseRef keyed by sharedDescriptor().releaseRef() and reports to
     * releaseRefListeners, using the common slot order.
     */
    protected void setReleaseRef(final ChildModule value) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(value != null)) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(value instanceof ChildModule)) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        if (!value.equals(this.releaseRef)) {
            this.fireChange(this.sharedDescriptor().releaseRef(), this, value, true);
            final ChildModule previous = this.releaseRef;
            this.releaseRef = value;
            if (value != null) {
                value.attach(this.sharedDescriptor().releaseRef(), this);
                this.adopt(value);
            }
            this.onReleaseRefChanged(previous);
            if (AbstractSlottedContainer.releaseRefListeners != null) {
                final ListenerList listeners = (ListenerList)AbstractSlottedContainer.releaseRefListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(new ConnectionParam(this, this.sharedDescriptor().releaseRef()), value, previous);
                }
            }
            if (previous != null) {
                previous.attach((ParentRef)null, (ObjectRef)null);
            }
        }
    }
    
    /**
     * Empty hook for releaseRef; it receives the old child.
     */
    protected void onReleaseRefChanged(final ChildModule previous) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
    }
    
    /**
     * Adds to curveRefListeners, the map that setCurveRef fires.
     */
    public void addListenerForCurve(final ValueListener listener) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(listener != null)) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(!this.isLocked())) {
            throw new AssertionError();
        }
        if (AbstractSlottedContainer.curveRefListeners == null) {
            AbstractSlottedContainer.curveRefListeners = new HashMap<>();
        }
        ListenerList listeners = (ListenerList)AbstractSlottedContainer.curveRefListeners.get(this);
        if (listeners == null) {
            AbstractSlottedContainer.curveRefListeners.put(this, listeners = new ListenerList());
        }
        listeners.addListener(listener);
    }
    
    /**
     * Removes from curveRefListeners, matching addListenerForCurve.
     */
    public void removeListenerForCurve(final ValueListener listener) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(listener != null)) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(AbstractSlottedContainer.curveRefListeners != null)) {
            throw new AssertionError();
        }
        if (AbstractSlottedContainer.curveRefListeners != null) {
            final ListenerList listeners = (ListenerList)AbstractSlottedContainer.curveRefListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    AbstractSlottedContainer.curveRefListeners.remove(this);
                }
            }
        }
    }
    
    /**
     * Returns the CurveRef held in curveRef; getCurveBase exposes it as a CurveRefBase.
     */
    public CurveRef getCurveRef() {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        return this.curveRef;
    }
    
    /**
     * Final entry that takes a CurveRefBase and forwards it to setCurveRefValue.
     */
    public final void assignCurveRef(final CurveRefBase ref) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        this.setCurveRefValue(ref);
    }
    
    /**
     * Narrows the CurveRefBase to CurveRef. With assertions off, another subtype throws
     * ClassCastException at the cast.
     */
    protected void setCurveRefValue(final CurveRefBase ref) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(ref instanceof CurveRef)) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        this.setCurveRef((CurveRef)ref);
    }
    
    /**
     * Replaces curveRef keyed by sharedDescriptor().curveRef() and notifies curveRefListeners.
     * shapeRef has its own field and descriptor entry, so changing one curve never touches the
     * other.
     */
    protected void setCurveRef(final CurveRef value) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(value != null)) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(value instanceof CurveRef)) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        if (!value.equals(this.curveRef)) {
            this.fireChange(this.sharedDescriptor().curveRef(), this, value, true);
            final CurveRef previous = this.curveRef;
            this.curveRef = value;
            if (value != null) {
                value.attach(this.sharedDescriptor().curveRef(), this);
                this.adopt(value);
            }
            this.onCurveRefChanged(previous);
            if (AbstractSlottedContainer.curveRefListeners != null) {
                final ListenerList listeners = (ListenerList)AbstractSlottedContainer.curveRefListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(new ConnectionParam(this, this.sharedDescriptor().curveRef()), value, previous);
                }
            }
            if (previous != null) {
                previous.attach((ParentRef)null, (ObjectRef)null);
            }
        }
    }
    
    /**
     * Empty hook run after curveRef changes.
     */
    protected void onCurveRefChanged(final CurveRef previous) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
    }
    
    /**
     * Adds to shapeRefListeners, so these listeners hear about shapeRef replacements, not curveRef
     * ones.
     */
    public void addListenerForCurveRef(final ValueListener listener) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(listener != null)) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(!this.isLocked())) {
            throw new AssertionError();
        }
        if (AbstractSlottedContainer.shapeRefListeners == null) {
            AbstractSlottedContainer.shapeRefListeners = new HashMap<>();
        }
        ListenerList listeners = (ListenerList)AbstractSlottedContainer.shapeRefListeners.get(this);
        if (listeners == null) {
            AbstractSlottedContainer.shapeRefListeners.put(this, listeners = new ListenerList());
        }
        listeners.addListener(listener);
    }
    
    /**
     * Removes from shapeRefListeners, matching addListenerForCurveRef.
     */
    public void removeListenerForCurveRef(final ValueListener listener) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(listener != null)) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(AbstractSlottedContainer.shapeRefListeners != null)) {
            throw new AssertionError();
        }
        if (AbstractSlottedContainer.shapeRefListeners != null) {
            final ListenerList listeners = (ListenerList)AbstractSlottedContainer.shapeRefListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    AbstractSlottedContainer.shapeRefListeners.remove(this);
                }
            }
        }
    }
    
    /**
     * Returns the CurveRef held in shapeRef; getShapeCurve forwards here.
     */
    public CurveRef getShapeRef() {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        return this.shapeRef;
    }
    
    /**
     * Final entry for shapeRef; it forwards to setShapeRefValue.
     */
    public final void assignShapeRef(final CurveRefBase ref) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        this.setShapeRefValue(ref);
    }
    
    /**
     * Narrows the CurveRefBase to CurveRef before setShapeRef.
     */
    protected void setShapeRefValue(final CurveRefBase ref) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(ref instanceof CurveRef)) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        this.setShapeRef((CurveRef)ref);
    }
    
    /**
     * Replaces shapeRef keyed by sharedDescriptor().shapeRef(). Listeners come from
     * shapeRefListeners, which addListenerForCurveRef fills.
     */
    protected void setShapeRef(final CurveRef value) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(value != null)) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(value instanceof CurveRef)) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        if (!value.equals(this.shapeRef)) {
            this.fireChange(this.sharedDescriptor().shapeRef(), this, value, true);
            final CurveRef previous = this.shapeRef;
            this.shapeRef = value;
            if (value != null) {
                value.attach(this.sharedDescriptor().shapeRef(), this);
                this.adopt(value);
            }
            this.onShapeRefChanged(previous);
            if (AbstractSlottedContainer.shapeRefListeners != null) {
                final ListenerList listeners = (ListenerList)AbstractSlottedContainer.shapeRefListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(new ConnectionParam(this, this.sharedDescriptor().shapeRef()), value, previous);
                }
            }
            if (previous != null) {
                previous.attach((ParentRef)null, (ObjectRef)null);
            }
        }
    }
    
    /**
     * Empty hook for shapeRef; it receives the previous curve.
     */
    protected void onShapeRefChanged(final CurveRef previous) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
    }
    
    /**
     * Adds to filterRefListeners, the map that setFilterRef fires.
     */
    public void addListenerForFilterRef(final ValueListener listener) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(listener != null)) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(!this.isLocked())) {
            throw new AssertionError();
        }
        if (AbstractSlottedContainer.filterRefListeners == null) {
            AbstractSlottedContainer.filterRefListeners = new HashMap<>();
        }
        ListenerList listeners = (ListenerList)AbstractSlottedContainer.filterRefListeners.get(this);
        if (listeners == null) {
            AbstractSlottedContainer.filterRefListeners.put(this, listeners = new ListenerList());
        }
        listeners.addListener(listener);
    }
    
    /**
     * Removes from filterRefListeners, matching addListenerForFilterRef.
     */
    public void removeListenerForFilterRef(final ValueListener listener) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(listener != null)) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(AbstractSlottedContainer.filterRefListeners != null)) {
            throw new AssertionError();
        }
        if (AbstractSlottedContainer.filterRefListeners != null) {
            final ListenerList listeners = (ListenerList)AbstractSlottedContainer.filterRefListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    AbstractSlottedContainer.filterRefListeners.remove(this);
                }
            }
        }
    }
    
    /**
     * Returns the current filterRef; getFilterChild forwards here.
     */
    public ChildModule getFilterRef() {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        return this.filterRef;
    }
    
    /**
     * Final entry for filterRef; it forwards to setFilterRefValue.
     */
    public final void assignFilterRef(final ChildRef ref) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        this.setFilterRefValue(ref);
    }
    
    /**
     * Narrows to ChildModule. Null fails the guard when assertions are on.
     */
    protected void setFilterRefValue(final ChildRef ref) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(ref instanceof ChildModule)) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        this.setFilterRef((ChildModule)ref);
    }
    
    /**
     * Replaces filterRef keyed by sharedDescriptor().filterRef() and reports to filterRefListeners
     * before detaching the old child.
     */
    protected void setFilterRef(final ChildModule value) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(value != null)) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(value instanceof ChildModule)) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        if (!value.equals(this.filterRef)) {
            this.fireChange(this.sharedDescriptor().filterRef(), this, value, true);
            final ChildModule previous = this.filterRef;
            this.filterRef = value;
            if (value != null) {
                value.attach(this.sharedDescriptor().filterRef(), this);
                this.adopt(value);
            }
            this.onFilterRefChanged(previous);
            if (AbstractSlottedContainer.filterRefListeners != null) {
                final ListenerList listeners = (ListenerList)AbstractSlottedContainer.filterRefListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(new ConnectionParam(this, this.sharedDescriptor().filterRef()), value, previous);
                }
            }
            if (previous != null) {
                previous.attach((ParentRef)null, (ObjectRef)null);
            }
        }
    }
    
    /**
     * Empty hook run after filterRef changes.
     */
    protected void onFilterRefChanged(final ChildModule previous) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
    }
    
    /**
     * Adds to limitRefListeners, the map that setLimitRef fires.
     */
    public void addListenerForLimitRef(final ValueListener listener) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(listener != null)) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(!this.isLocked())) {
            throw new AssertionError();
        }
        if (AbstractSlottedContainer.limitRefListeners == null) {
            AbstractSlottedContainer.limitRefListeners = new HashMap<>();
        }
        ListenerList listeners = (ListenerList)AbstractSlottedContainer.limitRefListeners.get(this);
        if (listeners == null) {
            AbstractSlottedContainer.limitRefListeners.put(this, listeners = new ListenerList());
        }
        listeners.addListener(listener);
    }
    
    /**
     * Removes from limitRefListeners, matching addListenerForLimitRef.
     */
    public void removeListenerForLimitRef(final ValueListener listener) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(listener != null)) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(AbstractSlottedContainer.limitRefListeners != null)) {
            throw new AssertionError();
        }
        if (AbstractSlottedContainer.limitRefListeners != null) {
            final ListenerList listeners = (ListenerList)AbstractSlottedContainer.limitRefListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    AbstractSlottedContainer.limitRefListeners.remove(this);
                }
            }
        }
    }
    
    /**
     * Returns the current limitRef; getLimitChild forwards here.
     */
    public ChildModule getLimitRef() {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        return this.limitRef;
    }
    
    /**
     * Final entry for limitRef; it forwards to setLimitRefValue.
     */
    public final void assignLimitRef(final ChildRef ref) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        this.setLimitRefValue(ref);
    }
    
    /**
     * Narrows the ChildRef to ChildModule before setLimitRef.
     */
    protected void setLimitRefValue(final ChildRef ref) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(ref instanceof ChildModule)) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        this.setLimitRef((ChildModule)ref);
    }
    
    /**
     * Replaces limitRef keyed by sharedDescriptor().limitRef() and notifies limitRefListeners with
     * the new and old child.
     */
    protected void setLimitRef(final ChildModule value) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(value != null)) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(value instanceof ChildModule)) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        if (!value.equals(this.limitRef)) {
            this.fireChange(this.sharedDescriptor().limitRef(), this, value, true);
            final ChildModule previous = this.limitRef;
            this.limitRef = value;
            if (value != null) {
                value.attach(this.sharedDescriptor().limitRef(), this);
                this.adopt(value);
            }
            this.onLimitRefChanged(previous);
            if (AbstractSlottedContainer.limitRefListeners != null) {
                final ListenerList listeners = (ListenerList)AbstractSlottedContainer.limitRefListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(new ConnectionParam(this, this.sharedDescriptor().limitRef()), value, previous);
                }
            }
            if (previous != null) {
                previous.attach((ParentRef)null, (ObjectRef)null);
            }
        }
    }
    
    /**
     * Empty hook for limitRef; it receives the old child.
     */
    protected void onLimitRefChanged(final ChildModule previous) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
    }
    
    /**
     * Adds to boostRefListeners, the map that setBoostRef fires.
     */
    public void addListenerForBoostRef(final ValueListener listener) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(listener != null)) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(!this.isLocked())) {
            throw new AssertionError();
        }
        if (AbstractSlottedContainer.boostRefListeners == null) {
            AbstractSlottedContainer.boostRefListeners = new HashMap<>();
        }
        ListenerList listeners = (ListenerList)AbstractSlottedContainer.boostRefListeners.get(this);
        if (listeners == null) {
            AbstractSlottedContainer.boostRefListeners.put(this, listeners = new ListenerList());
        }
        listeners.addListener(listener);
    }
    
    /**
     * Removes from boostRefListeners, matching addListenerForBoostRef.
     */
    public void removeListenerForBoostRef(final ValueListener listener) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(listener != null)) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(AbstractSlottedContainer.boostRefListeners != null)) {
            throw new AssertionError();
        }
        if (AbstractSlottedContainer.boostRefListeners != null) {
            final ListenerList listeners = (ListenerList)AbstractSlottedContainer.boostRefListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    AbstractSlottedContainer.boostRefListeners.remove(this);
                }
            }
        }
    }
    
    /**
     * Returns the current boostRef; getBoostChild forwards here.
     */
    public ChildModule getBoostRef() {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        return this.boostRef;
    }
    
    /**
     * Final entry for boostRef; it forwards to setBoostRefValue.
     */
    public final void assignBoostRef(final ChildRef ref) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        this.setBoostRefValue(ref);
    }
    
    /**
     * Narrows to ChildModule. With assertions off, a wrong type throws ClassCastException at the
     * cast.
     */
    protected void setBoostRefValue(final ChildRef ref) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(ref instanceof ChildModule)) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        this.setBoostRef((ChildModule)ref);
    }
    
    /**
     * Replaces boostRef keyed by sharedDescriptor().boostRef(). This is the last slot setter; it
     * follows the same fire, swap, attach, hook, notify and detach order as the others.
     */
    protected void setBoostRef(final ChildModule value) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(value != null)) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(value instanceof ChildModule)) {
            throw new AssertionError();
        }
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
        if (!value.equals(this.boostRef)) {
            this.fireChange(this.sharedDescriptor().boostRef(), this, value, true);
            final ChildModule previous = this.boostRef;
            this.boostRef = value;
            if (value != null) {
                value.attach(this.sharedDescriptor().boostRef(), this);
                this.adopt(value);
            }
            this.onBoostRefChanged(previous);
            if (AbstractSlottedContainer.boostRefListeners != null) {
                final ListenerList listeners = (ListenerList)AbstractSlottedContainer.boostRefListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(new ConnectionParam(this, this.sharedDescriptor().boostRef()), value, previous);
                }
            }
            if (previous != null) {
                previous.attach((ParentRef)null, (ObjectRef)null);
            }
        }
    }
    
    /**
     * Empty hook run after boostRef changes.
     */
    protected void onBoostRefChanged(final ChildModule previous) {
        if (!AbstractSlottedContainer.assertionsDisabled && !FloatCoreModule.isAvailable(this.isAttached())) {
            throw new AssertionError();
        }
    }
    
    /**
     * Forwards to getChild, so an index whose entry is not a Slot2 throws ClassCastException.
     */
    @Override
    public ObjectRef getChildAt(final int index) {
        return this.getChild(index);
    }
    
    /**
     * Returns sharedDescriptor(), so an override of that method also changes this result.
     */
    @Override
    public ZoneKind getOwner2() {
        return this.sharedDescriptor();
    }
    
    /**
     * Returns the Zone wrapper from toSelf.
     */
    @Override
    public Element2 toElement2() {
        return this.toSelf();
    }
    
    /**
     * Same lookup as getChildAt, typed as CoreNode.
     */
    @Override
    public CoreNode getCoreNode(final int index) {
        return this.getChild(index);
    }
    
    /**
     * Returns the same descriptor as getOwner2.
     */
    @Override
    public ZoneKind getPreferences() {
        return this.sharedDescriptor();
    }
    
    /**
     * Returns the toSelf wrapper, typed as CoreNode.
     */
    @Override
    public CoreNode toCoreNode() {
        return this.toSelf();
    }
    
    /**
     * Returns the toSelf wrapper, typed as ObjectRef.
     */
    @Override
    public ObjectRef toObjectRef() {
        return this.toSelf();
    }
    
    /**
     * Returns the shared descriptor, which therefore also serves as a NamedPropertyHolder.
     */
    @Override
    public NamedPropertyHolder getPropertyHolder() {
        return this.sharedDescriptor();
    }
    
    /**
     * Returns the result of toSelf instead of calling super.clone.
     */
    @Override
    public Object clone() {
        return this.toSelf();
    }
    
    /**
     * The child and curve accessors from here to getInputChild return the typed fields through
     * their getters, so each carries the attached guard.
     */
    @Override
    public ChildRef getBoostChild() {
        return this.getBoostRef();
    }
    
    @Override
    public ChildRef getLimitChild() {
        return this.getLimitRef();
    }
    
    @Override
    public ChildRef getFilterChild() {
        return this.getFilterRef();
    }
    
    @Override
    public CurveRefBase getShapeCurve() {
        return this.getShapeRef();
    }
    
    @Override
    public CurveRefBase getCurveBase() {
        return this.getCurveRef();
    }
    
    @Override
    public ChildRef getReleaseChild() {
        return this.getReleaseRef();
    }
    
    @Override
    public ChildRef getHoldChild() {
        return this.getHoldRef();
    }
    
    @Override
    public ChildRef getRetriggerChild() {
        return this.getRetriggerRef();
    }
    
    @Override
    public ChildRef getTuneChild() {
        return this.getTuneRef();
    }
    
    @Override
    public ChildRef getPanChild() {
        return this.getPanRef();
    }
    
    @Override
    public ChildRef getVelocityChild() {
        return this.getVelocityRef();
    }
    
    @Override
    public ChildRef getKeyChild() {
        return this.getKeyRef();
    }
    
    /**
     * Forwards to getOutputValue, which returns the outputSlot field.
     */
    @Override
    public ValueRef getOutputValue2() {
        return this.getOutputValue();
    }
    
    @Override
    public ChildRef getInputChild() {
        return this.getInputRef();
    }
    
    /**
     * Returns routeRef as a ParamRef.
     */
    @Override
    public ParamRef getRouteParam() {
        return this.getRouteRef();
    }
    
    /**
     * The value accessors from here to getSourceValue return the twelve ValueSource2 slots as
     * ValueRef through their guarded getters.
     */
    @Override
    public ValueRef getLevelValue() {
        return this.getLevelSlot();
    }
    
    @Override
    public ValueRef getPhaseValue() {
        return this.getPhaseSlot();
    }
    
    @Override
    public ValueRef getDepthValue() {
        return this.getDepthSlot();
    }
    
    @Override
    public ValueRef getWidthValue() {
        return this.getWidthSlot();
    }
    
    @Override
    public ValueRef getRateValue() {
        return this.getRateSlot();
    }
    
    @Override
    public ValueRef getLengthValue() {
        return this.getLengthSlot();
    }
    
    @Override
    public ValueRef getOffsetValue() {
        return this.getOffsetSlot();
    }
    
    @Override
    public ValueRef getModeValue() {
        return this.getModeSlot();
    }
    
    @Override
    public ValueRef getGainValue() {
        return this.getGainSlot();
    }
    
    @Override
    public ValueRef getSinkValue() {
        return this.getSinkSlot();
    }
    
    @Override
    public ValueRef getTargetValue() {
        return this.getTargetSlot();
    }
    
    @Override
    public ValueRef getSourceValue() {
        return this.getSourceSlot();
    }
    
    /**
     * Returns host through getHost, with no attached check.
     */
    @Override
    public WarpSource getWarpSource() {
        return this.getHost();
    }
}
