/*
 * Keeps twenty-one properties: twenty object references of several types and an int size starting
 * at 40. A reference write goes from a public setter, which asserts and casts a wider argument
 * type, to a protected setter. That setter compares by equals, calls prepareReferenceChange and
 * stores the value. It adopts the value when its Context.INSTANCE field descriptor is STRONG, runs
 * a change hook with the old value, fires this instance's listeners, then clears the old value's
 * parent. Listener lists sit in static HashMaps keyed by instance and shared class-wide; terminate
 * removes this instance from each. The forwarders return the resolved peer or the Context
 * singleton.
 */
package com.drarovan.flt.widget.theme;

import java.util.HashMap;

import com.drarovan.ramona.core.ConnectionParam;
import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.NumericParam;
import com.drarovan.ramona.core.ObjectRef;

import unnamed.AbstractPreferences;
import unnamed.Assertions;
import unnamed.ColorStyle;
import unnamed.ColorStyleRef;
import unnamed.Border;
import unnamed.Frame;
import unnamed.FrameLink;
import unnamed.Handler;
import unnamed.HandlerLink;
import unnamed.Icon;
import unnamed.ListenerList;
import unnamed.Mode;
import unnamed.NamedPropertyHolder;
import unnamed.ParamHost;
import unnamed.ParentRef;
import unnamed.Pipe;
import unnamed.PipeLink;
import unnamed.ReferenceStrength;
import unnamed.Sink;
import unnamed.SinkLink;
import unnamed.Slot;
import unnamed.SlotLink;
import unnamed.Target;
import unnamed.ValueListener;

/**
 * All getters, setters, change hooks and listener methods assert isOwner() through
 * Assertions.check, so these checks, like the null checks, only fire when Java assertions are
 * enabled. Reference fields stay null until initialize or a setter stores a value; only size has a
 * value from construction. The listener maps are static, so the per-property maps are shared by
 * every instance of every subclass, and each instance finds its own ListenerList by using itself
 * as the key.
 */
public abstract class AbstractWidgetBinding extends ObjectRef implements ParamHost
{
    protected AbstractWidgetBinding ()
    {
        // Direct assignment, so no prepareValueChange, hook or listener runs for the starting
        // size; a later setSize(40) on a fresh binding finds no change and fires nothing.
        size = 40;
    }
    
    /**
     * Writes all twenty reference fields directly. Unlike the setters it calls no
     * prepareReferenceChange, setParent, adoptChild, change hook or listener, so values stored
     * here are not adopted as children even when their descriptor is STRONG. They also get no
     * parent cleared when a setter later replaces them, because lastValue's setParent call only
     * undoes what a setter did in the same pattern. Each argument is asserted non-null only when
     * assertions are on.
     */
    protected final void initialize (Target target, ColorStyle source, Target owner, ColorStyle anchor, Slot slot, Pipe head, Pipe tail, Pipe left, Pipe right, Pipe top, Sink bottom, Pipe first, Pipe second, Frame third, Mode mode, Mode scope, Handler handler, Handler fitler, Pipe input, Pipe output)
    {
        assert Assertions.check(target != null);
        this.target = target;
        assert Assertions.check(source != null);
        this.source = source;
        assert Assertions.check(owner != null);
        this.owner = owner;
        assert Assertions.check(anchor != null);
        this.anchor = anchor;
        assert Assertions.check(slot != null);
        this.slot = slot;
        assert Assertions.check(head != null);
        this.head = head;
        assert Assertions.check(tail != null);
        this.tail = tail;
        assert Assertions.check(left != null);
        this.left = left;
        assert Assertions.check(right != null);
        this.right = right;
        assert Assertions.check(top != null);
        this.top = top;
        assert Assertions.check(bottom != null);
        this.bottom = bottom;
        assert Assertions.check(first != null);
        this.first = first;
        assert Assertions.check(second != null);
        this.second = second;
        assert Assertions.check(third != null);
        this.third = third;
        assert Assertions.check(mode != null);
        this.mode = mode;
        assert Assertions.check(scope != null);
        this.scope = scope;
        assert Assertions.check(handler != null);
        this.handler = handler;
        assert Assertions.check(fitler != null);
        // The parameter spelled fitler feeds the filter field; setFilter and onFilterChanged use
        // the same parameter spelling.
        this.filter = fitler;
        assert Assertions.check(input != null);
        this.input = input;
        assert Assertions.check(output != null);
        this.output = output;
    }
    
    /**
     * Removes this instance's key from each of the twenty-one static listener maps, then calls the
     * superclass terminate. Dropping the key drops the whole ListenerList that this instance
     * registered for that property, however many listeners it held. The maps are then left without
     * a reference to this binding. Maps no instance has ever created are still null and are
     * skipped. The first assertion rejects a second terminate on the same binding.
     */
    @Override
    public void terminate ()
    {
        assert Assertions.check(! isTerminated());
        if (targetListeners != null)
        {
            // remove(this) does nothing when this instance never registered a target listener;
            // entries belonging to other instances in the same shared map stay in place.
            targetListeners.remove(this);
        }
        if (sourceListeners != null)
        {
            sourceListeners.remove(this);
        }
        if (ownerListeners != null)
        {
            ownerListeners.remove(this);
        }
        if (anchorListeners != null)
        {
            anchorListeners.remove(this);
        }
        if (slotListeners != null)
        {
            slotListeners.remove(this);
        }
        if (sizeListeners != null)
        {
            sizeListeners.remove(this);
        }
        if (headListeners != null)
        {
            headListeners.remove(this);
        }
        if (tailListeners != null)
        {
            tailListeners.remove(this);
        }
        if (leftListeners != null)
        {
            leftListeners.remove(this);
        }
        if (rightListeners != null)
        {
            rightListeners.remove(this);
        }
        if (topListeners != null)
        {
            topListeners.remove(this);
        }
        if (bottomListeners != null)
        {
            bottomListeners.remove(this);
        }
        if (firstListeners != null)
        {
            firstListeners.remove(this);
        }
        if (secondListeners != null)
        {
            secondListeners.remove(this);
        }
        if (thirdListeners != null)
        {
            thirdListeners.remove(this);
        }
        if (modeListeners != null)
        {
            modeListeners.remove(this);
        }
        if (scopeListeners != null)
        {
            scopeListeners.remove(this);
        }
        if (handlerListeners != null)
        {
            handlerListeners.remove(this);
        }
        if (filterListeners != null)
        {
            filterListeners.remove(this);
        }
        if (inputListeners != null)
        {
            inputListeners.remove(this);
        }
        if (outputListeners != null)
        {
            outputListeners.remove(this);
        }
        // The superclass terminate runs only after every listener entry for this instance is gone.
        super.terminate();
    }
    
    /**
     * Resolves the peer through the shared Context singleton. The cast (Lanes) this needs this
     * object to be a Lanes at runtime, otherwise a ClassCastException is thrown; the result of
     * resolve is cast to Lanes again. asObjectRef, asCoreNode and clone all return what this
     * method returns.
     */
    public Lanes getPeer ()
    {
        return (Lanes) Context.INSTANCE.resolve((Lanes) this);
    }
    
    /**
     * Each instance returns the same Context.INSTANCE, which also supplies the field descriptors
     * such as targetField() and sizeField() that the setters use for reference strength, prepare
     * calls and change events.
     */
    public Context getContext ()
    {
        return Context.INSTANCE;
    }
    
    // - Fields --------------------------------------------------------------------------------------------------------
    
    protected Target target;
    /**
     * Static: one map for the whole class, keyed by binding instance with a ListenerList per key.
     * It stays null until the first addTargetListener on any instance, which is why each use
     * checks for null. It is a raw HashMap, so values are cast to ListenerList when read.
     */
    private static HashMap targetListeners;
    
    protected ColorStyle source;
    private static HashMap sourceListeners;
    
    protected Target owner;
    private static HashMap ownerListeners;
    
    protected ColorStyle anchor;
    private static HashMap anchorListeners;
    
    protected Slot slot;
    private static HashMap slotListeners;
    
    /**
     * Primitive, so unlike the reference fields it has no parent handling; it gets 40 from the
     * constructor and is never touched by initialize.
     */
    protected int size;
    private static HashMap sizeListeners;
    
    protected Pipe head;
    private static HashMap headListeners;
    
    protected Pipe tail;
    private static HashMap tailListeners;
    
    protected Pipe left;
    private static HashMap leftListeners;
    
    protected Pipe right;
    private static HashMap rightListeners;
    
    protected Pipe top;
    private static HashMap topListeners;
    
    protected Sink bottom;
    private static HashMap bottomListeners;
    
    protected Pipe first;
    private static HashMap firstListeners;
    
    protected Pipe second;
    private static HashMap secondListeners;
    
    protected Frame third;
    private static HashMap thirdListeners;
    
    protected Mode mode;
    private static HashMap modeListeners;
    
    protected Mode scope;
    private static HashMap scopeListeners;
    
    protected Handler handler;
    private static HashMap handlerListeners;
    
    /**
     * Written only through initialize and setFilter, both from a parameter named fitler.
     */
    protected Handler filter;
    private static HashMap filterListeners;
    
    protected Pipe input;
    private static HashMap inputListeners;
    
    protected Pipe output;
    private static HashMap outputListeners;
    
    /**
     * Plain read of the field; it is null until initialize or setTarget stores a value.
     */
    public Target getTarget ()
    {
        assert Assertions.check(isOwner());

        return target;
    }

