/*
 * Stores seventeen observable values for one parameter (string, boolean and one target value),
 * each exposed through a reference accessor, a getter, a setter that forwards to an overridable
 * apply method, an empty on-changed hook, and add/remove listener methods. An apply method changes
 * its field only when the value differs, calls the hook with the old value, then notifies the
 * ListenerList that a static map holds for this instance. initialize wires an owning Device, an
 * input port, a channel and an output port, attaching each under a slot taken from the shared
 * ParamContext. dispose drops this instance's listener lists, and the last methods adapt
 * ParamHost/ParamView by returning the context-resolved node, the context, or the ports and
 * channel.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanParameterRef;
import com.drarovan.ramona.core.ConnectionParam;
import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.core.StringParameterRef;
import java.util.HashMap;

public abstract class AbstractParam extends ObjectRef implements ParamHost, ParamView
{

    /**
     * Set only by initialize and returned unchecked by getOwner, so it is null until initialize
     * has run.
     */
    protected Device owner;
    /**
     * Static, so one map serves every instance, with this instance as key and its ListenerList as
     * value. It is created lazily by the first addNameListener call on any instance and never set
     * back to null, so the null tests on it only matter before that first registration. The other
     * sixteen listener maps below follow the same scheme for their own property.
     */
    private static HashMap nameListeners;
    /**
     * Starts as "", so applyName("") on a fresh instance changes nothing and fires nothing; every
     * string field here starts as "" and every boolean field as false.
     */
    protected String name = "";
    private static HashMap targetListeners;
    /**
     * Null until applyTarget receives a non-null value; while a value is held, it has been
     * attached to this instance under the context's target slot and registered as a child.
     */
    protected ModTarget target;
    private static HashMap labelListeners;
    /**
     * Backing value of the label property: written only by applyLabel and read by getLabel.
     */
    protected String labelText = "";
    private static HashMap unitListeners;
    /**
     * Written only by applyUnit and read only by getLabelValue, so this field holds the unit
     * property's value.
     */
    protected String label = "";
    private static HashMap formatListeners;
    /**
     * Written only by applyFormat and returned by getFormat, so this field holds the format
     * property's value.
     */
    protected String unit = "";
    private static HashMap visibleListeners;
    protected boolean visible = false;
    /**
     * Attached to this instance under the context's in-port slot during initialize; getInPort
     * returns null before that.
     */
    protected Port2 inPort;
    private static HashMap lockedListeners;
    protected boolean locked = false;
    /**
     * Attached under the context's channel slot during initialize, after the input port and before
     * the output port.
     */
    protected Channel channel;
    private static HashMap mutedListeners;
    protected boolean muted = false;
    private static HashMap soloedListeners;
    protected boolean soloed = false;
    private static HashMap shortNameListeners;
    protected String shortName = "";
    private static HashMap armedListeners;
    protected boolean armed = false;
    /**
     * Attached last in initialize, under the context's out-port slot.
     */
    protected Port2 outPort;
    private static HashMap automatedListeners;
    protected boolean automated = false;
    private static HashMap colorListeners;
    protected String color = "";
    private static HashMap hiddenListeners;
    protected boolean hidden = false;
    private static HashMap descriptionListeners;
    protected String description = "";
    private static HashMap expandedListeners;
    protected boolean expanded = false;
    private static HashMap tooltipListeners;
    protected String tooltip = "";
    /**
     * Set once at class load. Every check here is written as !$assertionsDisabled$ && ..., so with
     * assertions disabled Checks.verify is never called and none of these preconditions are
     * enforced. Behaviour must not depend on those calls running.
     */
    static final boolean $assertionsDisabled$ = !AbstractParam.class.desiredAssertionStatus();

    /**
     * Leaves owner, ports, channel and target null; a subclass has to call initialize before the
     * link getters return anything.
     */
    protected AbstractParam()
    {
    }

    /**
     * Stores the owner, then stores and attaches the input port, channel and output port in that
     * order, passing each its own slot from ParamContext and this instance. With assertions off, a
     * null device is stored silently, while a null port or channel fails with NullPointerException
     * at its attach call after the earlier links were already attached. Being final, the wiring
     * order cannot be changed by a subclass.
     */
    protected final void initialize(Device device, Port2 inputPort, Channel ch, Port2 outputPort)
    {
        if(!$assertionsDisabled$ && !(Checks.verify(device != null)))
            throw new AssertionError();
        owner = device;
        if(!$assertionsDisabled$ && !(Checks.verify(inputPort != null)))
            throw new AssertionError();
        inPort = inputPort;
        // The slot passed here tells the port which role this parameter holds toward it; the
        // channel and output port get different slots from the same context.
        inPort.attach(getContext().inPortSlot(), this);
        if(!$assertionsDisabled$ && !(Checks.verify(ch != null)))
            throw new AssertionError();
        channel = ch;
        channel.attach(getContext().channelSlot(), this);
        if(!$assertionsDisabled$ && !(Checks.verify(outputPort != null)))
        {
            throw new AssertionError();
        } else
        {
            outPort = outputPort;
            outPort.attach(getContext().outPortSlot(), this);
            return;
        }
    }

    /**
     * Meant to run once: the first check requires that the instance is not yet disposed. Each map
     * is null-tested because it exists only after some instance, not necessarily this one,
     * registered a listener of that kind.
     */
    @Override
    public void dispose()
    {
        if(!$assertionsDisabled$ && !(Checks.verify(!isDisposed())))
            throw new AssertionError();
        // Listener lists live in static maps keyed by instance; release this instance's entries.
        if(nameListeners != null)
            nameListeners.remove(this);
        if(targetListeners != null)
            targetListeners.remove(this);
        if(labelListeners != null)
            labelListeners.remove(this);
        if(unitListeners != null)
            unitListeners.remove(this);
        if(formatListeners != null)
            formatListeners.remove(this);
        if(visibleListeners != null)
            visibleListeners.remove(this);
        if(lockedListeners != null)
            lockedListeners.remove(this);
        if(mutedListeners != null)
            mutedListeners.remove(this);
        if(soloedListeners != null)
            soloedListeners.remove(this);
        if(shortNameListeners != null)
            shortNameListeners.remove(this);
        if(armedListeners != null)
            armedListeners.remove(this);
        if(automatedListeners != null)
            automatedListeners.remove(this);
        if(colorListeners != null)
            colorListeners.remove(this);
        if(hiddenListeners != null)
            hiddenListeners.remove(this);
        if(descriptionListeners != null)
            descriptionListeners.remove(this);
        if(expandedListeners != null)
            expandedListeners.remove(this);
        if(tooltipListeners != null)
            tooltipListeners.remove(this);
        // Base-class disposal runs after all seventeen map entries are removed, so none of the
        // static maps still refers to this instance when it returns.
        super.dispose();
    }

    /**
     * Casts this to DeviceNode and hands it to the context as a CoreNode, so it works only when
     * the concrete subclass is a DeviceNode; any other subclass throws ClassCastException here.
     * The resolved result is cast back to DeviceNode, and getCoreNode, getCoreTarget and clone all
     * go through this method.
     */
    public DeviceNode getNode()
    {
        return (DeviceNode)ParamContext.INSTANCE.resolve((CoreNode)(DeviceNode)this);
    }

    /**
     * Always the single ParamContext.INSTANCE, so every instance takes its slots and node
     * resolution from the same context.
     */
    public ParamContext getContext()
    {
        return ParamContext.INSTANCE;
    }

    /**
     * Unlike the property getters, this has no accessibility check.
     */
    public Device getOwner()
    {
        return owner;
    }

    /**
     * Builds a new StringParameterRef on each call from only this instance and the name slot;
     * applyName passes one of these to listeners as the event source.
     */
    @Override
    public StringParameterRef nameProperty()
    {
        if(!$assertionsDisabled$ && !(Checks.verify(isAccessible())))
            throw new AssertionError();
        else
            return new StringParameterRef(this, getContext().nameSlot());
    }

    /**
     * Returns the field as stored; the accessibility check runs only when assertions are enabled.
     */
    public String getName()
    {
        if(!$assertionsDisabled$ && !(Checks.verify(isAccessible())))
            throw new AssertionError();
        else
            return name;
    }

    /**
     * Protected entry point that forwards to applyName, so an override of applyName sees every
     * name write made through here.
     */
    protected void setName(String s)
    {
        if(!$assertionsDisabled$ && !(Checks.verify(isAccessible())))
        {
            throw new AssertionError();
        } else
        {
            applyName(s);
            return;
        }
    }

    /**
     * Changes name only when the new string differs by equals, then keeps the old value, assigns,
     * calls onNameChanged(old) and fires listeners with (ref, new, old). Example: with name "",
     * applyName("Gain") stores "Gain", calls onNameChanged("") and fires ("Gain", ""); a second
     * applyName("Gain") does nothing. With assertions off, a null argument fails with
     * NullPointerException at s.equals.
     */
    protected void applyName(String s)
    {
        if(!$assertionsDisabled$ && !(Checks.verify(isAccessible())))
            throw new AssertionError();
        if(!$assertionsDisabled$ && !(Checks.verify(s != null)))
            throw new AssertionError();
        if(!s.equals(name))
        {
            String s1 = name;
            name = s;
            // The hook runs after the field already holds the new value and before any listener is
            // told, so subclass reactions happen first.
            onNameChanged(s1);
            if(nameListeners != null)
            {
                // The list is looked up after the hook returns, so a listener registered from
                // inside onNameChanged is notified of this same change.
                ListenerList listenerlist = (ListenerList)nameListeners.get(this);
                if(listenerlist != null)
                    listenerlist.fireValueChanged(nameProperty(), s, s1);
            }
        }
    }

    /**
     * Empty hook whose argument is the previous name; when called from applyName the field already
     * holds the new one.
     */
    protected void onNameChanged(String s)
    {
        if(!$assertionsDisabled$ && !(Checks.verify(isAccessible())))
            throw new AssertionError();
        else
            return;
    }

    /**
     * Creates the shared map on the first registration by any instance and this instance's list on
     * its first name listener, then appends to it. Null listeners and disposed instances are
     * rejected only when assertions are enabled.
     */
    public void addNameListener(ValueListener listener)
    {
        if(!$assertionsDisabled$ && !(Checks.verify(listener != null)))
            throw new AssertionError();
        if(!$assertionsDisabled$ && !(Checks.verify(isAccessible())))
            throw new AssertionError();
        if(!$assertionsDisabled$ && !(Checks.verify(!isDisposed())))
            throw new AssertionError();
        if(nameListeners == null)
            nameListeners = new HashMap();
        ListenerList listenerlist = (ListenerList)nameListeners.get(this);
        if(listenerlist == null)
        {
            listenerlist = new ListenerList();
            nameListeners.put(this, listenerlist);
        }
        listenerlist.addListener(listener);
    }

    /**
     * With assertions on, calling before any instance has registered a name listener fails the map
     * check; otherwise a missing map or list is a silent no-op. A list emptied here is dropped
     * from the map, so a later add starts a fresh list.
     */
    public void removeNameListener(ValueListener listener)
    {
        if(!$assertionsDisabled$ && !(Checks.verify(isAccessible())))
            throw new AssertionError();
        if(!$assertionsDisabled$ && !(Checks.verify(nameListeners != null)))
            throw new AssertionError();
        if(nameListeners != null)
        {
            ListenerList listenerlist = (ListenerList)nameListeners.get(this);
            if(listenerlist != null)
            {
                listenerlist.removeListener(listener);
                if(listenerlist.getListenerCount() == 0)
                    nameListeners.remove(this);
            }
        }
    }

    /**
     * Returns null while no target is set, including after applyTarget(null).
     */
    public ModTarget getTarget()
    {
        if(!$assertionsDisabled$ && !(Checks.verify(isAccessible())))
            throw new AssertionError();
        else
            return target;
    }

    /**
     * The target is exposed as a ConnectionParam built from this instance and the target slot, not
     * as a string or boolean reference.
     */
    @Override
    public ConnectionParam targetProperty()
    {
        if(!$assertionsDisabled$ && !(Checks.verify(isAccessible())))
            throw new AssertionError();
        else
            return new ConnectionParam(this, getContext().targetSlot());
    }

    /**
     * Accepts any TargetBase but casts it to ModTarget; with assertions off, a value of another
     * subclass throws ClassCastException at the cast before any state changes. Null passes both
     * the check and the cast and clears the target.
     */
    protected void setTarget(TargetBase value)
    {
        if(!$assertionsDisabled$ && !(Checks.verify(isAccessible())))
            throw new AssertionError();
        if(!$assertionsDisabled$ && !(Checks.verify(value == null || (value instanceof ModTarget))))
            throw new AssertionError();
        if(!$assertionsDisabled$ && !(Checks.verify(isAccessible())))
        {
            throw new AssertionError();
        } else
        {
            applyTarget((ModTarget)value);
            return;
        }
    }

    /**
     * A change is detected when going from null to non-null, or when the current target is
     * non-null and not equal to the new one; clearing to null counts because equals returns false
     * for null under the Object.equals contract. Example: with target A, applyTarget(B) stores B,
     * attaches and registers B, calls onTargetChanged(A), fires (B, A), then detaches A.
     * applyTarget(null) with no current target does nothing.
     */
    protected void applyTarget(ModTarget newTarget)
    {
        if(!$assertionsDisabled$ && !(Checks.verify(newTarget == null || (newTarget instanceof ModTarget))))
            throw new AssertionError();
        if(!$assertionsDisabled$ && !(Checks.verify(isAccessible())))
            throw new AssertionError();
        if(target == null && newTarget != null || target != null && !target.equals(newTarget))
        {
            ModTarget oldTarget = target;
            target = newTarget;
            if(newTarget != null)
            {
                // The new target is attached and registered before the hook and listeners run, so
                // they already see it in place.
                newTarget.attach(getContext().targetSlot(), this);
                registerChild(newTarget);
            }
            onTargetChanged(oldTarget);
            if(targetListeners != null)
            {
                ListenerList listenerlist = (ListenerList)targetListeners.get(this);
                if(listenerlist != null)
                    listenerlist.fireValueChanged(new ConnectionParam(this, getContext().targetSlot()), newTarget, oldTarget);
            }
            // Detaching comes last, so the hook and listeners can still reach the old target in
            // its attached state; attaching to null on both arguments is how the old target is
            // released.
            if(oldTarget != null)
                oldTarget.attach((ParentRef)null, (ObjectRef)null);
        }
    }

    /**
     * Empty hook whose argument is the previous target, which may be null; the new one is already
     * stored, attached and registered.
     */
    protected void onTargetChanged(ModTarget oldTarget)
    {
        if(!$assertionsDisabled$ && !(Checks.verify(isAccessible())))
            throw new AssertionError();
        else
            return;
    }

    /**
     * Same lazy creation as the other add methods, on the target map; listeners later receive
     * ModTarget values (or null) as new and old.
     */
    public void addTargetListener(ValueListener listener)
    {
        if(!$assertionsDisabled$ && !(Checks.verify(listener != null)))
            throw new AssertionError();
        if(!$assertionsDisabled$ && !(Checks.verify(isAccessible())))
            throw new AssertionError();
        if(!$assertionsDisabled$ && !(Checks.verify(!isDisposed())))
            throw new AssertionError();
        if(targetListeners == null)
            targetListeners = new HashMap();
        ListenerList listenerlist = (ListenerList)targetListeners.get(this);
        if(listenerlist == null)
        {
            listenerlist = new ListenerList();
            targetListeners.put(this, listenerlist);
        }
        listenerlist.addListener(listener);
    }

    /**
     * Also asserts a non-null listener, which removeNameListener does not; otherwise, emptied
     * lists are removed from the map the same way.
     */
    public void removeTargetListener(ValueListener listener)
    {
        if(!$assertionsDisabled$ && !(Checks.verify(listener != null)))
            throw new AssertionError();
        if(!$assertionsDisabled$ && !(Checks.verify(isAccessible())))
            throw new AssertionError();
        if(!$assertionsDisabled$ && !(Checks.verify(targetListeners != null)))
            throw new AssertionError();
        if(targetListeners != null)
        {
            ListenerList listenerlist = (ListenerList)targetListeners.get(this);
            if(listenerlist != null)
            {
                listenerlist.removeListener(listener);
                if(listenerlist.getListenerCount() == 0)
                    targetListeners.remove(this);
            }
        }
    }

    /**
     * Reference over the label slot; the value behind it is the labelText field.
     */
    @Override
    public StringParameterRef labelProperty()
    {
        if(!$assertionsDisabled$ && !(Checks.verify(isAccessible())))
            throw new AssertionError();
        else
            return new StringParameterRef(this, getContext().labelSlot());
    }

    /**
     * Reads labelText, not the field called label, which belongs to the unit property.
     */
    public String getLabel()
    {
        if(!$assertionsDisabled$ && !(Checks.verify(isAccessible())))
            throw new AssertionError();
        else
            return labelText;
    }

    /**
     * Forwards to applyLabel; setLabel itself does nothing else.
     */
    protected void setLabel(String s)
    {
        if(!$assertionsDisabled$ && !(Checks.verify(isAccessible())))
        {
            throw new AssertionError();
        } else
        {
            applyLabel(s);
            return;
        }
    }

    /**
     * Same store, hook, notify order as applyName, applied to labelText. Example: with labelText
     * "Cutoff", applyLabel("Freq") stores "Freq", calls onLabelChanged("Cutoff") and fires
     * ("Freq", "Cutoff"); with assertions off a null argument throws NullPointerException at
     * equals.
     */
    protected void applyLabel(String s)
    {
        if(!$assertionsDisabled$ && !(Checks.verify(isAccessible())))
            throw new AssertionError();
        if(!$assertionsDisabled$ && !(Checks.verify(s != null)))
            throw new AssertionError();
        if(!s.equals(labelText))
        {
            String s1 = labelText;
            labelText = s;
            onLabelChanged(s1);
            if(labelListeners != null)
            {
                ListenerList listenerlist = (ListenerList)labelListeners.get(this);
                if(listenerlist != null)
                    listenerlist.fireValueChanged(labelProperty(), s, s1);
            }
        }
    }

    /**
     * Empty hook receiving the previous labelText; overrides run before label listeners are
     * notified.
     */
    protected void onLabelChanged(String s)
    {
        if(!$assertionsDisabled$ && !(Checks.verify(isAccessible())))
            throw new AssertionError();
        else
            return;
    }

    /**
     * Lazily creates the shared label map and this instance's list, then appends the listener.
     */
    public void addLabelListener(ValueListener listener)
    {
        if(!$assertionsDisabled$ && !(Checks.verify(listener != null)))
            throw new AssertionError();
        if(!$assertionsDisabled$ && !(Checks.verify(isAccessible())))
            throw new AssertionError();
        if(!$assertionsDisabled$ && !(Checks.verify(!isDisposed())))
            throw new AssertionError();
        if(labelListeners == null)
            labelListeners = new HashMap();
        ListenerList listenerlist = (ListenerList)labelListeners.get(this);
        if(listenerlist == null)
        {
            listenerlist = new ListenerList();
            labelListeners.put(this, listenerlist);
        }
        listenerlist.addListener(listener);
    }

    /**
     * Drops this instance's label entry once its list becomes empty; with assertions on, the map
     * must already exist.
     */
    public void removeLabelListener(ValueListener listener)
    {
        if(!$assertionsDisabled$ && !(Checks.verify(isAccessible())))
            throw new AssertionError();
        if(!$assertionsDisabled$ && !(Checks.verify(labelListeners != null)))
            throw new AssertionError();
        if(labelListeners != null)
        {
            ListenerList listenerlist = (ListenerList)labelListeners.get(this);
            if(listenerlist != null)
            {
                listenerlist.removeListener(listener);
                if(listenerlist.getListenerCount() == 0)
                    labelListeners.remove(this);
            }
        }
    }

    /**
     * Reference over the unit slot; the value behind it is the field named label, as applyUnit
     * writes it.
     */
    @Override
    public StringParameterRef unitProperty()
    {
        if(!$assertionsDisabled$ && !(Checks.verify(isAccessible())))
            throw new AssertionError();
        else
            return new StringParameterRef(this, getContext().unitSlot());
    }

    /**
     * Returns the label field, which only applyUnit writes, so this is the read side of the unit
     * property.
     */
    public String getLabelValue()
    {
        if(!$assertionsDisabled$ && !(Checks.verify(isAccessible())))
            throw new AssertionError();
        else
            return label;
    }

    /**
     * Forwards to applyUnit with no other work.
     */
    protected void setUnit(String s)
    {
        if(!$assertionsDisabled$ && !(Checks.verify(isAccessible())))
        {
            throw new AssertionError();
        } else
        {
            applyUnit(s);
            return;
        }
    }

    /**
     * Compares against and writes the label field, then calls onUnitChanged(old) and fires with a
     * unitProperty() reference. Example: label "" and applyUnit("dB") stores "dB" and fires ("dB",
     * ""); repeating the call fires nothing.
     */
    protected void applyUnit(String s)
    {
        if(!$assertionsDisabled$ && !(Checks.verify(isAccessible())))
            throw new AssertionError();
        if(!$assertionsDisabled$ && !(Checks.verify(s != null)))
            throw new AssertionError();
        if(!s.equals(label))
        {
            String s1 = label;
            label = s;
            onUnitChanged(s1);
            if(unitListeners != null)
            {
                ListenerList listenerlist = (ListenerList)unitListeners.get(this);
                if(listenerlist != null)
                    listenerlist.fireValueChanged(unitProperty(), s, s1);
            }
        }
    }

    /**
     * Empty hook receiving the previous label-field value, called only after that field already
     * holds the new unit.
     */
    protected void onUnitChanged(String s)
    {
        if(!$assertionsDisabled$ && !(Checks.verify(isAccessible())))
            throw new AssertionError();
        else
            return;
    }

    /**
     * Lazily creates the shared unit map and this instance's list, then appends the listener.
     */
    public void addUnitListener(ValueListener listener)
    {
        if(!$assertionsDisabled$ && !(Checks.verify(listener != null)))
            throw new AssertionError();
        if(!$assertionsDisabled$ && !(Checks.verify(isAccessible())))
            throw new AssertionError();
        if(!$assertionsDisabled$ && !(Checks.verify(!isDisposed())))
            throw new AssertionError();
        if(unitListeners == null)
            unitListeners = new HashMap();
        ListenerList listenerlist = (ListenerList)unitListeners.get(this);
        if(listenerlist == null)
        {
            listenerlist = new ListenerList();
            unitListeners.put(this, listenerlist);
        }
        listenerlist.addListener(listener);
    }

    /**
     * Drops this instance's unit entry when its list empties; a missing map or list is otherwise
     * ignored.
     */
    public void removeUnitListener(ValueListener listener)
    {
        if(!$assertionsDisabled$ && !(Checks.verify(isAccessible())))
            throw new AssertionError();
        if(!$assertionsDisabled$ && !(Checks.verify(unitListeners != null)))
            throw new AssertionError();
        if(unitListeners != null)
        {
            ListenerList listenerlist = (ListenerList)unitListeners.get(this);
            if(listenerlist != null)
            {
                listenerlist.removeListener(listener);
                if(listenerlist.getListenerCount() == 0)
                    unitListeners.remove(this);
            }
        }
    }

    /**
     * Reference over the format slot; the value behind it lives in the field named unit.
     */
    @Override
    public StringParameterRef formatProperty()
    {
        if(!$assertionsDisabled$ && !(Checks.verify(isAccessible())))
            throw new AssertionError();
        else
            return new StringParameterRef(this, getContext().formatSlot());
    }

    /**
     * Returns the unit field, which only applyFormat writes.
     */
    public String getFormat()
    {
        if(!$assertionsDisabled$ && !(Checks.verify(isAccessible())))
            throw new AssertionError();
        else
            return unit;
    }

    /**
     * Forwards to applyFormat with no other work.
     */
    protected void setFormat(String s)
    {
        if(!$assertionsDisabled$ && !(Checks.verify(isAccessible())))
        {
            throw new AssertionError();
        } else
        {
            applyFormat(s);
            return;
        }
    }

    /**
     * Compares with and writes the unit field; the hook gets the old value before listeners get
     * (formatProperty() ref, new, old). Example: unit "%.1f" and applyFormat("%.2f") fires
     * ("%.2f", "%.1f").
     */
    protected void applyFormat(String s)
    {
        if(!$assertionsDisabled$ && !(Checks.verify(isAccessible())))
            throw new AssertionError();
        if(!$assertionsDisabled$ && !(Checks.verify(s != null)))
            throw new AssertionError();
        if(!s.equals(unit))
        {
            String s1 = unit;
            unit = s;
            onFormatChanged(s1);
            if(formatListeners != null)
            {
                ListenerList listenerlist = (ListenerList)formatListeners.get(this);
                if(listenerlist != null)
                    listenerlist.fireValueChanged(formatProperty(), s, s1);
            }
        }
    }

    /**
     * Empty hook receiving the previous unit-field value.
     */
    protected void onFormatChanged(String s)
    {
        if(!$assertionsDisabled$ && !(Checks.verify(isAccessible())))
            throw new AssertionError();
        else
            return;
    }

    /**
     * Lazily creates the shared format map and this instance's list, then appends the listener.
     */
    public void addFormatListener(ValueListener listener)
    {
        if(!$assertionsDisabled$ && !(Checks.verify(listener != null)))
            throw new AssertionError();
        if(!$assertionsDisabled$ && !(Checks.verify(isAccessible())))
            throw new AssertionError();
        if(!$assertionsDisabled$ && !(Checks.verify(!isDisposed())))
            throw new AssertionError();
        if(formatListeners == null)
            formatListeners = new HashMap();
        ListenerList listenerlist = (ListenerList)formatListeners.get(this);
        if(listenerlist == null)
        {
            listenerlist = new ListenerList();
            formatListeners.put(this, listenerlist);
        }
        listenerlist.addListener(listener);
    }

    /**
     * Drops this instance's format entry once its list empties; with assertions on, the map must
     * already exist.
     */
    public void removeFormatListener(ValueListener listener)
    {
        if(!$assertionsDisabled$ && !(Checks.verify(isAccessible())))
            throw new AssertionError();
        if(!$assertionsDisabled$ && !(Checks.verify(formatListeners != null)))
            throw new AssertionError();
        if(formatListeners != null)
        {
            ListenerList listenerlist = (ListenerList)formatListeners.get(this);
            if(listenerlist != null)
            {
                listenerlist.removeListener(listener);
                if(listenerlist.getListenerCount() == 0)
                    formatListeners.remove(this);
            }
        }
    }

    /**
     * Reference over the visible slot, built new on each call.
     */
    @Override
    public BooleanParameterRef visibleProperty()
    {
        if(!$assertionsDisabled$ && !(Checks.verify(isAccessible())))
            throw new AssertionError();
        else
            return new BooleanParameterRef(this, getContext().visibleSlot());
    }

    /**
     * False until a setter or apply call changes it.
     */
    public boolean isVisible()
    {
        if(!$assertionsDisabled$ && !(Checks.verify(isAccessible())))
            throw new AssertionError();
        else
            return visible;
    }

    /**
     * Forwards to applyVisible; nothing else happens here.
     */
    protected void setVisible(boolean flag)
    {
        if(!$assertionsDisabled$ && !(Checks.verify(isAccessible())))
        {
            throw new AssertionError();
        } else
        {
            applyVisible(flag);
            return;
        }
    }

    /**
     * Acts only when the flag actually flips. Example: visible false, applyVisible(true) stores
     * true, calls onVisibleChanged(false) and fires (true, false); a second applyVisible(true)
     * does nothing. Boolean apply methods have no null case to guard.
     */
    protected void applyVisible(boolean flag)
    {
        if(!$assertionsDisabled$ && !(Checks.verify(isAccessible())))
            throw new AssertionError();
        if(flag != visible)
        {
            boolean flag1 = visible;
            visible = flag;
            onVisibleChanged(flag1);
            if(visibleListeners != null)
            {
                ListenerList listenerlist = (ListenerList)visibleListeners.get(this);
                if(listenerlist != null)
                    listenerlist.fireValueChanged(visibleProperty(), flag, flag1);
            }
        }
    }

    /**
     * When called from applyVisible, the argument is always the opposite of the current visible
     * value, since the hook runs only on a flip.
     */
    protected void onVisibleChanged(boolean flag)
    {
        if(!$assertionsDisabled$ && !(Checks.verify(isAccessible())))
            throw new AssertionError();
        else
            return;
    }

    /**
     * Lazily creates the shared visible map and this instance's list, then appends the listener.
     */
    public void addVisibleListener(ValueListener listener)
    {
        if(!$assertionsDisabled$ && !(Checks.verify(listener != null)))
            throw new AssertionError();
        if(!$assertionsDisabled$ && !(Checks.verify(isAccessible())))
            throw new AssertionError();
        if(!$assertionsDisabled$ && !(Checks.verify(!isDisposed())))
            throw new AssertionError();
        if(visibleListeners == null)
            visibleListeners = new HashMap();
        ListenerList listenerlist = (ListenerList)visibleListeners.get(this);
        if(listenerlist == null)
        {
            listenerlist = new ListenerList();
            visibleListeners.put(this, listenerlist);
        }
        listenerlist.addListener(listener);
    }

    /**
     * Drops this instance's visible entry when its list empties; a missing map or list is
     * otherwise ignored.
     */
    public void removeVisibleListener(ValueListener listener)
    {
        if(!$assertionsDisabled$ && !(Checks.verify(isAccessible())))
            throw new AssertionError();
        if(!$assertionsDisabled$ && !(Checks.verify(visibleListeners != null)))
            throw new AssertionError();
        if(visibleListeners != null)
        {
            ListenerList listenerlist = (ListenerList)visibleListeners.get(this);
            if(listenerlist != null)
            {
                listenerlist.removeListener(listener);
                if(listenerlist.getListenerCount() == 0)
                    visibleListeners.remove(this);
            }
        }
    }

    /**
     * No accessibility check; null until initialize has run.
     */
    public Port2 getInPort()
    {
        return inPort;
    }

    /**
     * Reference over the locked slot, built new on each call.
     */
    @Override
    public BooleanParameterRef lockedProperty()
    {
        if(!$assertionsDisabled$ && !(Checks.verify(isAccessible())))
            throw new AssertionError();
        else
            return new BooleanParameterRef(this, getContext().lockedSlot());
    }

    /**
     * Returns the stored flag; starts false.
     */
    public boolean isLocked()
    {
        if(!$assertionsDisabled$ && !(Checks.verify(isAccessible())))
            throw new AssertionError();
        else
            return locked;
    }

    /**
     * Forwards to applyLocked; nothing in this class consults locked before any other setter runs.
     */
    protected void setLocked(boolean flag)
    {
        if(!$assertionsDisabled$ && !(Checks.verify(isAccessible())))
        {
            throw new AssertionError();
        } else
        {
            applyLocked(flag);
            return;
        }
    }

    /**
     * Flips locked only on a real change, then calls onLockedChanged(old) and notifies locked
     * listeners with (ref, new, old).
     */
    protected void applyLocked(boolean flag)
    {
        if(!$assertionsDisabled$ && !(Checks.verify(isAccessible())))
            throw new AssertionError();
        if(flag != locked)
        {
            boolean flag1 = locked;
            locked = flag;
            onLockedChanged(flag1);
            if(lockedListeners != null)
            {
                ListenerList listenerlist = (ListenerList)lockedListeners.get(this);
                if(listenerlist != null)
                    listenerlist.fireValueChanged(lockedProperty(), flag, flag1);
            }
        }
    }

    /**
     * Empty hook receiving the previous locked flag.
     */
    protected void onLockedChanged(boolean flag)
    {
        if(!$assertionsDisabled$ && !(Checks.verify(isAccessible())))
            throw new AssertionError();
        else
            return;
    }

    /**
     * Lazily creates the shared locked map and this instance's list, then appends the listener.
     */
    public void addLockedListener(ValueListener listener)
    {
        if(!$assertionsDisabled$ && !(Checks.verify(listener != null)))
            throw new AssertionError();
        if(!$assertionsDisabled$ && !(Checks.verify(isAccessible())))
            throw new AssertionError();
        if(!$assertionsDisabled$ && !(Checks.verify(!isDisposed())))
            throw new AssertionError();
        if(lockedListeners == null)
            lockedListeners = new HashMap();
        ListenerList listenerlist = (ListenerList)lockedListeners.get(this);
        if(listenerlist == null)
        {
            listenerlist = new ListenerList();
            lockedListeners.put(this, listenerlist);
        }
        listenerlist.addListener(listener);
    }

    /**
     * Drops this instance's locked entry once its list empties.
     */
    public void removeLockedListener(ValueListener listener)
    {
        if(!$assertionsDisabled$ && !(Checks.verify(isAccessible())))
            throw new AssertionError();
        if(!$assertionsDisabled$ && !(Checks.verify(lockedListeners != null)))
            throw new AssertionError();
        if(lockedListeners != null)
        {
            ListenerList listenerlist = (ListenerList)lockedListeners.get(this);
            if(listenerlist != null)
            {
                listenerlist.removeListener(listener);
                if(listenerlist.getListenerCount() == 0)
                    lockedListeners.remove(this);
            }
        }
    }

    /**
     * No accessibility check; returns the channel attached in initialize, or null before it.
     */
    public Channel getChannel()
    {
        return channel;
    }

    /**
     * Reference over the muted slot, built new on each call.
     */
    @Override
    public BooleanParameterRef mutedProperty()
    {
        if(!$assertionsDisabled$ && !(Checks.verify(isAccessible())))
            throw new AssertionError();
        else
            return new BooleanParameterRef(this, getContext().mutedSlot());
    }

    /**
     * Returns the stored flag; starts false.
     */
    public boolean isMuted()
    {
        if(!$assertionsDisabled$ && !(Checks.verify(isAccessible())))
            throw new AssertionError();
        else
            return muted;
    }

    /**
     * Forwards to applyMuted.
     */
    protected void setMuted(boolean flag)
    {
        if(!$assertionsDisabled$ && !(Checks.verify(isAccessible())))
        {
            throw new AssertionError();
        } else
        {
            applyMuted(flag);
            return;
        }
    }

    /**
     * Same flip-only rule: muted false and applyMuted(true) calls onMutedChanged(false) then fires
     * (true, false).
     */
    protected void applyMuted(boolean flag)
    {
        if(!$assertionsDisabled$ && !(Checks.verify(isAccessible())))
            throw new AssertionError();
        if(flag != muted)
        {
            boolean flag1 = muted;
            muted = flag;
            onMutedChanged(flag1);
            if(mutedListeners != null)
            {
                ListenerList listenerlist = (ListenerList)mutedListeners.get(this);
                if(listenerlist != null)
                    listenerlist.fireValueChanged(mutedProperty(), flag, flag1);
            }
        }
    }

    /**
     * Empty hook receiving the previous muted flag.
     */
    protected void onMutedChanged(boolean flag)
    {
        if(!$assertionsDisabled$ && !(Checks.verify(isAccessible())))
            throw new AssertionError();
        else
            return;
    }

    /**
     * Lazily creates the shared muted map and this instance's list, then appends the listener.
     */
    public void addMutedListener(ValueListener listener)
    {
        if(!$assertionsDisabled$ && !(Checks.verify(listener != null)))
            throw new AssertionError();
        if(!$assertionsDisabled$ && !(Checks.verify(isAccessible())))
            throw new AssertionError();
        if(!$assertionsDisabled$ && !(Checks.verify(!isDisposed())))
            throw new AssertionError();
        if(mutedListeners == null)
            mutedListeners = new HashMap();
        ListenerList listenerlist = (ListenerList)mutedListeners.get(this);
        if(listenerlist == null)
        {
            listenerlist = new ListenerList();
            mutedListeners.put(this, listenerlist);
        }
        listenerlist.addListener(listener);
    }

    /**
     * Drops this instance's muted entry once its list empties.
     */
    public void removeMutedListener(ValueListener listener)
    {
        if(!$assertionsDisabled$ && !(Checks.verify(isAccessible())))
            throw new AssertionError();
        if(!$assertionsDisabled$ && !(Checks.verify(mutedListeners != null)))
            throw new AssertionError();
        if(mutedListeners != null)
        {
            ListenerList listenerlist = (ListenerList)mutedListeners.get(this);
            if(listenerlist != null)
            {
                listenerlist.removeListener(listener);
                if(listenerlist.getListenerCount() == 0)
                    mutedListeners.remove(this);
            }
        }
    }

    /**
     * Reference over the soloed slot, built new on each call.
     */
    @Override
    public BooleanParameterRef soloedProperty()
    {
        if(!$assertionsDisabled$ && !(Checks.verify(isAccessible())))
            throw new AssertionError();
        else
            return new BooleanParameterRef(this, getContext().soloedSlot());
    }

    /**
     * Returns the stored flag; starts false.
     */
    public boolean isSoloed()
    {
        if(!$assertionsDisabled$ && !(Checks.verify(isAccessible())))
            throw new AssertionError();
        else
            return soloed;
    }

    /**
     * The only public setter among the seventeen properties; all the others are protected, so
     * soloed is the one value outside code can change through this class.
     */
    public void setSoloed(boolean flag)
    {
        if(!$assertionsDisabled$ && !(Checks.verify(isAccessible())))
        {
            throw new AssertionError();
        } else
        {
            applySoloed(flag);
            return;
        }
    }

    /**
     * Changes soloed only on a flip, calls onSoloedChanged(old), then notifies soloed listeners
     * with (ref, new, old).
     */
    protected void applySoloed(boolean flag)
    {
        if(!$assertionsDisabled$ && !(Checks.verify(isAccessible())))
            throw new AssertionError();
        if(flag != soloed)
        {
            boolean flag1 = soloed;
            soloed = flag;
            onSoloedChanged(flag1);
            if(soloedListeners != null)
            {
                ListenerList listenerlist = (ListenerList)soloedListeners.get(this);
                if(listenerlist != null)
                    listenerlist.fireValueChanged(soloedProperty(), flag, flag1);
            }
        }
    }

    /**
     * Empty hook receiving the previous soloed flag.
     */
    protected void onSoloedChanged(boolean flag)
    {
        if(!$assertionsDisabled$ && !(Checks.verify(isAccessible())))
            throw new AssertionError();
        else
            return;
    }

    /**
     * Lazily creates the shared soloed map and this instance's list, then appends the listener.
     */
    public void addSoloedListener(ValueListener listener)
    {
        if(!$assertionsDisabled$ && !(Checks.verify(listener != null)))
            throw new AssertionError();
        if(!$assertionsDisabled$ && !(Checks.verify(isAccessible())))
            throw new AssertionError();
        if(!$assertionsDisabled$ && !(Checks.verify(!isDisposed())))
            throw new AssertionError();
        if(soloedListeners == null)
            soloedListeners = new HashMap();
        ListenerList listenerlist = (ListenerList)soloedListeners.get(this);
        if(listenerlist == null)
        {
            listenerlist = new ListenerList();
            soloedListeners.put(this, listenerlist);
        }
        listenerlist.addListener(listener);
    }

    /**
     * Drops this instance's soloed entry once its list empties.
     */
    public void removeSoloedListener(ValueListener listener)
    {
        if(!$assertionsDisabled$ && !(Checks.verify(isAccessible())))
            throw new AssertionError();
        if(!$assertionsDisabled$ && !(Checks.verify(soloedListeners != null)))
            throw new AssertionError();
        if(soloedListeners != null)
        {
            ListenerList listenerlist = (ListenerList)soloedListeners.get(this);
            if(listenerlist != null)
            {
                listenerlist.removeListener(listener);
                if(listenerlist.getListenerCount() == 0)
                    soloedListeners.remove(this);
            }
        }
    }

    /**
     * Reference over the short-name slot, built new on each call.
     */
    @Override
    public StringParameterRef shortNameProperty()
    {
        if(!$assertionsDisabled$ && !(Checks.verify(isAccessible())))
            throw new AssertionError();
        else
            return new StringParameterRef(this, getContext().shortNameSlot());
    }

    /**
     * Returns the stored string; starts as "".
     */
    public String getShortName()
    {
        if(!$assertionsDisabled$ && !(Checks.verify(isAccessible())))
            throw new AssertionError();
        else
            return shortName;
    }

    /**
     * Forwards to applyShortName.
     */
    protected void setShortName(String s)
    {
        if(!$assertionsDisabled$ && !(Checks.verify(isAccessible())))
        {
            throw new AssertionError();
        } else
        {
            applyShortName(s);
            return;
        }
    }

    /**
     * Stores a differing short name, calls onShortNameChanged(old), then fires. Example: shortName
     * "" and applyShortName("Q") fires ("Q", ""); with assertions off, null throws
     * NullPointerException at equals.
     */
    protected void applyShortName(String s)
    {
        if(!$assertionsDisabled$ && !(Checks.verify(isAccessible())))
            throw new AssertionError();
        if(!$assertionsDisabled$ && !(Checks.verify(s != null)))
            throw new AssertionError();
        if(!s.equals(shortName))
        {
            String s1 = shortName;
            shortName = s;
            onShortNameChanged(s1);
            if(shortNameListeners != null)
            {
                ListenerList listenerlist = (ListenerList)shortNameListeners.get(this);
                if(listenerlist != null)
                    listenerlist.fireValueChanged(shortNameProperty(), s, s1);
            }
        }
    }

    /**
     * Empty hook receiving the previous short name.
     */
    protected void onShortNameChanged(String s)
    {
        if(!$assertionsDisabled$ && !(Checks.verify(isAccessible())))
            throw new AssertionError();
        else
            return;
    }

    /**
     * Lazily creates the shared short-name map and this instance's list, then appends the
     * listener.
     */
    public void addShortNameListener(ValueListener listener)
    {
        if(!$assertionsDisabled$ && !(Checks.verify(listener != null)))
            throw new AssertionError();
        if(!$assertionsDisabled$ && !(Checks.verify(isAccessible())))
            throw new AssertionError();
        if(!$assertionsDisabled$ && !(Checks.verify(!isDisposed())))
            throw new AssertionError();
        if(shortNameListeners == null)
            shortNameListeners = new HashMap();
        ListenerList listenerlist = (ListenerList)shortNameListeners.get(this);
        if(listenerlist == null)
        {
            listenerlist = new ListenerList();
            shortNameListeners.put(this, listenerlist);
        }
        listenerlist.addListener(listener);
    }

    /**
     * Drops this instance's short-name entry once its list empties.
     */
    public void removeShortNameListener(ValueListener listener)
    {
        if(!$assertionsDisabled$ && !(Checks.verify(isAccessible())))
            throw new AssertionError();
        if(!$assertionsDisabled$ && !(Checks.verify(shortNameListeners != null)))
            throw new AssertionError();
        if(shortNameListeners != null)
        {
            ListenerList listenerlist = (ListenerList)shortNameListeners.get(this);
            if(listenerlist != null)
            {
                listenerlist.removeListener(listener);
                if(listenerlist.getListenerCount() == 0)
                    shortNameListeners.remove(this);
            }
        }
    }

    /**
     * Reference over the armed slot, built new on each call.
     */
    @Override
    public BooleanParameterRef armedProperty()
    {
        if(!$assertionsDisabled$ && !(Checks.verify(isAccessible())))
            throw new AssertionError();
        else
            return new BooleanParameterRef(this, getContext().armedSlot());
    }

    /**
     * Returns the stored flag; starts false.
     */
    public boolean isArmed()
    {
        if(!$assertionsDisabled$ && !(Checks.verify(isAccessible())))
            throw new AssertionError();
        else
            return armed;
    }

    /**
     * Forwards to applyArmed.
     */
    protected void setArmed(boolean flag)
    {
        if(!$assertionsDisabled$ && !(Checks.verify(isAccessible())))
        {
            throw new AssertionError();
        } else
        {
            applyArmed(flag);
            return;
        }
    }

    /**
     * Flip-only update of armed, followed by onArmedChanged(old) and notification of armed
     * listeners.
     */
    protected void applyArmed(boolean flag)
    {
        if(!$assertionsDisabled$ && !(Checks.verify(isAccessible())))
            throw new AssertionError();
        if(flag != armed)
        {
            boolean flag1 = armed;
            armed = flag;
            onArmedChanged(flag1);
            if(armedListeners != null)
            {
                ListenerList listenerlist = (ListenerList)armedListeners.get(this);
                if(listenerlist != null)
                    listenerlist.fireValueChanged(armedProperty(), flag, flag1);
            }
        }
    }

    /**
     * Empty hook receiving the previous armed flag.
     */
    protected void onArmedChanged(boolean flag)
    {
        if(!$assertionsDisabled$ && !(Checks.verify(isAccessible())))
            throw new AssertionError();
        else
            return;
    }

    /**
     * Lazily creates the shared armed map and this instance's list, then appends the listener.
     */
    public void addArmedListener(ValueListener listener)
    {
        if(!$assertionsDisabled$ && !(Checks.verify(listener != null)))
            throw new AssertionError();
        if(!$assertionsDisabled$ && !(Checks.verify(isAccessible())))
            throw new AssertionError();
        if(!$assertionsDisabled$ && !(Checks.verify(!isDisposed())))
            throw new AssertionError();
        if(armedListeners == null)
            armedListeners = new HashMap();
        ListenerList listenerlist = (ListenerList)armedListeners.get(this);
        if(listenerlist == null)
        {
            listenerlist = new ListenerList();
            armedListeners.put(this, listenerlist);
        }
        listenerlist.addListener(listener);
    }

    /**
     * Drops this instance's armed entry once its list empties.
     */
    public void removeArmedListener(ValueListener listener)
    {
        if(!$assertionsDisabled$ && !(Checks.verify(isAccessible())))
            throw new AssertionError();
        if(!$assertionsDisabled$ && !(Checks.verify(armedListeners != null)))
            throw new AssertionError();
        if(armedListeners != null)
        {
            ListenerList listenerlist = (ListenerList)armedListeners.get(this);
            if(listenerlist != null)
            {
                listenerlist.removeListener(listener);
                if(listenerlist.getListenerCount() == 0)
                    armedListeners.remove(this);
            }
        }
    }

    /**
     * No accessibility check; returns the output port attached in initialize, or null before it.
     */
    public Port2 getOutPort()
    {
        return outPort;
    }

    /**
     * Reference over the automated slot, built new on each call.
     */
    @Override
    public BooleanParameterRef automatedProperty()
    {
        if(!$assertionsDisabled$ && !(Checks.verify(isAccessible())))
            throw new AssertionError();
        else
            return new BooleanParameterRef(this, getContext().automatedSlot());
    }

    /**
     * Returns the stored flag; starts false.
     */
    public boolean isAutomated()
    {
        if(!$assertionsDisabled$ && !(Checks.verify(isAccessible())))
            throw new AssertionError();
        else
            return automated;
    }

    /**
     * Forwards to applyAutomated.
     */
    protected void setAutomated(boolean flag)
    {
        if(!$assertionsDisabled$ && !(Checks.verify(isAccessible())))
        {
            throw new AssertionError();
        } else
        {
            applyAutomated(flag);
            return;
        }
    }

    /**
     * Flip-only update of automated, then onAutomatedChanged(old), then notification of automated
     * listeners with (ref, new, old).
     */
    protected void applyAutomated(boolean flag)
    {
        if(!$assertionsDisabled$ && !(Checks.verify(isAccessible())))
            throw new AssertionError();
        if(flag != automated)
        {
            boolean flag1 = automated;
            automated = flag;
            onAutomatedChanged(flag1);
            if(automatedListeners != null)
            {
                ListenerList listenerlist = (ListenerList)automatedListeners.get(this);
                if(listenerlist != null)
                    listenerlist.fireValueChanged(automatedProperty(), flag, flag1);
            }
        }
    }

    /**
     * Empty hook receiving the previous automated flag.
     */
    protected void onAutomatedChanged(boolean flag)
    {
        if(!$assertionsDisabled$ && !(Checks.verify(isAccessible())))
            throw new AssertionError();
        else
            return;
    }

    /**
     * Lazily creates the shared automated map and this instance's list, then appends the listener.
     */
    public void addAutomatedListener(ValueListener listener)
    {
        if(!$assertionsDisabled$ && !(Checks.verify(listener != null)))
            throw new AssertionError();
        if(!$assertionsDisabled$ && !(Checks.verify(isAccessible())))
            throw new AssertionError();
        if(!$assertionsDisabled$ && !(Checks.verify(!isDisposed())))
            throw new AssertionError();
        if(automatedListeners == null)
            automatedListeners = new HashMap();
        ListenerList listenerlist = (ListenerList)automatedListeners.get(this);
        if(listenerlist == null)
        {
            listenerlist = new ListenerList();
            automatedListeners.put(this, listenerlist);
        }
        listenerlist.addListener(listener);
    }

    /**
     * Drops this instance's automated entry once its list empties.
     */
    public void removeAutomatedListener(ValueListener listener)
    {
        if(!$assertionsDisabled$ && !(Checks.verify(isAccessible())))
            throw new AssertionError();
        if(!$assertionsDisabled$ && !(Checks.verify(automatedListeners != null)))
            throw new AssertionError();
        if(automatedListeners != null)
        {
            ListenerList listenerlist = (ListenerList)automatedListeners.get(this);
            if(listenerlist != null)
            {
                listenerlist.removeListener(listener);
                if(listenerlist.getListenerCount() == 0)
                    automatedListeners.remove(this);
            }
        }
    }

    /**
     * Reference over the color slot; the color value itself is kept as a plain string.
     */
    @Override
    public StringParameterRef colorProperty()
    {
        if(!$assertionsDisabled$ && !(Checks.verify(isAccessible())))
            throw new AssertionError();
        else
            return new StringParameterRef(this, getContext().colorSlot());
    }

    /**
     * Returns the stored string; starts as "".
     */
    public String getColor()
    {
        if(!$assertionsDisabled$ && !(Checks.verify(isAccessible())))
            throw new AssertionError();
        else
            return color;
    }

    /**
     * Forwards to applyColor.
     */
    protected void setColor(String s)
    {
        if(!$assertionsDisabled$ && !(Checks.verify(isAccessible())))
        {
            throw new AssertionError();
        } else
        {
            applyColor(s);
            return;
        }
    }

    /**
     * Stores a differing color string, calls onColorChanged(old), then fires; strings are compared
     * by equals only, so values that differ only in letter case still count as a change.
     */
    protected void applyColor(String s)
    {
        if(!$assertionsDisabled$ && !(Checks.verify(isAccessible())))
            throw new AssertionError();
        if(!$assertionsDisabled$ && !(Checks.verify(s != null)))
            throw new AssertionError();
        if(!s.equals(color))
        {
            String s1 = color;
            color = s;
            onColorChanged(s1);
            if(colorListeners != null)
            {
                ListenerList listenerlist = (ListenerList)colorListeners.get(this);
                if(listenerlist != null)
                    listenerlist.fireValueChanged(colorProperty(), s, s1);
            }
        }
    }

    /**
     * Empty hook receiving the previous color string.
     */
    protected void onColorChanged(String s)
    {
        if(!$assertionsDisabled$ && !(Checks.verify(isAccessible())))
            throw new AssertionError();
        else
            return;
    }

    /**
     * Lazily creates the shared color map and this instance's list, then appends the listener.
     */
    public void addColorListener(ValueListener listener)
    {
        if(!$assertionsDisabled$ && !(Checks.verify(listener != null)))
            throw new AssertionError();
        if(!$assertionsDisabled$ && !(Checks.verify(isAccessible())))
            throw new AssertionError();
        if(!$assertionsDisabled$ && !(Checks.verify(!isDisposed())))
            throw new AssertionError();
        if(colorListeners == null)
            colorListeners = new HashMap();
        ListenerList listenerlist = (ListenerList)colorListeners.get(this);
        if(listenerlist == null)
        {
            listenerlist = new ListenerList();
            colorListeners.put(this, listenerlist);
        }
        listenerlist.addListener(listener);
    }

    /**
     * Drops this instance's color entry once its list empties.
     */
    public void removeColorListener(ValueListener listener)
    {
        if(!$assertionsDisabled$ && !(Checks.verify(isAccessible())))
            throw new AssertionError();
        if(!$assertionsDisabled$ && !(Checks.verify(colorListeners != null)))
            throw new AssertionError();
        if(colorListeners != null)
        {
            ListenerList listenerlist = (ListenerList)colorListeners.get(this);
            if(listenerlist != null)
            {
                listenerlist.removeListener(listener);
                if(listenerlist.getListenerCount() == 0)
                    colorListeners.remove(this);
            }
        }
    }

    /**
     * Reference over the hidden slot, built new on each call.
     */
    public BooleanParameterRef hiddenProperty()
    {
        if(!$assertionsDisabled$ && !(Checks.verify(isAccessible())))
            throw new AssertionError();
        else
            return new BooleanParameterRef(this, getContext().hiddenSlot());
    }

    /**
     * Reads the hidden field, which applyHidden alone writes; it is kept apart from visible, and
     * neither apply method touches the other.
     */
    public boolean isHidden()
    {
        if(!$assertionsDisabled$ && !(Checks.verify(isAccessible())))
            throw new AssertionError();
        else
            return hidden;
    }

    /**
     * Forwards to applyHidden.
     */
    protected void setHidden(boolean flag)
    {
        if(!$assertionsDisabled$ && !(Checks.verify(isAccessible())))
        {
            throw new AssertionError();
        } else
        {
            applyHidden(flag);
            return;
        }
    }

    /**
     * Flip-only update of hidden, then onHiddenChanged(old), then notification of hidden
     * listeners.
     */
    protected void applyHidden(boolean flag)
    {
        if(!$assertionsDisabled$ && !(Checks.verify(isAccessible())))
            throw new AssertionError();
        if(flag != hidden)
        {
            boolean flag1 = hidden;
            hidden = flag;
            onHiddenChanged(flag1);
            if(hiddenListeners != null)
            {
                ListenerList listenerlist = (ListenerList)hiddenListeners.get(this);
                if(listenerlist != null)
                    listenerlist.fireValueChanged(hiddenProperty(), flag, flag1);
            }
        }
    }

    /**
     * Empty hook receiving the previous hidden flag.
     */
    protected void onHiddenChanged(boolean flag)
    {
        if(!$assertionsDisabled$ && !(Checks.verify(isAccessible())))
            throw new AssertionError();
        else
            return;
    }

    /**
     * Lazily creates the shared hidden map and this instance's list, then appends the listener.
     */
    public void addHiddenListener(ValueListener listener)
    {
        if(!$assertionsDisabled$ && !(Checks.verify(listener != null)))
            throw new AssertionError();
        if(!$assertionsDisabled$ && !(Checks.verify(isAccessible())))
            throw new AssertionError();
        if(!$assertionsDisabled$ && !(Checks.verify(!isDisposed())))
            throw new AssertionError();
        if(hiddenListeners == null)
            hiddenListeners = new HashMap();
        ListenerList listenerlist = (ListenerList)hiddenListeners.get(this);
        if(listenerlist == null)
        {
            listenerlist = new ListenerList();
            hiddenListeners.put(this, listenerlist);
        }
        listenerlist.addListener(listener);
    }

    /**
     * Drops this instance's hidden entry once its list empties.
     */
    public void removeHiddenListener(ValueListener listener)
    {
        if(!$assertionsDisabled$ && !(Checks.verify(isAccessible())))
            throw new AssertionError();
        if(!$assertionsDisabled$ && !(Checks.verify(hiddenListeners != null)))
            throw new AssertionError();
        if(hiddenListeners != null)
        {
            ListenerList listenerlist = (ListenerList)hiddenListeners.get(this);
            if(listenerlist != null)
            {
                listenerlist.removeListener(listener);
                if(listenerlist.getListenerCount() == 0)
                    hiddenListeners.remove(this);
            }
        }
    }

    /**
     * Reference over the description slot, built new on each call.
     */
    @Override
    public StringParameterRef descriptionProperty()
    {
        if(!$assertionsDisabled$ && !(Checks.verify(isAccessible())))
            throw new AssertionError();
        else
            return new StringParameterRef(this, getContext().descriptionSlot());
    }

    /**
     * Returns the stored string; starts as "".
     */
    public String getDescription()
    {
        if(!$assertionsDisabled$ && !(Checks.verify(isAccessible())))
            throw new AssertionError();
        else
            return description;
    }

    /**
     * Forwards to applyDescription.
     */
    protected void setDescription(String s)
    {
        if(!$assertionsDisabled$ && !(Checks.verify(isAccessible())))
        {
            throw new AssertionError();
        } else
        {
            applyDescription(s);
            return;
        }
    }

    /**
     * Stores a differing description, calls onDescriptionChanged(old), then fires with (ref, new,
     * old); with assertions off, null throws NullPointerException at equals.
     */
    protected void applyDescription(String s)
    {
        if(!$assertionsDisabled$ && !(Checks.verify(isAccessible())))
            throw new AssertionError();
        if(!$assertionsDisabled$ && !(Checks.verify(s != null)))
            throw new AssertionError();
        if(!s.equals(description))
        {
            String s1 = description;
            description = s;
            onDescriptionChanged(s1);
            if(descriptionListeners != null)
            {
                ListenerList listenerlist = (ListenerList)descriptionListeners.get(this);
                if(listenerlist != null)
                    listenerlist.fireValueChanged(descriptionProperty(), s, s1);
            }
        }
    }

    /**
     * Empty hook receiving the previous description.
     */
    protected void onDescriptionChanged(String s)
    {
        if(!$assertionsDisabled$ && !(Checks.verify(isAccessible())))
            throw new AssertionError();
        else
            return;
    }

    /**
     * Lazily creates the shared description map and this instance's list, then appends the
     * listener.
     */
    public void addDescriptionListener(ValueListener listener)
    {
        if(!$assertionsDisabled$ && !(Checks.verify(listener != null)))
            throw new AssertionError();
        if(!$assertionsDisabled$ && !(Checks.verify(isAccessible())))
            throw new AssertionError();
        if(!$assertionsDisabled$ && !(Checks.verify(!isDisposed())))
            throw new AssertionError();
        if(descriptionListeners == null)
            descriptionListeners = new HashMap();
        ListenerList listenerlist = (ListenerList)descriptionListeners.get(this);
        if(listenerlist == null)
        {
            listenerlist = new ListenerList();
            descriptionListeners.put(this, listenerlist);
        }
        listenerlist.addListener(listener);
    }

    /**
     * Drops this instance's description entry once its list empties.
     */
    public void removeDescriptionListener(ValueListener listener)
    {
        if(!$assertionsDisabled$ && !(Checks.verify(isAccessible())))
            throw new AssertionError();
        if(!$assertionsDisabled$ && !(Checks.verify(descriptionListeners != null)))
            throw new AssertionError();
        if(descriptionListeners != null)
        {
            ListenerList listenerlist = (ListenerList)descriptionListeners.get(this);
            if(listenerlist != null)
            {
                listenerlist.removeListener(listener);
                if(listenerlist.getListenerCount() == 0)
                    descriptionListeners.remove(this);
            }
        }
    }

    /**
     * Reference over the expanded slot, built new on each call.
     */
    public BooleanParameterRef expandedProperty()
    {
        if(!$assertionsDisabled$ && !(Checks.verify(isAccessible())))
            throw new AssertionError();
        else
            return new BooleanParameterRef(this, getContext().expandedSlot());
    }

    /**
     * Returns the stored flag; starts false.
     */
    public boolean isExpanded()
    {
        if(!$assertionsDisabled$ && !(Checks.verify(isAccessible())))
            throw new AssertionError();
        else
            return expanded;
    }

    /**
     * Forwards to applyExpanded.
     */
    protected void setExpanded(boolean flag)
    {
        if(!$assertionsDisabled$ && !(Checks.verify(isAccessible())))
        {
            throw new AssertionError();
        } else
        {
            applyExpanded(flag);
            return;
        }
    }

    /**
     * Flip-only update of expanded. Example: expanded false, applyExpanded(true) calls
     * onExpandedChanged(false) and fires (true, false).
     */
    protected void applyExpanded(boolean flag)
    {
        if(!$assertionsDisabled$ && !(Checks.verify(isAccessible())))
            throw new AssertionError();
        if(flag != expanded)
        {
            boolean flag1 = expanded;
            expanded = flag;
            onExpandedChanged(flag1);
            if(expandedListeners != null)
            {
                ListenerList listenerlist = (ListenerList)expandedListeners.get(this);
                if(listenerlist != null)
                    listenerlist.fireValueChanged(expandedProperty(), flag, flag1);
            }
        }
    }

    /**
     * Empty hook receiving the previous expanded flag.
     */
    protected void onExpandedChanged(boolean flag)
    {
        if(!$assertionsDisabled$ && !(Checks.verify(isAccessible())))
            throw new AssertionError();
        else
            return;
    }

    /**
     * Lazily creates the shared expanded map and this instance's list, then appends the listener.
     */
    public void addExpandedListener(ValueListener listener)
    {
        if(!$assertionsDisabled$ && !(Checks.verify(listener != null)))
            throw new AssertionError();
        if(!$assertionsDisabled$ && !(Checks.verify(isAccessible())))
            throw new AssertionError();
        if(!$assertionsDisabled$ && !(Checks.verify(!isDisposed())))
            throw new AssertionError();
        if(expandedListeners == null)
            expandedListeners = new HashMap();
        ListenerList listenerlist = (ListenerList)expandedListeners.get(this);
        if(listenerlist == null)
        {
            listenerlist = new ListenerList();
            expandedListeners.put(this, listenerlist);
        }
        listenerlist.addListener(listener);
    }

    /**
     * Drops this instance's expanded entry once its list empties.
     */
    public void removeExpandedListener(ValueListener listener)
    {
        if(!$assertionsDisabled$ && !(Checks.verify(isAccessible())))
            throw new AssertionError();
        if(!$assertionsDisabled$ && !(Checks.verify(expandedListeners != null)))
            throw new AssertionError();
        if(expandedListeners != null)
        {
            ListenerList listenerlist = (ListenerList)expandedListeners.get(this);
            if(listenerlist != null)
            {
                listenerlist.removeListener(listener);
                if(listenerlist.getListenerCount() == 0)
                    expandedListeners.remove(this);
            }
        }
    }

    /**
     * Reference over the tooltip slot, built new on each call.
     */
    public StringParameterRef tooltipProperty()
    {
        if(!$assertionsDisabled$ && !(Checks.verify(isAccessible())))
            throw new AssertionError();
        else
            return new StringParameterRef(this, getContext().tooltipSlot());
    }

    /**
     * Returns the stored string; starts as "".
     */
    public String getTooltip()
    {
        if(!$assertionsDisabled$ && !(Checks.verify(isAccessible())))
            throw new AssertionError();
        else
            return tooltip;
    }

    /**
     * Forwards to applyTooltip.
     */
    protected void setTooltip(String s)
    {
        if(!$assertionsDisabled$ && !(Checks.verify(isAccessible())))
        {
            throw new AssertionError();
        } else
        {
            applyTooltip(s);
            return;
        }
    }

    /**
     * Last of the string properties, with the same order: compare by equals, store,
     * onTooltipChanged(old), then notify tooltip listeners with (ref, new, old).
     */
    protected void applyTooltip(String s)
    {
        if(!$assertionsDisabled$ && !(Checks.verify(isAccessible())))
            throw new AssertionError();
        if(!$assertionsDisabled$ && !(Checks.verify(s != null)))
            throw new AssertionError();
        if(!s.equals(tooltip))
        {
            String s1 = tooltip;
            tooltip = s;
            onTooltipChanged(s1);
            if(tooltipListeners != null)
            {
                ListenerList listenerlist = (ListenerList)tooltipListeners.get(this);
                if(listenerlist != null)
                    listenerlist.fireValueChanged(tooltipProperty(), s, s1);
            }
        }
    }

    /**
     * Empty hook receiving the previous tooltip.
     */
    protected void onTooltipChanged(String s)
    {
        if(!$assertionsDisabled$ && !(Checks.verify(isAccessible())))
            throw new AssertionError();
        else
            return;
    }

    /**
     * Lazily creates the shared tooltip map and this instance's list, then appends the listener.
     */
    public void addTooltipListener(ValueListener listener)
    {
        if(!$assertionsDisabled$ && !(Checks.verify(listener != null)))
            throw new AssertionError();
        if(!$assertionsDisabled$ && !(Checks.verify(isAccessible())))
            throw new AssertionError();
        if(!$assertionsDisabled$ && !(Checks.verify(!isDisposed())))
            throw new AssertionError();
        if(tooltipListeners == null)
            tooltipListeners = new HashMap();
        ListenerList listenerlist = (ListenerList)tooltipListeners.get(this);
        if(listenerlist == null)
        {
            listenerlist = new ListenerList();
            tooltipListeners.put(this, listenerlist);
        }
        listenerlist.addListener(listener);
    }

    /**
     * Drops this instance's tooltip entry once its list empties; with assertions on, the map must
     * already exist.
     */
    public void removeTooltipListener(ValueListener listener)
    {
        if(!$assertionsDisabled$ && !(Checks.verify(isAccessible())))
            throw new AssertionError();
        if(!$assertionsDisabled$ && !(Checks.verify(tooltipListeners != null)))
            throw new AssertionError();
        if(tooltipListeners != null)
        {
            ListenerList listenerlist = (ListenerList)tooltipListeners.get(this);
            if(listenerlist != null)
            {
                listenerlist.removeListener(listener);
                if(listenerlist.getListenerCount() == 0)
                    tooltipListeners.remove(this);
            }
        }
    }

    /**
     * Delegates to getNode, so it throws ClassCastException unless this instance is a DeviceNode;
     * the result is then treated as an ObjectRef.
     */
    @Override
    public ObjectRef getCoreNode()
    {
        return (ObjectRef)getNode();
    }

    /**
     * Returns the shared ParamContext, the same object getContextModel returns.
     */
    @Override
    public ContextView getContextView()
    {
        return getContext();
    }

    /**
     * Same node as getCoreNode, typed as CoreNode.
     */
    @Override
    public CoreNode getCoreTarget()
    {
        return getNode();
    }

    /**
     * Returns the shared ParamContext, which therefore serves as both the context view and the
     * named-property model.
     */
    @Override
    public NamedPropertyHolder getContextModel()
    {
        return getContext();
    }

    @Override
    public Object clone()
    {
        return getNode();
    }

    /**
     * Returns the output port as a PortLink; null before initialize.
     */
    @Override
    public PortLink getOutPortLink()
    {
        return getOutPort();
    }

    /**
     * Returns the channel as a ChannelLink; null before initialize.
     */
    @Override
    public ChannelLink getChannelLink()
    {
        return getChannel();
    }

    /**
     * Returns the input port as a PortLink; null before initialize.
     */
    @Override
    public PortLink getInPortLink()
    {
        return getInPort();
    }

}
