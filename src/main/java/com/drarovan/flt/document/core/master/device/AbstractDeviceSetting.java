/*
 * Keeps the label, description, target connection, enabled and visible state of a device setting,
 * and tells registered listeners when one of them changes. For the four plain properties, the
 * final setX gets the node's ChangeRecorder if there is one, records the new value, runs applyX
 * (which calls updateX) and then commits. updateX returns early on an equal value; otherwise it
 * calls recordChange, stores the field, runs the onXChanged hook and fires this instance's
 * ListenerList from a static map. The target goes through setTarget, setTargetInternal and
 * updateTarget with no recorder, and also moves ownership.
 */
package com.drarovan.flt.document.core.master.device;

import java.util.HashMap;

import com.drarovan.ramona.core.BooleanParameterRef;
import com.drarovan.ramona.core.ChangeRecorder;
import com.drarovan.ramona.core.ConnectionParam;
import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.core.PropertyRef;

import unnamed.AbstractDocumentItem;
import unnamed.AbstractPreferences;
import unnamed.ContextHolder;
import unnamed.DeviceContentsBase;
import unnamed.DeviceLinkable;
import unnamed.DeviceSlot;
import unnamed.DeviceSource;
import unnamed.FloatCoreModule;
import unnamed.ListenerList;
import unnamed.NamedPropertyHolder;
import unnamed.ObjectContext;
import unnamed.PropertyKey;
import unnamed.ValueListener;

public abstract class AbstractDeviceSetting extends AbstractDocumentItem implements DeviceSource
{

    /**
     * Default label is "FX"; it is replaced only through updateLabel, which stores any non-null
     * value that differs from the current one.
     */
    protected String label = "FX";

    /**
     * Static, so one map serves every instance: each key is an instance with label listeners and
     * its value is that instance's ListenerList. It stays null until the first addLabelListener,
     * so every reader checks for null; an entry goes away when its list empties or on dispose.
     */
    private static HashMap labelListeners;

    protected String description = "";

    /**
     * Same per-instance layout and lazy creation as labelListeners, for description changes.
     */
    private static HashMap descriptionListeners;

    /**
     * Connected target, null until updateTarget stores one; a target stored here has this object
     * set as its owner under the target key.
     */
    protected DeviceTarget target;

    /**
     * Same per-instance layout as labelListeners, for target changes.
     */
    private static HashMap targetListeners;

    /**
     * Starts true, so the first effective setEnabled call is setEnabled (false).
     */
    protected boolean enabled = true;

    /**
     * Same per-instance layout as labelListeners, for enabled changes.
     */
    private static HashMap enabledListeners;

    /**
     * Starts false, so the first effective setVisible call is setVisible (true).
     */
    protected boolean visible = false;

    /**
     * Same per-instance layout as labelListeners, for visible changes.
     */
    private static HashMap visibleListeners;

    protected AbstractDeviceSetting ()
    {
    }

    /**
     * Has no body; being final, it cannot be overridden by subclasses.
     */
    protected final void initialize ()
    {

    }

    @Override
    public void dispose ()
    {
        // Wrapped in assert, so this check runs only when assertions are enabled; the same holds
        // for every FloatCoreModule check in this class.
        assert FloatCoreModule.isAvailable (!isLocked ());

        // Remove all listeners registered for this object.
        if (labelListeners != null)
        {
            // Without this removal the static map would keep this instance as a key, and its
            // listeners with it, after disposal.
            labelListeners.remove (this);

        }
        if (descriptionListeners != null)
        {
            descriptionListeners.remove (this);

        }
        if (targetListeners != null)
        {
            targetListeners.remove (this);

        }
        if (enabledListeners != null)
        {
            enabledListeners.remove (this);

        }
        if (visibleListeners != null)
        {
            visibleListeners.remove (this);

        }
        // Superclass cleanup runs last, after this instance has been dropped from all five
        // listener maps.
        super.dispose ();
    }