    /**
     * Entry point for callers holding the wider Icon type: asserts ownership and that t is really
     * a Target, then casts and delegates. With assertions off, a non-Target argument fails the
     * cast with ClassCastException, while a null passes the cast and reaches the protected setter.
     */
    public void setTarget (Icon t)
    {
        assert Assertions.check(isOwner());
        assert Assertions.check(t instanceof Target); // valueTypeCheck
        assert Assertions.check(isOwner());

        setTarget((Target) t);
    }

    /**
     * All change work for this property happens here. Equality is tested with equals, not ==, so a
     * different object that equals the current one changes nothing: no prepare call, no hook, no
     * event. Example: with target A stored, setTarget(B) stores B, runs onTargetChanged(A) and
     * fires (B, A) to this instance's listeners. A second setTarget(B) stops at the equals test.
     */
    protected void setTarget (Target target)
    {
        assert target != null; // valueParameter
        assert target instanceof Target; // typeCheck

        assert isOwner();

        // Read once before the change. When the descriptor is STRONG, this binding adopts the new
        // value and later clears the old value's parent; otherwise both values keep whatever
        // parent they had.
        final boolean valueStrong = getContext().targetField().getReferenceStrength() == ReferenceStrength.STRONG;

        if (!target.equals(this.target))
        {
            // Runs before the field is written, so the prepare step sees this.target still holding
            // the old value; the false flag is the same for every reference property.
            prepareReferenceChange(getContext().targetField(), this, target, false);

            // set value
            final Target lastValue = this.target;
            this.target = target;

            if (target != null && valueStrong)
            {
                // setParent receives targetField() and this binding before adoptChild runs, so the
                // hook and listeners see the new value already linked to this binding.
                target.setParent(getContext().targetField(), this);
                adoptChild(target);
            }

            // fire mutation handler
            onTargetChanged(lastValue);

            // send notifications
            if (targetListeners != null)
            {
                // Looks up only this instance's list; listeners registered by other instances in
                // the shared map hear nothing. The hook has already run at this point, so a
                // subclass override reacts before any listener does.
                ListenerList listenerList = (ListenerList) targetListeners.get(this);
                if (listenerList != null)
                {
                    // A fresh ConnectionParam pairs this binding with the field descriptor;
                    // listeners receive the new value first, then the old one.
                    listenerList.fireValueChanged(new ConnectionParam(this, getContext().targetField()), target, lastValue);
                }
            }

            // The old value's parent is cleared last, after the hook and listeners, so during
            // those calls it is still attached. lastValue is null when the field was never set,
            // for example before initialize, and then nothing is cleared.
            if (lastValue != null && valueStrong)
            {
                lastValue.setParent((ParentRef) null, (ObjectRef) null);
            }
        }
    }

    /**
     * Empty extension point. It receives the previous value, not the new one, which is already in
     * this.target. Overrides lose nothing by skipping the super call, since the body only asserts
     * ownership.
     */
    protected void onTargetChanged (Target target)
    {
        assert Assertions.check(isOwner());

    }

    /**
     * Creates the shared map lazily, then this instance's ListenerList, then adds. Two listeners
     * added on one instance share one list; listeners on different instances go into separate
     * lists under separate keys. The non-terminated assertion keeps a terminated binding from
     * re-entering a map that terminate has already cleared.
     */
    public void addTargetListener (ValueListener listener)
    {
        assert Assertions.check(listener != null); // requiredParameter
        assert Assertions.check(isOwner());
        assert Assertions.check(! isTerminated());

        if (targetListeners == null)
        {
            targetListeners = new HashMap();
        }

        ListenerList targetListenerList = (ListenerList) targetListeners.get(this);
        if (targetListenerList == null)
        {
            targetListenerList = new ListenerList();
            targetListeners.put(this, targetListenerList);
        }

        targetListenerList.addListener(listener);
    }

    /**
     * Removes one listener and, when the list becomes empty, drops this instance's key so the map
     * no longer references it. The map itself stays allocated even when empty. If no instance ever
     * added a target listener, the map is null and, with assertions off, the call does nothing.
     */
    public void removeTargetListener (ValueListener listener)
    {
        assert Assertions.check(listener != null); // requiredParameter
        assert Assertions.check(isOwner());
        assert Assertions.check(targetListeners != null); // != null

        if (targetListeners != null)
        {
            final ListenerList listenerList = (ListenerList) targetListeners.get(this);
            if (listenerList != null)
            {
                listenerList.removeListener(listener);
                if (listenerList.getListenerCount() == 0)
                {
                    targetListeners.remove(this);
                }
            }
        }
    }

    /**
     * Plain read; null until initialize or setSource stores a value.
     */
    public ColorStyle getSource ()
    {
        assert Assertions.check(isOwner());

        return source;
    }

    /**
     * Accepts the wider ColorStyleRef type. The assertion checks that the argument is a
     * ColorStyle, and the cast enforces the same with ClassCastException when assertions are off.
     */
    public void setSource (ColorStyleRef t)
    {
        assert Assertions.check(isOwner());
        assert Assertions.check(t instanceof ColorStyle); // valueTypeCheck
        assert Assertions.check(isOwner());

        setSource((ColorStyle) t);
    }

    /**
     * Same sequence as setTarget(Target), driven by sourceField(): compare by equals, prepare,
     * store, adopt if STRONG, onSourceChanged(old), notify, clear the old parent.
     */
    protected void setSource (ColorStyle source)
    {
        assert source != null; // valueParameter
        assert source instanceof ColorStyle; // typeCheck

        assert isOwner();

        // Each property asks its own descriptor, so source and anchor, both ColorStyle, are
        // adopted or not independently of each other.
        final boolean valueStrong = getContext().sourceField().getReferenceStrength() == ReferenceStrength.STRONG;

        if (!source.equals(this.source))
        {
            // Announced while this.source still holds the old value.
            prepareReferenceChange(getContext().sourceField(), this, source, false);

            // set value
            final ColorStyle lastValue = this.source;
            this.source = source;

            if (source != null && valueStrong)
            {
                source.setParent(getContext().sourceField(), this);
                adoptChild(source);
            }

            // fire mutation handler
            onSourceChanged(lastValue);

            // send notifications
            if (sourceListeners != null)
            {
                ListenerList listenerList = (ListenerList) sourceListeners.get(this);
                // Only this instance's ListenerList inside the shared sourceListeners map is
                // fired.
                if (listenerList != null)
                {
                    listenerList.fireValueChanged(new ConnectionParam(this, getContext().sourceField()), source, lastValue);
                }
            }

            // Clearing the replaced ColorStyle's parent comes after notification; with a
            // non-STRONG descriptor the old value is left as it was.
            if (lastValue != null && valueStrong)
            {
                lastValue.setParent((ParentRef) null, (ObjectRef) null);
            }
        }
    }

    /**
     * Called with the old source after the new one is stored and, if STRONG, adopted.
     */
    protected void onSourceChanged (ColorStyle source)
    {
        assert Assertions.check(isOwner());

    }

    /**
     * The first call on any instance creates sourceListeners; later calls from any instance reuse
     * it.
     */
    public void addSourceListener (ValueListener listener)
    {
        assert Assertions.check(listener != null); // requiredParameter
        assert Assertions.check(isOwner());
        assert Assertions.check(! isTerminated());

        if (sourceListeners == null)
        {
            sourceListeners = new HashMap();
        }

        ListenerList sourceListenerList = (ListenerList) sourceListeners.get(this);
        if (sourceListenerList == null)
        {
            sourceListenerList = new ListenerList();
            sourceListeners.put(this, sourceListenerList);
        }

        sourceListenerList.addListener(listener);
    }

    /**
     * Emptying this instance's source list removes its key, so a later addSourceListener starts a
     * fresh ListenerList.
     */
    public void removeSourceListener (ValueListener listener)
    {
        assert Assertions.check(listener != null); // requiredParameter
        assert Assertions.check(isOwner());
        assert Assertions.check(sourceListeners != null); // != null

        if (sourceListeners != null)
        {
            final ListenerList listenerList = (ListenerList) sourceListeners.get(this);
            if (listenerList != null)
            {
                listenerList.removeListener(listener);
                if (listenerList.getListenerCount() == 0)
                {
                    sourceListeners.remove(this);
                }
            }
        }
    }

    /**
     * Plain read; owner and target share the Target type but keep separate fields, descriptors and
     * listener maps.
     */
    public Target getOwner ()
    {
        assert Assertions.check(isOwner());

        return owner;
    }

    /**
     * Same Icon-to-Target path as setTarget(Icon): assertion, cast, then the protected setter.
     */
    public void setOwner (Icon t)
    {
        assert Assertions.check(isOwner());
        assert Assertions.check(t instanceof Target); // valueTypeCheck
        assert Assertions.check(isOwner());

        setOwner((Target) t);
    }

    /**
     * Replaces owner only when the new value is not equal to the current one; an equal value skips
     * prepare, hook and events entirely.
     */
    protected void setOwner (Target owner)
    {
        assert owner != null; // valueParameter
        assert owner instanceof Target; // typeCheck

        assert isOwner();

        final boolean valueStrong = getContext().ownerField().getReferenceStrength() == ReferenceStrength.STRONG;

        if (!owner.equals(this.owner))
        {
            prepareReferenceChange(getContext().ownerField(), this, owner, false);

            // set value
            final Target lastValue = this.owner;
            this.owner = owner;

            if (owner != null && valueStrong)
            {
                // Passes ownerField() and this binding to setParent, the same pair later used to
                // build the event's ConnectionParam.
                owner.setParent(getContext().ownerField(), this);
                adoptChild(owner);
            }

            // fire mutation handler
            onOwnerChanged(lastValue);

            // send notifications
            if (ownerListeners != null)
            {
                ListenerList listenerList = (ListenerList) ownerListeners.get(this);
                if (listenerList != null)
                {
                    // Each listener receives the new owner first and the replaced owner second.
                    listenerList.fireValueChanged(new ConnectionParam(this, getContext().ownerField()), owner, lastValue);
                }
            }

            if (lastValue != null && valueStrong)
            {
                // Runs after the hook and listeners, and only under a STRONG descriptor, so a weak
                // owner reference never has its parent changed by this binding.
                lastValue.setParent((ParentRef) null, (ObjectRef) null);
            }
        }
    }

    /**
     * Receives the previous owner; this.owner already holds the replacement.
     */
    protected void onOwnerChanged (Target owner)
    {
        assert Assertions.check(isOwner());

    }

    /**
     * Listener storage for owner follows the target pattern: a lazily built static map, then one
     * list per instance.
     */
    public void addOwnerListener (ValueListener listener)
    {
        assert Assertions.check(listener != null); // requiredParameter
        assert Assertions.check(isOwner());
        assert Assertions.check(! isTerminated());

        if (ownerListeners == null)
        {
            ownerListeners = new HashMap();
        }

        ListenerList ownerListenerList = (ListenerList) ownerListeners.get(this);
        if (ownerListenerList == null)
        {
            ownerListenerList = new ListenerList();
            ownerListeners.put(this, ownerListenerList);
        }

        ownerListenerList.addListener(listener);
    }

    /**
     * When the last owner listener is removed, this instance's key leaves ownerListeners.
     */
    public void removeOwnerListener (ValueListener listener)
    {
        assert Assertions.check(listener != null); // requiredParameter
        assert Assertions.check(isOwner());
        assert Assertions.check(ownerListeners != null); // != null

        if (ownerListeners != null)
        {
            final ListenerList listenerList = (ListenerList) ownerListeners.get(this);
            if (listenerList != null)
            {
                listenerList.removeListener(listener);
                if (listenerList.getListenerCount() == 0)
                {
                    ownerListeners.remove(this);
                }
            }
        }
    }

    public ColorStyle getAnchor ()
    {
        assert Assertions.check(isOwner());

        return anchor;
    }

    /**
     * Takes ColorStyleRef like setSource and casts to ColorStyle after the type assertion.
     */
    public void setAnchor (ColorStyleRef t)
    {
        assert Assertions.check(isOwner());
        assert Assertions.check(t instanceof ColorStyle); // valueTypeCheck
        assert Assertions.check(isOwner());

        setAnchor((ColorStyle) t);
    }

    /**
     * Same change sequence as the other reference setters, keyed to anchorField(); an anchor equal
     * to the current one causes no events.
     */
    protected void setAnchor (ColorStyle anchor)
    {
        assert anchor != null; // valueParameter
        assert anchor instanceof ColorStyle; // typeCheck

        assert isOwner();

        final boolean valueStrong = getContext().anchorField().getReferenceStrength() == ReferenceStrength.STRONG;

        if (!anchor.equals(this.anchor))
        {
            // Runs before the assignment, so the prepare step sees the old anchor still in the
            // field.
            prepareReferenceChange(getContext().anchorField(), this, anchor, false);

            // set value
            final ColorStyle lastValue = this.anchor;
            this.anchor = anchor;

            if (anchor != null && valueStrong)
            {
                anchor.setParent(getContext().anchorField(), this);
                // Adoption happens only under a STRONG anchorField(); otherwise the new anchor
                // keeps any parent it already had.
                adoptChild(anchor);
            }

            // fire mutation handler
            onAnchorChanged(lastValue);

            // send notifications
            if (anchorListeners != null)
            {
                ListenerList listenerList = (ListenerList) anchorListeners.get(this);
                if (listenerList != null)
                {
                    listenerList.fireValueChanged(new ConnectionParam(this, getContext().anchorField()), anchor, lastValue);
                }
            }

            if (lastValue != null && valueStrong)
            {
                // The old anchor is released after the hook and listeners, never before.
                lastValue.setParent((ParentRef) null, (ObjectRef) null);
            }
        }
    }

    /**
     * Gets the replaced anchor, not the new one.
     */
    protected void onAnchorChanged (ColorStyle anchor)
    {
        assert Assertions.check(isOwner());

    }

    /**
     * Creates anchorListeners on first use by any instance, then this instance's list.
     */
    public void addAnchorListener (ValueListener listener)
    {
        assert Assertions.check(listener != null); // requiredParameter
        assert Assertions.check(isOwner());
        assert Assertions.check(! isTerminated());

        if (anchorListeners == null)
        {
            anchorListeners = new HashMap();
        }

        ListenerList anchorListenerList = (ListenerList) anchorListeners.get(this);
        if (anchorListenerList == null)
        {
            anchorListenerList = new ListenerList();
            anchorListeners.put(this, anchorListenerList);
        }

        anchorListenerList.addListener(listener);
    }

    /**
     * Removing the final anchor listener deletes this instance's key from the shared map.
     */
    public void removeAnchorListener (ValueListener listener)
    {
        assert Assertions.check(listener != null); // requiredParameter
        assert Assertions.check(isOwner());
        assert Assertions.check(anchorListeners != null); // != null

        if (anchorListeners != null)
        {
            final ListenerList listenerList = (ListenerList) anchorListeners.get(this);
            if (listenerList != null)
            {
                listenerList.removeListener(listener);
                if (listenerList.getListenerCount() == 0)
                {
                    anchorListeners.remove(this);
                }
            }
        }
    }

    public Slot getSlot ()
    {
        assert Assertions.check(isOwner());

        return slot;
    }

    /**
     * Accepts SlotLink and requires, via assertion and cast, that it is a Slot.
     */
    public void setSlot (SlotLink t)
    {
        assert Assertions.check(isOwner());
        assert Assertions.check(t instanceof Slot); // valueTypeCheck
        assert Assertions.check(isOwner());

        setSlot((Slot) t);
    }

    /**
     * Stores a new Slot only when equals reports a difference. Example: with slot S1 stored,
     * setSlot(S2) runs onSlotChanged(S1) and fires (S2, S1); setSlot(S2) again does nothing.
     */
    protected void setSlot (Slot slot)
    {
        assert slot != null; // valueParameter
        assert slot instanceof Slot; // typeCheck

        assert isOwner();

        final boolean valueStrong = getContext().slotField().getReferenceStrength() == ReferenceStrength.STRONG;

        if (!slot.equals(this.slot))
        {
            prepareReferenceChange(getContext().slotField(), this, slot, false);

            // set value
            final Slot lastValue = this.slot;
            this.slot = slot;

            if (slot != null && valueStrong)
            {
                // Parent link and adoption use slotField(), tying the child to this binding's slot
                // property.
                slot.setParent(getContext().slotField(), this);
                adoptChild(slot);
            }

            // fire mutation handler
            onSlotChanged(lastValue);

            // send notifications
            if (slotListeners != null)
            {
                ListenerList listenerList = (ListenerList) slotListeners.get(this);
                if (listenerList != null)
                {
                    listenerList.fireValueChanged(new ConnectionParam(this, getContext().slotField()), slot, lastValue);
                }
            }

            if (lastValue != null && valueStrong)
            {
                // Under a STRONG slotField() the replaced slot's parent is cleared last.
                lastValue.setParent((ParentRef) null, (ObjectRef) null);
            }
        }
    }

    /**
     * Receives the old slot value.
     */
    protected void onSlotChanged (Slot slot)
    {
        assert Assertions.check(isOwner());

    }

    /**
     * Listener registration follows the same lazy two-level pattern as the other properties.
     */
    public void addSlotListener (ValueListener listener)
    {
        assert Assertions.check(listener != null); // requiredParameter
        assert Assertions.check(isOwner());
        assert Assertions.check(! isTerminated());

        if (slotListeners == null)
        {
            slotListeners = new HashMap();
        }

        ListenerList slotListenerList = (ListenerList) slotListeners.get(this);
        if (slotListenerList == null)
        {
            slotListenerList = new ListenerList();
            slotListeners.put(this, slotListenerList);
        }

        slotListenerList.addListener(listener);
    }

    /**
     * Deletes this instance's key once its slot list is empty.
     */
    public void removeSlotListener (ValueListener listener)
    {
        assert Assertions.check(listener != null); // requiredParameter
        assert Assertions.check(isOwner());
        assert Assertions.check(slotListeners != null); // != null

        if (slotListeners != null)
        {
            final ListenerList listenerList = (ListenerList) slotListeners.get(this);
            if (listenerList != null)
            {
                listenerList.removeListener(listener);
                if (listenerList.getListenerCount() == 0)
                {
                    slotListeners.remove(this);
                }
            }
        }
    }

    /**
     * Builds a new NumericParam on each call from this binding and sizeField(); applySize uses it
     * as the event source, so each size change hands listeners a fresh param object.
     */
    public NumericParam getSizeParam ()
    {
        assert Assertions.check(isOwner());

        return new NumericParam(this, getContext().sizeField());
    }

    /**
     * Returns the stored int, 40 until a different value is applied.
     */
    public int getSize ()
    {
        assert Assertions.check(isOwner());

        return size;
    }

    /**
     * Math.max with Integer.MIN_VALUE and Math.min with Integer.MAX_VALUE cannot move an int, so
     * the value reaches applySize unchanged; for example -7 stays -7 and 55 stays 55.
     */
    public void setSize (int value)
    {
        assert isOwner();

        applySize(Math.min(Math.max(value, Integer.MIN_VALUE), Integer.MAX_VALUE));
    }