    /**
     * Returns this object as its node type.
     */
    public SettingNode toSettingNode ()
    {
        // The shared DeviceContext maps this object to its node; the inner cast needs the runtime
        // object to be a SettingNode, otherwise a ClassCastException is thrown.
        return ((SettingNode) DeviceContext.INSTANCE.toNode((CoreNode) (SettingNode) this));

    }

    public DeviceContext context ()
    {
        // Every instance shares the single DeviceContext.INSTANCE, which also supplies the
        // property keys used throughout this class.
        return DeviceContext.INSTANCE;
    }

    /**
     * Returns a fully qualified reference to the property Label
     */
    @Override
    public PropertyRef propertyRef ()
    {
        assert FloatCoreModule.isAvailable (isOwnerThread ());
        // A new PropertyRef is built on each call, pairing this object with the label key;
        // setLabel uses it to record and updateLabel uses it as the event source.
        return new PropertyRef (this, context ().labelKey ());
    }

    @Override
    public String getLabel ()
    {
        assert FloatCoreModule.isAvailable (isOwnerThread ());
        return label;
    }

    final public void setLabel (String value)
    {
        assert FloatCoreModule.isAvailable (isOwnerThread ());

        // forNode may return null, and then the change is applied with no record or commit;
        // otherwise record comes before applyLabel and commit after it, and if applyLabel throws,
        // commit is not reached.
        final ChangeRecorder recorder = ChangeRecorder.forNode (this);
        if (recorder != null)
        {
            recorder.record (propertyRef (), value);
        }

        // applyLabel is protected and overridable, so a subclass can wrap or replace the update
        // that runs between record and commit.
        applyLabel (value);

        if (recorder != null)
        {
            recorder.commit ();
        }
    }

    protected void applyLabel (String value)
    {
        assert FloatCoreModule.isAvailable (isOwnerThread ());

        updateLabel (value);

    }

    protected void updateLabel (String value)
    {
        assert FloatCoreModule.isAvailable (isOwnerThread ());

        // Validate the new value
        assert FloatCoreModule.isAvailable (value != null);

        // Abort if the original value is already equal.
        if (value.equals (label))
        {
            return;

        }

        // Store value for undo, etc
        recordChange (context ().labelKey (), this, value);

        // Set new value
        final String previous = label;
        // recordChange above runs while label still holds the old value; previous is kept so the
        // hook and the listeners can receive it.
        label = value;

        // The hook runs after the new label is stored but before any listener is notified.
        onLabelChanged (previous);

        // Fire any listeners listening on the value
        // object.
        if (labelListeners != null)
        {
            ListenerList list = (ListenerList) labelListeners.get (this);
            if (list != null)
            {
                // Example: changing "FX" to "Amp" calls fireValueChanged with the label ref, "Amp"
                // and "FX"; setting "Amp" again returns at the equality test and fires nothing.
                list.fireValueChanged (propertyRef (), value, previous);

            }
        }
    }

    /**
     * Empty hook for subclasses, called with the old value after the field has already changed.
     */
    protected void onLabelChanged (String previous)
    {
        assert FloatCoreModule.isAvailable (isOwnerThread ());

    }

    public void addLabelListener (ValueListener listener)
    {
        assert FloatCoreModule.isAvailable (listener != null);
        assert FloatCoreModule.isAvailable (isOwnerThread ());

        assert FloatCoreModule.isAvailable (!isLocked ());

        if (labelListeners == null)
        {
            // Created on the first add for any instance and never set back to null afterwards.
            labelListeners = new HashMap ();

        }

        ListenerList list = (ListenerList) labelListeners.get (this);
        if (list == null)
        {
            list = new ListenerList ();
            // Each instance gets its own list on its first add; later adds reuse that list.
            labelListeners.put (this, list);

        }

        list.addListener (listener);
    }

    public void removeLabelListener (ValueListener listener)
    {
        assert FloatCoreModule.isAvailable (isOwnerThread ());
        // The assertion expects an earlier add, but the null check below still makes a removal
        // without one return quietly when assertions are off.
        assert FloatCoreModule.isAvailable (labelListeners != null);

        if (labelListeners == null)
        {
            return;

        }

        ListenerList list = (ListenerList) labelListeners.get (this);
        if (list != null)
        {
            list.removeListener (listener);

            // Remove list if empty.
            if (list.getListenerCount () == 0)
            {
                // Dropping an empty list keeps the map free of instances with no listeners; a
                // later add creates a fresh list.
                labelListeners.remove (this);
            }
        }
    }

    /**
     * Returns a fully qualified reference to the property Description
     */
    @Override
    public PropertyRef descriptionRef ()
    {
        assert FloatCoreModule.isAvailable (isOwnerThread ());
        // Built anew on each call, like propertyRef, but with the description key.
        return new PropertyRef (this, context ().descriptionKey ());
    }

    public String getDescription ()
    {
        assert FloatCoreModule.isAvailable (isOwnerThread ());
        return description;
    }

    final public void setDescription (String value)
    {
        assert FloatCoreModule.isAvailable (isOwnerThread ());

        // Same record, apply and commit order as setLabel, including the null recorder case.
        final ChangeRecorder recorder = ChangeRecorder.forNode (this);
        if (recorder != null)
        {
            recorder.record (descriptionRef (), value);
        }

        applyDescription (value);

        if (recorder != null)
        {
            recorder.commit ();
        }
    }

    protected void applyDescription (String value)
    {
        assert FloatCoreModule.isAvailable (isOwnerThread ());

        updateDescription (value);

    }

    protected void updateDescription (String value)
    {
        assert FloatCoreModule.isAvailable (isOwnerThread ());

        // Validate the new value
        assert FloatCoreModule.isAvailable (value != null);

        // Abort if the original value is already equal.
        if (value.equals (description))
        {
            return;

        }

        // Store value for undo, etc
        recordChange (context ().descriptionKey (), this, value);

        // Set new value
        final String previous = description;
        // The description value must be non-null, since the equality test above calls
        // value.equals.
        description = value;

        onDescriptionChanged (previous);

        // Fire any listeners listening on the value
        // object.
        if (descriptionListeners != null)
        {
            ListenerList list = (ListenerList) descriptionListeners.get (this);
            if (list != null)
            {
                // Example: from the default "" to "Main bus" fires with the description ref, "Main
                // bus" and ""; passing "" again fires nothing.
                list.fireValueChanged (descriptionRef (), value, previous);

            }
        }
    }

    /**
     * Empty hook, called with the old description after the new one is stored.
     */
    protected void onDescriptionChanged (String previous)
    {
        assert FloatCoreModule.isAvailable (isOwnerThread ());

    }

    public void addDescriptionListener (ValueListener listener)
    {
        assert FloatCoreModule.isAvailable (listener != null);
        assert FloatCoreModule.isAvailable (isOwnerThread ());

        assert FloatCoreModule.isAvailable (!isLocked ());

        if (descriptionListeners == null)
        {
            // Created on first use, as for the label map.
            descriptionListeners = new HashMap ();

        }

        ListenerList list = (ListenerList) descriptionListeners.get (this);
        if (list == null)
        {
            list = new ListenerList ();
            descriptionListeners.put (this, list);

        }

        list.addListener (listener);
    }

    public void removeDescriptionListener (ValueListener listener)
    {
        assert FloatCoreModule.isAvailable (isOwnerThread ());
        // As with labels, the runtime null check covers removal before any add.
        assert FloatCoreModule.isAvailable (descriptionListeners != null);

        if (descriptionListeners == null)
        {
            return;

        }

        ListenerList list = (ListenerList) descriptionListeners.get (this);
        if (list != null)
        {
            list.removeListener (listener);

            // Remove list if empty.
            if (list.getListenerCount () == 0)
            {
                descriptionListeners.remove (this);
            }
        }
    }