    /**
     * Changes size only when the value differs. On a fresh binding, setSize(55) calls
     * prepareValueChange(sizeField(), this, 55), keeps 40 as lastValue, stores 55, runs
     * onSizeChanged(40) and fires (param, 55, 40). Repeating setSize(55) stops at the != test.
     * Ints are compared by value, so there is no equals call and no parent adoption or release.
     */
    protected void applySize (int value)
    {
        assert Assertions.check(value >= Integer.MIN_VALUE); // min
        assert Assertions.check(value <= Integer.MAX_VALUE); // max
        assert Assertions.check(isOwner());

        if (value != size)
        {
            // prepareValueChange, not prepareReferenceChange, serves this primitive field; it runs
            // while size still holds the old value.
            prepareValueChange(getContext().sizeField(), this, value);

            // set value
            final int lastValue = size;
            size = value;

            // fire mutation handler
            onSizeChanged(lastValue);

            // send notifications
            if (sizeListeners != null)
            {
                final ListenerList listenerList = (ListenerList) sizeListeners.get(this);
                if (listenerList != null)
                {
                    // getSizeParam() is called here, inside the change, so the event carries a
                    // NumericParam created for this notification.
                    listenerList.fireValueChanged(getSizeParam(), value, lastValue);
                }
            }
        }
    }

    /**
     * Receives the previous size; the field already holds the new one.
     */
    protected void onSizeChanged (int lastValue)
    {
        assert Assertions.check(isOwner());

    }

    /**
     * Size listeners live in sizeListeners, one list per instance, created the same lazy way as
     * the reference properties.
     */
    public void addSizeListener (ValueListener listener)
    {
        assert Assertions.check(listener != null); // requiredParameter
        assert Assertions.check(isOwner());
        assert Assertions.check(! isTerminated());

        if (sizeListeners == null)
        {
            sizeListeners = new HashMap();
        }

        ListenerList sizeListenerList = (ListenerList) sizeListeners.get(this);
        if (sizeListenerList == null)
        {
            sizeListenerList = new ListenerList();
            sizeListeners.put(this, sizeListenerList);
        }

        sizeListenerList.addListener(listener);
    }

    /**
     * Same cleanup as the reference properties: dropping the last size listener removes this
     * instance's key from sizeListeners.
     */
    public void removeSizeListener (ValueListener listener)
    {
        assert Assertions.check(isOwner());
        assert Assertions.check(sizeListeners != null); // != null

        if (sizeListeners != null)
        {
            final ListenerList listenerList = (ListenerList) sizeListeners.get(this);
            if (listenerList != null)
            {
                listenerList.removeListener(listener);
                if (listenerList.getListenerCount() == 0)
                {
                    sizeListeners.remove(this);
                }
            }
        }
    }

    public Pipe getHead ()
    {
        assert Assertions.check(isOwner());

        return head;
    }

    /**
     * Accepts PipeLink and asserts and casts it to Pipe; head, tail, left, right, top, first,
     * second, input and output all take this path.
     */
    public void setHead (PipeLink t)
    {
        assert Assertions.check(isOwner());
        assert Assertions.check(t instanceof Pipe); // valueTypeCheck
        assert Assertions.check(isOwner());

        setHead((Pipe) t);
    }

    /**
     * Same reference change sequence using headField(): equals test, prepare, store, adopt if
     * STRONG, onHeadChanged(old), notify, clear the old parent.
     */
    protected void setHead (Pipe head)
    {
        assert head != null; // valueParameter
        assert head instanceof Pipe; // typeCheck

        assert isOwner();

        final boolean valueStrong = getContext().headField().getReferenceStrength() == ReferenceStrength.STRONG;

        if (!head.equals(this.head))
        {
            // Announced while this.head still holds the old Pipe.
            prepareReferenceChange(getContext().headField(), this, head, false);

            // set value
            final Pipe lastValue = this.head;
            this.head = head;

            if (head != null && valueStrong)
            {
                head.setParent(getContext().headField(), this);
                // Adoption follows setParent so the child link exists before any listener runs.
                adoptChild(head);
            }

            // fire mutation handler
            onHeadChanged(lastValue);

            // send notifications
            if (headListeners != null)
            {
                ListenerList listenerList = (ListenerList) headListeners.get(this);
                if (listenerList != null)
                {
                    listenerList.fireValueChanged(new ConnectionParam(this, getContext().headField()), head, lastValue);
                }
            }

            if (lastValue != null && valueStrong)
            {
                // Clearing the old head's parent waits until notification is complete.
                lastValue.setParent((ParentRef) null, (ObjectRef) null);
            }
        }
    }

    /**
     * Called with the replaced head.
     */
    protected void onHeadChanged (Pipe head)
    {
        assert Assertions.check(isOwner());

    }

    /**
     * Registers per instance in the shared headListeners map, creating it on first use.
     */
    public void addHeadListener (ValueListener listener)
    {
        assert Assertions.check(listener != null); // requiredParameter
        assert Assertions.check(isOwner());
        assert Assertions.check(! isTerminated());

        if (headListeners == null)
        {
            headListeners = new HashMap();
        }

        ListenerList headListenerList = (ListenerList) headListeners.get(this);
        if (headListenerList == null)
        {
            headListenerList = new ListenerList();
            headListeners.put(this, headListenerList);
        }

        headListenerList.addListener(listener);
    }

    /**
     * The key for this instance is removed once its head list empties.
     */
    public void removeHeadListener (ValueListener listener)
    {
        assert Assertions.check(listener != null); // requiredParameter
        assert Assertions.check(isOwner());
        assert Assertions.check(headListeners != null); // != null

        if (headListeners != null)
        {
            final ListenerList listenerList = (ListenerList) headListeners.get(this);
            if (listenerList != null)
            {
                listenerList.removeListener(listener);
                if (listenerList.getListenerCount() == 0)
                {
                    headListeners.remove(this);
                }
            }
        }
    }

    public Pipe getTail ()
    {
        assert Assertions.check(isOwner());

        return tail;
    }

    /**
     * Another PipeLink entry; a tail that is not a Pipe fails the assertion or the cast.
     */
    public void setTail (PipeLink t)
    {
        assert Assertions.check(isOwner());
        assert Assertions.check(t instanceof Pipe); // valueTypeCheck
        assert Assertions.check(isOwner());

        setTail((Pipe) t);
    }

    /**
     * Uses tailField() for strength, prepare and events; the head and tail fields can hold the
     * same Pipe object because each setter only compares against its own field.
     */
    protected void setTail (Pipe tail)
    {
        assert tail != null; // valueParameter
        assert tail instanceof Pipe; // typeCheck

        assert isOwner();

        final boolean valueStrong = getContext().tailField().getReferenceStrength() == ReferenceStrength.STRONG;

        if (!tail.equals(this.tail))
        {
            prepareReferenceChange(getContext().tailField(), this, tail, false);

            // set value
            final Pipe lastValue = this.tail;
            this.tail = tail;

            if (tail != null && valueStrong)
            {
                tail.setParent(getContext().tailField(), this);
                // Adopted only under a STRONG tailField().
                adoptChild(tail);
            }

            // fire mutation handler
            onTailChanged(lastValue);

            // send notifications
            if (tailListeners != null)
            {
                ListenerList listenerList = (ListenerList) tailListeners.get(this);
                if (listenerList != null)
                {
                    listenerList.fireValueChanged(new ConnectionParam(this, getContext().tailField()), tail, lastValue);
                }
            }

            if (lastValue != null && valueStrong)
            {
                // Old tail released last, only when its descriptor is STRONG.
                lastValue.setParent((ParentRef) null, (ObjectRef) null);
            }
        }
    }

    /**
     * Receives the previous tail.
     */
    protected void onTailChanged (Pipe tail)
    {
        assert Assertions.check(isOwner());

    }

    /**
     * tailListeners is created lazily and shared by all instances.
     */
    public void addTailListener (ValueListener listener)
    {
        assert Assertions.check(listener != null); // requiredParameter
        assert Assertions.check(isOwner());
        assert Assertions.check(! isTerminated());

        if (tailListeners == null)
        {
            tailListeners = new HashMap();
        }

        ListenerList tailListenerList = (ListenerList) tailListeners.get(this);
        if (tailListenerList == null)
        {
            tailListenerList = new ListenerList();
            tailListeners.put(this, tailListenerList);
        }

        tailListenerList.addListener(listener);
    }

    /**
     * Drops this instance's key when its tail list becomes empty.
     */
    public void removeTailListener (ValueListener listener)
    {
        assert Assertions.check(listener != null); // requiredParameter
        assert Assertions.check(isOwner());
        assert Assertions.check(tailListeners != null); // != null

        if (tailListeners != null)
        {
            final ListenerList listenerList = (ListenerList) tailListeners.get(this);
            if (listenerList != null)
            {
                listenerList.removeListener(listener);
                if (listenerList.getListenerCount() == 0)
                {
                    tailListeners.remove(this);
                }
            }
        }
    }

    public Pipe getLeft ()
    {
        assert Assertions.check(isOwner());

        return left;
    }

    /**
     * PipeLink entry for the left property; it delegates after asserting the Pipe type.
     */
    public void setLeft (PipeLink t)
    {
        assert Assertions.check(isOwner());
        assert Assertions.check(t instanceof Pipe); // valueTypeCheck
        assert Assertions.check(isOwner());

        setLeft((Pipe) t);
    }