    /**
     * Returns the DeviceTarget connected to the Target connection (or null)
     */
    public DeviceTarget getTarget ()
    {
        assert FloatCoreModule.isAvailable (isOwnerThread ());
        return target;
    }

    /**
     * Returns a fully qualified reference to the connection Target
     */
    @Override
    public ConnectionParam targetRef ()
    {
        assert FloatCoreModule.isAvailable (isOwnerThread ());
        // Target is a connection, so a ConnectionParam rather than a PropertyRef is returned; a
        // new one is built on each call.
        return new ConnectionParam (this, context ().targetKey ());
    }

    final public void setTarget (Attachment value)
    {
        // Unlike the other setters, this one opens no ChangeRecorder; the change is recorded only
        // through recordChange inside updateTarget.
        assert FloatCoreModule.isAvailable (isOwnerThread ());
        // Set connection
        setTargetInternal (value);
    }

    protected void setTargetInternal (Attachment value)
    {
        assert FloatCoreModule.isAvailable (isOwnerThread ());
        // Validate the new value
        assert FloatCoreModule.isAvailable ((value == null || value instanceof DeviceTarget));

        assert FloatCoreModule.isAvailable (isOwnerThread ());
        // The cast needs an Attachment that is null or a DeviceTarget; any other kind throws a
        // ClassCastException here, whether or not assertions are on.
        updateTarget ((DeviceTarget) value);
    }

    protected void updateTarget (DeviceTarget value)
    {
        assert FloatCoreModule.isAvailable (value == null || value instanceof DeviceTarget);
        assert FloatCoreModule.isAvailable (isOwnerThread ());

        // Keep the old connected object for later.
        DeviceTarget previous = target;

        // Abort if the original value is already equal.
        if ((target != null || value == null) && (target == null || target
                .equals (value)))
        {
            // Reached when both are null or target.equals (value): null to null returns here, null
            // to T goes on because the first clause is false, and T to an equal T returns.
            return;

        }

        // Store value for undo, etc
        recordChange (context ().targetKey (), this, value, true);

        // Set new value
        target = value;

        // Register this object as owner of the new target.
        if (value != null)
        {
            // The new target first gets this object as owner under the target key and is then
            // registered as a connection, both before the hook and the listeners run.
            value.setOwner (context ().targetKey (), this);

            registerConnection (value);

        }

        // The previous target still has this object as owner while the hook and the listeners run.
        onTargetChanged (previous);
        // Fire the listeners listening on this node
        if (targetListeners != null)
        {
            ListenerList list = (ListenerList) targetListeners.get (this);
            if (list != null)
            {
                // A fresh ConnectionParam with the target key serves as the event source;
                // listeners receive the new and old targets, either of which may be null.
                list.fireValueChanged (new ConnectionParam (this, context ()
                        .targetKey ()), value, previous);

            }
        }

        // Detach the previous target from this object.
        if (previous != null)
        {
            // The old target's owner is cleared only after the listeners have run; when the new
            // value is null, this is the only ownership change made.
            previous.setOwner ((PropertyKey) null, (ObjectRef) null);
        }
    }

    protected void onTargetChanged (DeviceTarget previous)
    {
        assert FloatCoreModule.isAvailable (isOwnerThread ());

    }

    public void addTargetListener (ValueListener listener)
    {
        assert FloatCoreModule.isAvailable (listener != null);
        assert FloatCoreModule.isAvailable (isOwnerThread ());

        assert FloatCoreModule.isAvailable (!isLocked ());

        if (targetListeners == null)
        {
            targetListeners = new HashMap ();

        }

        ListenerList list = (ListenerList) targetListeners.get (this);
        if (list == null)
        {
            list = new ListenerList ();
            targetListeners.put (this, list);

        }

        list.addListener (listener);
    }