    /**
     * Same change sequence keyed to leftField(); an equal Pipe produces no prepare call and no
     * event.
     */
    protected void setLeft (Pipe left)
    {
        assert left != null; // valueParameter
        assert left instanceof Pipe; // typeCheck

        assert isOwner();

        final boolean valueStrong = getContext().leftField().getReferenceStrength() == ReferenceStrength.STRONG;

        if (!left.equals(this.left))
        {
            prepareReferenceChange(getContext().leftField(), this, left, false);

            // set value
            final Pipe lastValue = this.left;
            this.left = left;

            if (left != null && valueStrong)
            {
                left.setParent(getContext().leftField(), this);
                // Adopts the new left Pipe only when leftField() reports STRONG.
                adoptChild(left);
            }

            // fire mutation handler
            onLeftChanged(lastValue);

            // send notifications
            if (leftListeners != null)
            {
                ListenerList listenerList = (ListenerList) leftListeners.get(this);
                if (listenerList != null)
                {
                    listenerList.fireValueChanged(new ConnectionParam(this, getContext().leftField()), left, lastValue);
                }
            }

            if (lastValue != null && valueStrong)
            {
                // Runs after listeners have seen the change.
                lastValue.setParent((ParentRef) null, (ObjectRef) null);
            }
        }
    }

    protected void onLeftChanged (Pipe left)
    {
        assert Assertions.check(isOwner());

    }

    /**
     * Per-instance list in the shared leftListeners map.
     */
    public void addLeftListener (ValueListener listener)
    {
        assert Assertions.check(listener != null); // requiredParameter
        assert Assertions.check(isOwner());
        assert Assertions.check(! isTerminated());

        if (leftListeners == null)
        {
            leftListeners = new HashMap();
        }

        ListenerList leftListenerList = (ListenerList) leftListeners.get(this);
        if (leftListenerList == null)
        {
            leftListenerList = new ListenerList();
            leftListeners.put(this, leftListenerList);
        }

        leftListenerList.addListener(listener);
    }

    /**
     * Empty left lists are removed so the shared map only keeps instances with live listeners.
     */
    public void removeLeftListener (ValueListener listener)
    {
        assert Assertions.check(listener != null); // requiredParameter
        assert Assertions.check(isOwner());
        assert Assertions.check(leftListeners != null); // != null

        if (leftListeners != null)
        {
            final ListenerList listenerList = (ListenerList) leftListeners.get(this);
            if (listenerList != null)
            {
                listenerList.removeListener(listener);
                if (listenerList.getListenerCount() == 0)
                {
                    leftListeners.remove(this);
                }
            }
        }
    }

    public Pipe getRight ()
    {
        assert Assertions.check(isOwner());

        return right;
    }

    /**
     * PipeLink entry for the right property.
     */
    public void setRight (PipeLink t)
    {
        assert Assertions.check(isOwner());
        assert Assertions.check(t instanceof Pipe); // valueTypeCheck
        assert Assertions.check(isOwner());

        setRight((Pipe) t);
    }

    /**
     * Uses rightField() throughout; with right R1 stored, setRight(R2) fires (R2, R1) and runs
     * onRightChanged(R1).
     */
    protected void setRight (Pipe right)
    {
        assert right != null; // valueParameter
        assert right instanceof Pipe; // typeCheck

        assert isOwner();

        final boolean valueStrong = getContext().rightField().getReferenceStrength() == ReferenceStrength.STRONG;

        if (!right.equals(this.right))
        {
            prepareReferenceChange(getContext().rightField(), this, right, false);

            // set value
            final Pipe lastValue = this.right;
            this.right = right;

            if (right != null && valueStrong)
            {
                right.setParent(getContext().rightField(), this);
                // Adoption depends on rightField() alone.
                adoptChild(right);
            }

            // fire mutation handler
            onRightChanged(lastValue);

            // send notifications
            if (rightListeners != null)
            {
                ListenerList listenerList = (ListenerList) rightListeners.get(this);
                if (listenerList != null)
                {
                    listenerList.fireValueChanged(new ConnectionParam(this, getContext().rightField()), right, lastValue);
                }
            }

            if (lastValue != null && valueStrong)
            {
                // Old right Pipe released after notification.
                lastValue.setParent((ParentRef) null, (ObjectRef) null);
            }
        }
    }

    protected void onRightChanged (Pipe right)
    {
        assert Assertions.check(isOwner());

    }

    /**
     * Lazy creation of rightListeners, then this instance's list.
     */
    public void addRightListener (ValueListener listener)
    {
        assert Assertions.check(listener != null); // requiredParameter
        assert Assertions.check(isOwner());
        assert Assertions.check(! isTerminated());

        if (rightListeners == null)
        {
            rightListeners = new HashMap();
        }

        ListenerList rightListenerList = (ListenerList) rightListeners.get(this);
        if (rightListenerList == null)
        {
            rightListenerList = new ListenerList();
            rightListeners.put(this, rightListenerList);
        }

        rightListenerList.addListener(listener);
    }

    /**
     * Removes the instance key once no right listener remains.
     */
    public void removeRightListener (ValueListener listener)
    {
        assert Assertions.check(listener != null); // requiredParameter
        assert Assertions.check(isOwner());
        assert Assertions.check(rightListeners != null); // != null

        if (rightListeners != null)
        {
            final ListenerList listenerList = (ListenerList) rightListeners.get(this);
            if (listenerList != null)
            {
                listenerList.removeListener(listener);
                if (listenerList.getListenerCount() == 0)
                {
                    rightListeners.remove(this);
                }
            }
        }
    }

    public Pipe getTop ()
    {
        assert Assertions.check(isOwner());

        return top;
    }

    /**
     * PipeLink entry for the top property.
     */
    public void setTop (PipeLink t)
    {
        assert Assertions.check(isOwner());
        assert Assertions.check(t instanceof Pipe); // valueTypeCheck
        assert Assertions.check(isOwner());

        setTop((Pipe) t);
    }

    /**
     * Same sequence keyed to topField().
     */
    protected void setTop (Pipe top)
    {
        assert top != null; // valueParameter
        assert top instanceof Pipe; // typeCheck

        assert isOwner();

        final boolean valueStrong = getContext().topField().getReferenceStrength() == ReferenceStrength.STRONG;

        if (!top.equals(this.top))
        {
            prepareReferenceChange(getContext().topField(), this, top, false);

            // set value
            final Pipe lastValue = this.top;
            this.top = top;

            if (top != null && valueStrong)
            {
                top.setParent(getContext().topField(), this);
                // Adopts the new top Pipe under a STRONG descriptor.
                adoptChild(top);
            }

            // fire mutation handler
            onTopChanged(lastValue);

            // send notifications
            if (topListeners != null)
            {
                ListenerList listenerList = (ListenerList) topListeners.get(this);
                if (listenerList != null)
                {
                    listenerList.fireValueChanged(new ConnectionParam(this, getContext().topField()), top, lastValue);
                }
            }

            if (lastValue != null && valueStrong)
            {
                // The replaced top is released last.
                lastValue.setParent((ParentRef) null, (ObjectRef) null);
            }
        }
    }

    protected void onTopChanged (Pipe top)
    {
        assert Assertions.check(isOwner());

    }

    /**
     * Lazy topListeners map with one list per instance.
     */
    public void addTopListener (ValueListener listener)
    {
        assert Assertions.check(listener != null); // requiredParameter
        assert Assertions.check(isOwner());
        assert Assertions.check(! isTerminated());

        if (topListeners == null)
        {
            topListeners = new HashMap();
        }

        ListenerList topListenerList = (ListenerList) topListeners.get(this);
        if (topListenerList == null)
        {
            topListenerList = new ListenerList();
            topListeners.put(this, topListenerList);
        }

        topListenerList.addListener(listener);
    }

    /**
     * Key removal on an empty top list keeps the static map from holding this instance.
     */
    public void removeTopListener (ValueListener listener)
    {
        assert Assertions.check(listener != null); // requiredParameter
        assert Assertions.check(isOwner());
        assert Assertions.check(topListeners != null); // != null

        if (topListeners != null)
        {
            final ListenerList listenerList = (ListenerList) topListeners.get(this);
            if (listenerList != null)
            {
                listenerList.removeListener(listener);
                if (listenerList.getListenerCount() == 0)
                {
                    topListeners.remove(this);
                }
            }
        }
    }

    public Sink getBottom ()
    {
        assert Assertions.check(isOwner());

        return bottom;
    }

    /**
     * Accepts SinkLink and asserts and casts to Sink; bottom is the only Sink-typed property here.
     */
    public void setBottom (SinkLink t)
    {
        assert Assertions.check(isOwner());
        assert Assertions.check(t instanceof Sink); // valueTypeCheck
        assert Assertions.check(isOwner());

        setBottom((Sink) t);
    }

    /**
     * Same change sequence as the Pipe setters, keyed to bottomField().
     */
    protected void setBottom (Sink bottom)
    {
        assert bottom != null; // valueParameter
        assert bottom instanceof Sink; // typeCheck

        assert isOwner();

        final boolean valueStrong = getContext().bottomField().getReferenceStrength() == ReferenceStrength.STRONG;

        if (!bottom.equals(this.bottom))
        {
            prepareReferenceChange(getContext().bottomField(), this, bottom, false);

            // set value
            final Sink lastValue = this.bottom;
            this.bottom = bottom;

            if (bottom != null && valueStrong)
            {
                bottom.setParent(getContext().bottomField(), this);
                // Adopted only under a STRONG bottomField().
                adoptChild(bottom);
            }

            // fire mutation handler
            onBottomChanged(lastValue);

            // send notifications
            if (bottomListeners != null)
            {
                ListenerList listenerList = (ListenerList) bottomListeners.get(this);
                if (listenerList != null)
                {
                    listenerList.fireValueChanged(new ConnectionParam(this, getContext().bottomField()), bottom, lastValue);
                }
            }

            if (lastValue != null && valueStrong)
            {
                // Old Sink released after the hook and listeners.
                lastValue.setParent((ParentRef) null, (ObjectRef) null);
            }
        }
    }

    /**
     * Receives the previous bottom value.
     */
    protected void onBottomChanged (Sink bottom)
    {
        assert Assertions.check(isOwner());

    }

    /**
     * Lazy bottomListeners map with one list per instance.
     */
    public void addBottomListener (ValueListener listener)
    {
        assert Assertions.check(listener != null); // requiredParameter
        assert Assertions.check(isOwner());
        assert Assertions.check(! isTerminated());

        if (bottomListeners == null)
        {
            bottomListeners = new HashMap();
        }

        ListenerList bottomListenerList = (ListenerList) bottomListeners.get(this);
        if (bottomListenerList == null)
        {
            bottomListenerList = new ListenerList();
            bottomListeners.put(this, bottomListenerList);
        }

        bottomListenerList.addListener(listener);
    }

    /**
     * Removes this instance's key once its bottom list empties.
     */
    public void removeBottomListener (ValueListener listener)
    {
        assert Assertions.check(listener != null); // requiredParameter
        assert Assertions.check(isOwner());
        assert Assertions.check(bottomListeners != null); // != null

        if (bottomListeners != null)
        {
            final ListenerList listenerList = (ListenerList) bottomListeners.get(this);
            if (listenerList != null)
            {
                listenerList.removeListener(listener);
                if (listenerList.getListenerCount() == 0)
                {
                    bottomListeners.remove(this);
                }
            }
        }
    }

    public Pipe getFirst ()
    {
        assert Assertions.check(isOwner());

        return first;
    }

    /**
     * PipeLink entry for the first property.
     */
    public void setFirst (PipeLink t)
    {
        assert Assertions.check(isOwner());
        assert Assertions.check(t instanceof Pipe); // valueTypeCheck
        assert Assertions.check(isOwner());

        setFirst((Pipe) t);
    }

    /**
     * Same sequence keyed to firstField(); first and second are separate Pipe slots with
     * independent descriptors and listener maps.
     */
    protected void setFirst (Pipe first)
    {
        assert first != null; // valueParameter
        assert first instanceof Pipe; // typeCheck

        assert isOwner();

        final boolean valueStrong = getContext().firstField().getReferenceStrength() == ReferenceStrength.STRONG;

        if (!first.equals(this.first))
        {
            prepareReferenceChange(getContext().firstField(), this, first, false);

            // set value
            final Pipe lastValue = this.first;
            this.first = first;

            if (first != null && valueStrong)
            {
                first.setParent(getContext().firstField(), this);
                // Adopted under a STRONG firstField() only.
                adoptChild(first);
            }

            // fire mutation handler
            onFirstChanged(lastValue);

            // send notifications
            if (firstListeners != null)
            {
                ListenerList listenerList = (ListenerList) firstListeners.get(this);
                if (listenerList != null)
                {
                    listenerList.fireValueChanged(new ConnectionParam(this, getContext().firstField()), first, lastValue);
                }
            }

            if (lastValue != null && valueStrong)
            {
                // Old first Pipe released last.
                lastValue.setParent((ParentRef) null, (ObjectRef) null);
            }
        }
    }

    protected void onFirstChanged (Pipe first)
    {
        assert Assertions.check(isOwner());

    }

    /**
     * Lazy firstListeners map.
     */
    public void addFirstListener (ValueListener listener)
    {
        assert Assertions.check(listener != null); // requiredParameter
        assert Assertions.check(isOwner());
        assert Assertions.check(! isTerminated());

        if (firstListeners == null)
        {
            firstListeners = new HashMap();
        }

        ListenerList firstListenerList = (ListenerList) firstListeners.get(this);
        if (firstListenerList == null)
        {
            firstListenerList = new ListenerList();
            firstListeners.put(this, firstListenerList);
        }

        firstListenerList.addListener(listener);
    }

    /**
     * Key dropped once the first list is empty.
     */
    public void removeFirstListener (ValueListener listener)
    {
        assert Assertions.check(listener != null); // requiredParameter
        assert Assertions.check(isOwner());
        assert Assertions.check(firstListeners != null); // != null

        if (firstListeners != null)
        {
            final ListenerList listenerList = (ListenerList) firstListeners.get(this);
            if (listenerList != null)
            {
                listenerList.removeListener(listener);
                if (listenerList.getListenerCount() == 0)
                {
                    firstListeners.remove(this);
                }
            }
        }
    }

    public Pipe getSecond ()
    {
        assert Assertions.check(isOwner());

        return second;
    }

    /**
     * PipeLink entry for the second property.
     */
    public void setSecond (PipeLink t)
    {
        assert Assertions.check(isOwner());
        assert Assertions.check(t instanceof Pipe); // valueTypeCheck
        assert Assertions.check(isOwner());

        setSecond((Pipe) t);
    }

    /**
     * Same sequence keyed to secondField().
     */
    protected void setSecond (Pipe second)
    {
        assert second != null; // valueParameter
        assert second instanceof Pipe; // typeCheck

        assert isOwner();

        final boolean valueStrong = getContext().secondField().getReferenceStrength() == ReferenceStrength.STRONG;

        if (!second.equals(this.second))
        {
            prepareReferenceChange(getContext().secondField(), this, second, false);

            // set value
            final Pipe lastValue = this.second;
            this.second = second;

            if (second != null && valueStrong)
            {
                second.setParent(getContext().secondField(), this);
                // Adoption follows secondField() strength.
                adoptChild(second);
            }

            // fire mutation handler
            onSecondChanged(lastValue);

            // send notifications
            if (secondListeners != null)
            {
                ListenerList listenerList = (ListenerList) secondListeners.get(this);
                if (listenerList != null)
                {
                    listenerList.fireValueChanged(new ConnectionParam(this, getContext().secondField()), second, lastValue);
                }
            }

            if (lastValue != null && valueStrong)
            {
                // Released after notification.
                lastValue.setParent((ParentRef) null, (ObjectRef) null);
            }
        }
    }

    protected void onSecondChanged (Pipe second)
    {
        assert Assertions.check(isOwner());

    }

    /**
     * Lazy secondListeners map.
     */
    public void addSecondListener (ValueListener listener)
    {
        assert Assertions.check(listener != null); // requiredParameter
        assert Assertions.check(isOwner());
        assert Assertions.check(! isTerminated());

        if (secondListeners == null)
        {
            secondListeners = new HashMap();
        }

        ListenerList secondListenerList = (ListenerList) secondListeners.get(this);
        if (secondListenerList == null)
        {
            secondListenerList = new ListenerList();
            secondListeners.put(this, secondListenerList);
        }

        secondListenerList.addListener(listener);
    }

    /**
     * Key dropped once the second list is empty.
     */
    public void removeSecondListener (ValueListener listener)
    {
        assert Assertions.check(listener != null); // requiredParameter
        assert Assertions.check(isOwner());
        assert Assertions.check(secondListeners != null); // != null

        if (secondListeners != null)
        {
            final ListenerList listenerList = (ListenerList) secondListeners.get(this);
            if (listenerList != null)
            {
                listenerList.removeListener(listener);
                if (listenerList.getListenerCount() == 0)
                {
                    secondListeners.remove(this);
                }
            }
        }
    }

    public Frame getThird ()
    {
        assert Assertions.check(isOwner());

        return third;
    }

    /**
     * Accepts FrameLink and requires a Frame; third is the only Frame-typed property.
     */
    public void setThird (FrameLink t)
    {
        assert Assertions.check(isOwner());
        assert Assertions.check(t instanceof Frame); // valueTypeCheck
        assert Assertions.check(isOwner());

        setThird((Frame) t);
    }

    /**
     * Same change sequence keyed to thirdField(); a Frame equal to the current one is ignored.
     */
    protected void setThird (Frame third)
    {
        assert third != null; // valueParameter
        assert third instanceof Frame; // typeCheck

        assert isOwner();

        final boolean valueStrong = getContext().thirdField().getReferenceStrength() == ReferenceStrength.STRONG;

        if (!third.equals(this.third))
        {
            prepareReferenceChange(getContext().thirdField(), this, third, false);

            // set value
            final Frame lastValue = this.third;
            this.third = third;

            if (third != null && valueStrong)
            {
                third.setParent(getContext().thirdField(), this);
                // Adopted only under a STRONG thirdField().
                adoptChild(third);
            }

            // fire mutation handler
            onThirdChanged(lastValue);

            // send notifications
            if (thirdListeners != null)
            {
                ListenerList listenerList = (ListenerList) thirdListeners.get(this);
                if (listenerList != null)
                {
                    listenerList.fireValueChanged(new ConnectionParam(this, getContext().thirdField()), third, lastValue);
                }
            }

            if (lastValue != null && valueStrong)
            {
                // Old Frame released last.
                lastValue.setParent((ParentRef) null, (ObjectRef) null);
            }
        }
    }

    /**
     * Receives the previous third value.
     */
    protected void onThirdChanged (Frame third)
    {
        assert Assertions.check(isOwner());

    }

    /**
     * Lazy thirdListeners map.
     */
    public void addThirdListener (ValueListener listener)
    {
        assert Assertions.check(listener != null); // requiredParameter
        assert Assertions.check(isOwner());
        assert Assertions.check(! isTerminated());

        if (thirdListeners == null)
        {
            thirdListeners = new HashMap();
        }

        ListenerList thirdListenerList = (ListenerList) thirdListeners.get(this);
        if (thirdListenerList == null)
        {
            thirdListenerList = new ListenerList();
            thirdListeners.put(this, thirdListenerList);
        }

        thirdListenerList.addListener(listener);
    }