    public void removeTargetListener (ValueListener listener)
    {
        assert FloatCoreModule.isAvailable (listener != null);
        assert FloatCoreModule.isAvailable (isOwnerThread ());

        assert FloatCoreModule.isAvailable (targetListeners != null);

        if (targetListeners == null)
        {
            return;

        }

        ListenerList list = (ListenerList) targetListeners.get (this);
        if (list != null)
        {
            list.removeListener (listener);

            // Remove list if empty.
            if (list.getListenerCount () == 0)
            {
                targetListeners.remove (this);
            }
        }
    }

    public BooleanParameterRef enabledRef ()
    {
        assert FloatCoreModule.isAvailable (isOwnerThread ());
        // Built anew on each call, with the enabled key.
        return new BooleanParameterRef (this, context ().enabledKey ());
    }

    public boolean isEnabled ()
    {
        assert FloatCoreModule.isAvailable (isOwnerThread ());
        return enabled;
    }

    final public void setEnabled (boolean value)
    {
        assert FloatCoreModule.isAvailable (isOwnerThread ());

        final ChangeRecorder recorder = ChangeRecorder.forNode (this);
        if (recorder != null)
        {
            // The boolean is boxed with Boolean.valueOf before recording; the rest of the order
            // matches setLabel.
            recorder.record (enabledRef (), Boolean.valueOf (value));
        }

        applyEnabled (value);

        if (recorder != null)
        {
            recorder.commit ();
        }
    }

    protected void applyEnabled (boolean value)
    {
        assert FloatCoreModule.isAvailable (isOwnerThread ());

        updateEnabled (value);

    }

    protected void updateEnabled (boolean value)
    {
        assert FloatCoreModule.isAvailable (isOwnerThread ());

        // Abort if the original value is already equal.
        if (value == enabled)
        {
            // Booleans compare with ==, so only a real flip goes on; with the default true,
            // setEnabled (true) returns here and records nothing.
            return;

        }

        // Store value for undo, etc
        recordChange (context ().enabledKey (), this, value);

        // Set new value
        final boolean previous = enabled;
        enabled = value;

        onEnabledChanged (previous);

        // Fire any listeners listening on the value
        // object.
        if (enabledListeners != null)
        {
            ListenerList list = (ListenerList) enabledListeners.get (this);
            if (list != null)
            {
                // Example: from the default true, setEnabled (false) fires with the enabled ref,
                // false and true.
                list.fireValueChanged (enabledRef (), value, previous);

            }
        }
    }

    protected void onEnabledChanged (boolean previous)
    {
        assert FloatCoreModule.isAvailable (isOwnerThread ());

    }

    public void addEnabledListener (ValueListener listener)
    {
        assert FloatCoreModule.isAvailable (listener != null);
        assert FloatCoreModule.isAvailable (isOwnerThread ());

        assert FloatCoreModule.isAvailable (!isLocked ());

        if (enabledListeners == null)
        {
            // Created on first use, as for the label map.
            enabledListeners = new HashMap ();

        }

        ListenerList list = (ListenerList) enabledListeners.get (this);
        if (list == null)
        {
            list = new ListenerList ();
            enabledListeners.put (this, list);

        }

        list.addListener (listener);
    }

    public void removeEnabledListener (ValueListener listener)
    {
        assert FloatCoreModule.isAvailable (isOwnerThread ());
        assert FloatCoreModule.isAvailable (enabledListeners != null);

        if (enabledListeners == null)
        {
            return;

        }

        ListenerList list = (ListenerList) enabledListeners.get (this);
        if (list != null)
        {
            list.removeListener (listener);

            // Remove list if empty.
            if (list.getListenerCount () == 0)
            {
                // Empty lists are dropped, as for labels.
                enabledListeners.remove (this);
            }
        }
    }

    public BooleanParameterRef visibleRef ()
    {
        assert FloatCoreModule.isAvailable (isOwnerThread ());
        // Built anew on each call, with the visible key.
        return new BooleanParameterRef (this, context ().visibleKey ());
    }

    public boolean isVisible ()
    {
        assert FloatCoreModule.isAvailable (isOwnerThread ());
        return visible;
    }