    /**
     * Key dropped once the third list is empty.
     */
    public void removeThirdListener (ValueListener listener)
    {
        assert Assertions.check(listener != null); // requiredParameter
        assert Assertions.check(isOwner());
        assert Assertions.check(thirdListeners != null); // != null

        if (thirdListeners != null)
        {
            final ListenerList listenerList = (ListenerList) thirdListeners.get(this);
            if (listenerList != null)
            {
                listenerList.removeListener(listener);
                if (listenerList.getListenerCount() == 0)
                {
                    thirdListeners.remove(this);
                }
            }
        }
    }

    public Mode getMode ()
    {
        assert Assertions.check(isOwner());

        return mode;
    }

    /**
     * Accepts the wider Border type and asserts and casts it to Mode; setScope takes the same
     * path.
     */
    public void setMode (Border t)
    {
        assert Assertions.check(isOwner());
        assert Assertions.check(t instanceof Mode); // valueTypeCheck
        assert Assertions.check(isOwner());

        setMode((Mode) t);
    }

    /**
     * Same change sequence keyed to modeField().
     */
    protected void setMode (Mode mode)
    {
        assert mode != null; // valueParameter
        assert mode instanceof Mode; // typeCheck

        assert isOwner();

        final boolean valueStrong = getContext().modeField().getReferenceStrength() == ReferenceStrength.STRONG;

        if (!mode.equals(this.mode))
        {
            prepareReferenceChange(getContext().modeField(), this, mode, false);

            // set value
            final Mode lastValue = this.mode;
            this.mode = mode;

            if (mode != null && valueStrong)
            {
                mode.setParent(getContext().modeField(), this);
                // Adopted only when modeField() reports STRONG.
                adoptChild(mode);
            }

            // fire mutation handler
            onModeChanged(lastValue);

            // send notifications
            if (modeListeners != null)
            {
                ListenerList listenerList = (ListenerList) modeListeners.get(this);
                if (listenerList != null)
                {
                    listenerList.fireValueChanged(new ConnectionParam(this, getContext().modeField()), mode, lastValue);
                }
            }

            if (lastValue != null && valueStrong)
            {
                // Old Mode released after the hook and listeners.
                lastValue.setParent((ParentRef) null, (ObjectRef) null);
            }
        }
    }

    /**
     * Receives the previous mode.
     */
    protected void onModeChanged (Mode mode)
    {
        assert Assertions.check(isOwner());

    }

    /**
     * Lazy modeListeners map.
     */
    public void addModeListener (ValueListener listener)
    {
        assert Assertions.check(listener != null); // requiredParameter
        assert Assertions.check(isOwner());
        assert Assertions.check(! isTerminated());

        if (modeListeners == null)
        {
            modeListeners = new HashMap();
        }

        ListenerList modeListenerList = (ListenerList) modeListeners.get(this);
        if (modeListenerList == null)
        {
            modeListenerList = new ListenerList();
            modeListeners.put(this, modeListenerList);
        }

        modeListenerList.addListener(listener);
    }

    /**
     * Key dropped once the mode list is empty.
     */
    public void removeModeListener (ValueListener listener)
    {
        assert Assertions.check(listener != null); // requiredParameter
        assert Assertions.check(isOwner());
        assert Assertions.check(modeListeners != null); // != null

        if (modeListeners != null)
        {
            final ListenerList listenerList = (ListenerList) modeListeners.get(this);
            if (listenerList != null)
            {
                listenerList.removeListener(listener);
                if (listenerList.getListenerCount() == 0)
                {
                    modeListeners.remove(this);
                }
            }
        }
    }

    public Mode getScope ()
    {
        assert Assertions.check(isOwner());

        return scope;
    }

    /**
     * Border entry for scope, cast to Mode after the type assertion.
     */
    public void setScope (Border t)
    {
        assert Assertions.check(isOwner());
        assert Assertions.check(t instanceof Mode); // valueTypeCheck
        assert Assertions.check(isOwner());

        setScope((Mode) t);
    }

    /**
     * Same sequence keyed to scopeField(); mode and scope may hold equal Mode values because each
     * setter compares only with its own field.
     */
    protected void setScope (Mode scope)
    {
        assert scope != null; // valueParameter
        assert scope instanceof Mode; // typeCheck

        assert isOwner();

        final boolean valueStrong = getContext().scopeField().getReferenceStrength() == ReferenceStrength.STRONG;

        if (!scope.equals(this.scope))
        {
            prepareReferenceChange(getContext().scopeField(), this, scope, false);

            // set value
            final Mode lastValue = this.scope;
            this.scope = scope;

            if (scope != null && valueStrong)
            {
                scope.setParent(getContext().scopeField(), this);
                // Adoption follows scopeField() strength.
                adoptChild(scope);
            }

            // fire mutation handler
            onScopeChanged(lastValue);

            // send notifications
            if (scopeListeners != null)
            {
                ListenerList listenerList = (ListenerList) scopeListeners.get(this);
                if (listenerList != null)
                {
                    listenerList.fireValueChanged(new ConnectionParam(this, getContext().scopeField()), scope, lastValue);
                }
            }

            if (lastValue != null && valueStrong)
            {
                // Released last, only under STRONG.
                lastValue.setParent((ParentRef) null, (ObjectRef) null);
            }
        }
    }

    /**
     * Receives the previous scope.
     */
    protected void onScopeChanged (Mode scope)
    {
        assert Assertions.check(isOwner());

    }

    /**
     * Lazy scopeListeners map.
     */
    public void addScopeListener (ValueListener listener)
    {
        assert Assertions.check(listener != null); // requiredParameter
        assert Assertions.check(isOwner());
        assert Assertions.check(! isTerminated());

        if (scopeListeners == null)
        {
            scopeListeners = new HashMap();
        }

        ListenerList scopeListenerList = (ListenerList) scopeListeners.get(this);
        if (scopeListenerList == null)
        {
            scopeListenerList = new ListenerList();
            scopeListeners.put(this, scopeListenerList);
        }

        scopeListenerList.addListener(listener);
    }

    /**
     * Key dropped once the scope list is empty.
     */
    public void removeScopeListener (ValueListener listener)
    {
        assert Assertions.check(listener != null); // requiredParameter
        assert Assertions.check(isOwner());
        assert Assertions.check(scopeListeners != null); // != null

        if (scopeListeners != null)
        {
            final ListenerList listenerList = (ListenerList) scopeListeners.get(this);
            if (listenerList != null)
            {
                listenerList.removeListener(listener);
                if (listenerList.getListenerCount() == 0)
                {
                    scopeListeners.remove(this);
                }
            }
        }
    }

    public Handler getHandler ()
    {
        assert Assertions.check(isOwner());

        return handler;
    }

    /**
     * Accepts HandlerLink and asserts and casts it to Handler; setFilter uses the same types.
     */
    public void setHandler (HandlerLink t)
    {
        assert Assertions.check(isOwner());
        assert Assertions.check(t instanceof Handler); // valueTypeCheck
        assert Assertions.check(isOwner());

        setHandler((Handler) t);
    }

    /**
     * Same sequence keyed to handlerField().
     */
    protected void setHandler (Handler handler)
    {
        assert handler != null; // valueParameter
        assert handler instanceof Handler; // typeCheck

        assert isOwner();

        final boolean valueStrong = getContext().handlerField().getReferenceStrength() == ReferenceStrength.STRONG;

        if (!handler.equals(this.handler))
        {
            prepareReferenceChange(getContext().handlerField(), this, handler, false);

            // set value
            final Handler lastValue = this.handler;
            this.handler = handler;

            if (handler != null && valueStrong)
            {
                handler.setParent(getContext().handlerField(), this);
                // Adopted only under a STRONG handlerField().
                adoptChild(handler);
            }

            // fire mutation handler
            onHandlerChanged(lastValue);

            // send notifications
            if (handlerListeners != null)
            {
                ListenerList listenerList = (ListenerList) handlerListeners.get(this);
                if (listenerList != null)
                {
                    listenerList.fireValueChanged(new ConnectionParam(this, getContext().handlerField()), handler, lastValue);
                }
            }

            if (lastValue != null && valueStrong)
            {
                // Old Handler released after notification.
                lastValue.setParent((ParentRef) null, (ObjectRef) null);
            }
        }
    }

    /**
     * Receives the previous handler.
     */
    protected void onHandlerChanged (Handler handler)
    {
        assert Assertions.check(isOwner());

    }

    /**
     * Lazy handlerListeners map.
     */
    public void addHandlerListener (ValueListener listener)
    {
        assert Assertions.check(listener != null); // requiredParameter
        assert Assertions.check(isOwner());
        assert Assertions.check(! isTerminated());

        if (handlerListeners == null)
        {
            handlerListeners = new HashMap();
        }

        ListenerList handlerListenerList = (ListenerList) handlerListeners.get(this);
        if (handlerListenerList == null)
        {
            handlerListenerList = new ListenerList();
            handlerListeners.put(this, handlerListenerList);
        }

        handlerListenerList.addListener(listener);
    }

    /**
     * Key dropped once the handler list is empty.
     */
    public void removeHandlerListener (ValueListener listener)
    {
        assert Assertions.check(listener != null); // requiredParameter
        assert Assertions.check(isOwner());
        assert Assertions.check(handlerListeners != null); // != null

        if (handlerListeners != null)
        {
            final ListenerList listenerList = (ListenerList) handlerListeners.get(this);
            if (listenerList != null)
            {
                listenerList.removeListener(listener);
                if (listenerList.getListenerCount() == 0)
                {
                    handlerListeners.remove(this);
                }
            }
        }
    }

    public Handler getFilter ()
    {
        assert Assertions.check(isOwner());

        return filter;
    }

    /**
     * HandlerLink entry for the filter property.
     */
    public void setFilter (HandlerLink t)
    {
        assert Assertions.check(isOwner());
        assert Assertions.check(t instanceof Handler); // valueTypeCheck
        assert Assertions.check(isOwner());

        setFilter((Handler) t);
    }

    /**
     * Same change sequence keyed to filterField(); the parameter fitler is compared with, and
     * stored into, this.filter.
     */
    protected void setFilter (Handler fitler)
    {
        assert fitler != null; // valueParameter
        assert fitler instanceof Handler; // typeCheck

        assert isOwner();

        final boolean valueStrong = getContext().filterField().getReferenceStrength() == ReferenceStrength.STRONG;

        if (!fitler.equals(this.filter))
        {
            prepareReferenceChange(getContext().filterField(), this, fitler, false);

            // set value
            final Handler lastValue = this.filter;
            this.filter = fitler;

            if (fitler != null && valueStrong)
            {
                fitler.setParent(getContext().filterField(), this);
                // Adoption depends on filterField() strength.
                adoptChild(fitler);
            }

            // fire mutation handler
            onFilterChanged(lastValue);

            // send notifications
            if (filterListeners != null)
            {
                ListenerList listenerList = (ListenerList) filterListeners.get(this);
                if (listenerList != null)
                {
                    listenerList.fireValueChanged(new ConnectionParam(this, getContext().filterField()), fitler, lastValue);
                }
            }

            if (lastValue != null && valueStrong)
            {
                // The replaced filter is released last.
                lastValue.setParent((ParentRef) null, (ObjectRef) null);
            }
        }
    }

    /**
     * Receives the previous filter, under the parameter name fitler.
     */
    protected void onFilterChanged (Handler fitler)
    {
        assert Assertions.check(isOwner());

    }

    /**
     * Lazy filterListeners map.
     */
    public void addFilterListener (ValueListener listener)
    {
        assert Assertions.check(listener != null); // requiredParameter
        assert Assertions.check(isOwner());
        assert Assertions.check(! isTerminated());

        if (filterListeners == null)
        {
            filterListeners = new HashMap();
        }

        ListenerList filterListenerList = (ListenerList) filterListeners.get(this);
        if (filterListenerList == null)
        {
            filterListenerList = new ListenerList();
            filterListeners.put(this, filterListenerList);
        }

        filterListenerList.addListener(listener);
    }

    /**
     * Key dropped once the filter list is empty.
     */
    public void removeFilterListener (ValueListener listener)
    {
        assert Assertions.check(listener != null); // requiredParameter
        assert Assertions.check(isOwner());
        assert Assertions.check(filterListeners != null); // != null

        if (filterListeners != null)
        {
            final ListenerList listenerList = (ListenerList) filterListeners.get(this);
            if (listenerList != null)
            {
                listenerList.removeListener(listener);
                if (listenerList.getListenerCount() == 0)
                {
                    filterListeners.remove(this);
                }
            }
        }
    }

    public Pipe getInput ()
    {
        assert Assertions.check(isOwner());

        return input;
    }

    /**
     * PipeLink entry for the input property.
     */
    public void setInput (PipeLink t)
    {
        assert Assertions.check(isOwner());
        assert Assertions.check(t instanceof Pipe); // valueTypeCheck
        assert Assertions.check(isOwner());

        setInput((Pipe) t);
    }

    /**
     * Same sequence keyed to inputField().
     */
    protected void setInput (Pipe input)
    {
        assert input != null; // valueParameter
        assert input instanceof Pipe; // typeCheck

        assert isOwner();

        final boolean valueStrong = getContext().inputField().getReferenceStrength() == ReferenceStrength.STRONG;

        if (!input.equals(this.input))
        {
            prepareReferenceChange(getContext().inputField(), this, input, false);

            // set value
            final Pipe lastValue = this.input;
            this.input = input;

            if (input != null && valueStrong)
            {
                input.setParent(getContext().inputField(), this);
                // Adopted only when inputField() reports STRONG.
                adoptChild(input);
            }

            // fire mutation handler
            onInputChanged(lastValue);

            // send notifications
            if (inputListeners != null)
            {
                ListenerList listenerList = (ListenerList) inputListeners.get(this);
                if (listenerList != null)
                {
                    listenerList.fireValueChanged(new ConnectionParam(this, getContext().inputField()), input, lastValue);
                }
            }

            if (lastValue != null && valueStrong)
            {
                // Old input Pipe released after notification.
                lastValue.setParent((ParentRef) null, (ObjectRef) null);
            }
        }
    }

    /**
     * Receives the previous input.
     */
    protected void onInputChanged (Pipe input)
    {
        assert Assertions.check(isOwner());

    }

    /**
     * Lazy inputListeners map with one list per instance.
     */
    public void addInputListener (ValueListener listener)
    {
        assert Assertions.check(listener != null); // requiredParameter
        assert Assertions.check(isOwner());
        assert Assertions.check(! isTerminated());

        if (inputListeners == null)
        {
            inputListeners = new HashMap();
        }

        ListenerList inputListenerList = (ListenerList) inputListeners.get(this);
        if (inputListenerList == null)
        {
            inputListenerList = new ListenerList();
            inputListeners.put(this, inputListenerList);
        }

        inputListenerList.addListener(listener);
    }

    /**
     * Key dropped once the input list is empty.
     */
    public void removeInputListener (ValueListener listener)
    {
        assert Assertions.check(listener != null); // requiredParameter
        assert Assertions.check(isOwner());
        assert Assertions.check(inputListeners != null); // != null

        if (inputListeners != null)
        {
            final ListenerList listenerList = (ListenerList) inputListeners.get(this);
            if (listenerList != null)
            {
                listenerList.removeListener(listener);
                if (listenerList.getListenerCount() == 0)
                {
                    inputListeners.remove(this);
                }
            }
        }
    }

    public Pipe getOutput ()
    {
        assert Assertions.check(isOwner());

        return output;
    }

    /**
     * PipeLink entry for the output property, the last of the twenty references.
     */
    public void setOutput (PipeLink t)
    {
        assert Assertions.check(isOwner());
        assert Assertions.check(t instanceof Pipe); // valueTypeCheck
        assert Assertions.check(isOwner());

        setOutput((Pipe) t);
    }

    /**
     * Same sequence keyed to outputField(); an output equal to the stored one triggers nothing.
     */
    protected void setOutput (Pipe output)
    {
        assert output != null; // valueParameter
        assert output instanceof Pipe; // typeCheck

        assert isOwner();

        final boolean valueStrong = getContext().outputField().getReferenceStrength() == ReferenceStrength.STRONG;

        if (!output.equals(this.output))
        {
            prepareReferenceChange(getContext().outputField(), this, output, false);

            // set value
            final Pipe lastValue = this.output;
            this.output = output;

            if (output != null && valueStrong)
            {
                output.setParent(getContext().outputField(), this);
                // Adopted only under a STRONG outputField().
                adoptChild(output);
            }

            // fire mutation handler
            onOutputChanged(lastValue);

            // send notifications
            if (outputListeners != null)
            {
                ListenerList listenerList = (ListenerList) outputListeners.get(this);
                if (listenerList != null)
                {
                    listenerList.fireValueChanged(new ConnectionParam(this, getContext().outputField()), output, lastValue);
                }
            }

            if (lastValue != null && valueStrong)
            {
                // Old output released last.
                lastValue.setParent((ParentRef) null, (ObjectRef) null);
            }
        }
    }

    /**
     * Receives the previous output.
     */
    protected void onOutputChanged (Pipe output)
    {
        assert Assertions.check(isOwner());

    }

    /**
     * Lazy outputListeners map; terminate clears this instance's entry along with the other
     * twenty.
     */
    public void addOutputListener (ValueListener listener)
    {
        assert Assertions.check(listener != null); // requiredParameter
        assert Assertions.check(isOwner());
        assert Assertions.check(! isTerminated());

        if (outputListeners == null)
        {
            outputListeners = new HashMap();
        }

        ListenerList outputListenerList = (ListenerList) outputListeners.get(this);
        if (outputListenerList == null)
        {
            outputListenerList = new ListenerList();
            outputListeners.put(this, outputListenerList);
        }

        outputListenerList.addListener(listener);
    }

    /**
     * Key dropped once the output list is empty.
     */
    public void removeOutputListener (ValueListener listener)
    {
        assert Assertions.check(listener != null); // requiredParameter
        assert Assertions.check(isOwner());
        assert Assertions.check(outputListeners != null); // != null

        if (outputListeners != null)
        {
            final ListenerList listenerList = (ListenerList) outputListeners.get(this);
            if (listenerList != null)
            {
                listenerList.removeListener(listener);
                if (listenerList.getListenerCount() == 0)
                {
                    outputListeners.remove(this);
                }
            }
        }
    }
    
    //  - Forwarders --------------------------------------------------------------------------------------------------

    @Override
    public ObjectRef asObjectRef ()
    {
        // Returns the resolved peer rather than this binding, so ObjectRef callers work on
        // whatever Context.INSTANCE.resolve yields.
        return getPeer();
    }

    /**
     * The Context singleton doubles as the preferences object, the same one for every instance.
     */
    @Override
    public AbstractPreferences getPreferences ()
    {
        return getContext();
    }

    /**
     * The CoreNode view is again the peer, resolved through getPeer on each call.
     */
    @Override
    public CoreNode asCoreNode ()
    {
        return getPeer();
    }

    /**
     * Property-holder lookups also go to the Context singleton, which therefore has to be a
     * NamedPropertyHolder as well as an AbstractPreferences for these returns to compile.
     */
    @Override
    public NamedPropertyHolder getPropertyHolder ()
    {
        return getContext();
    }

    /**
     * Returns the value of getPeer instead of building a copy; no field of this binding is
     * duplicated.
     */
    @Override
    public Object clone ()
    {
        return getPeer();
    }

}