    final public void setVisible (boolean value)
    {
        assert FloatCoreModule.isAvailable (isOwnerThread ());

        final ChangeRecorder recorder = ChangeRecorder.forNode (this);
        if (recorder != null)
        {
            recorder.record (visibleRef (), Boolean.valueOf (value));
        }

        applyVisible (value);

        if (recorder != null)
        {
            recorder.commit ();
        }
    }

    protected void applyVisible (boolean value)
    {
        assert FloatCoreModule.isAvailable (isOwnerThread ());

        updateVisible (value);

    }

    protected void updateVisible (boolean value)
    {
        assert FloatCoreModule.isAvailable (isOwnerThread ());

        // Abort if the original value is already equal.
        if (value == visible)
        {
            // With the default false, setVisible (false) returns here and records nothing.
            return;

        }

        // Store value for undo, etc
        recordChange (context ().visibleKey (), this, value);

        // Set new value
        final boolean previous = visible;
        visible = value;

        onVisibleChanged (previous);

        // Fire any listeners listening on the value
        // object.
        if (visibleListeners != null)
        {
            ListenerList list = (ListenerList) visibleListeners.get (this);
            if (list != null)
            {
                // Example: from the default false, setVisible (true) fires with the visible ref,
                // true and false.
                list.fireValueChanged (visibleRef (), value, previous);

            }
        }
    }

    protected void onVisibleChanged (boolean previous)
    {
        assert FloatCoreModule.isAvailable (isOwnerThread ());

    }

    public void addVisibleListener (ValueListener listener)
    {
        assert FloatCoreModule.isAvailable (listener != null);
        assert FloatCoreModule.isAvailable (isOwnerThread ());

        assert FloatCoreModule.isAvailable (!isLocked ());

        if (visibleListeners == null)
        {
            visibleListeners = new HashMap ();

        }

        ListenerList list = (ListenerList) visibleListeners.get (this);
        if (list == null)
        {
            list = new ListenerList ();
            visibleListeners.put (this, list);

        }

        list.addListener (listener);
    }

    public void removeVisibleListener (ValueListener listener)
    {
        assert FloatCoreModule.isAvailable (isOwnerThread ());
        assert FloatCoreModule.isAvailable (visibleListeners != null);

        if (visibleListeners == null)
        {
            return;

        }

        ListenerList list = (ListenerList) visibleListeners.get (this);
        if (list != null)
        {
            list.removeListener (listener);

            // Remove list if empty.
            if (list.getListenerCount () == 0)
            {
                visibleListeners.remove (this);
            }
        }
    }

    @Override
    public CoreNode coreNode ()
    {
        // coreNode, asDocumentItem, asDeviceSlot, asLinkable, objectRef and clone return
        // toSettingNode (); asPreferences, asObjectContext, asContentsBase, asContextHolder and
        // asPropertyHolder return the shared DeviceContext.
        return toSettingNode ();
    }

    @Override
    public AbstractPreferences asPreferences ()
    {
        return context ();
    }

    @Override
    public ObjectContext asObjectContext ()
    {
        return context ();
    }

    @Override
    public AbstractDocumentItem asDocumentItem ()
    {
        return toSettingNode ();
    }

    @Override
    public DeviceContentsBase asContentsBase ()
    {
        return context ();
    }

    @Override
    public DeviceSlot asDeviceSlot ()
    {
        return toSettingNode ();
    }

    @Override
    public ContextHolder asContextHolder ()
    {
        return context ();
    }

    @Override
    public DeviceLinkable asLinkable ()
    {
        return toSettingNode ();
    }

    @Override
    public ObjectRef objectRef ()
    {
        return toSettingNode ();
    }

    @Override
    public NamedPropertyHolder asPropertyHolder ()
    {
        return this.context ();
    }

    @Override
    public Object clone ()
    {
        // Returns whatever toSettingNode yields; no field is copied in this method.
        return this.toSettingNode ();
    }

    @Override
    public Attachment attachment ()
    {
        // The attachment is the current target, so it is null until a target is connected.
        return getTarget ();
    }
}
