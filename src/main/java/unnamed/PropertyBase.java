/*
 * Holds eight boolean state flags (enabled, visible, locked, recording, soloed, muted, expanded,
 * pinned) and notifies listeners when one of them changes. Each flag follows the same path: setX
 * asserts writability and calls applyX. applyX changes the field only when the value differs,
 * calls the overridable onXChanged hook with the old value, and then fires the listeners
 * registered for this instance. Listeners live in per-flag static maps keyed by the owning
 * instance, so dispose must remove this instance from every map. Registry access and the
 * node-typed views all go through the single PropertyRegistry.instance and the pinned-node lookup.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanParameterRef;
import com.drarovan.ramona.core.CoreElement;
import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.InvariantFailedException;

import java.util.HashMap;

/**
 * Concrete subclasses must also be PinnedNode instances, because getPinnedNode and every as*
 * accessor below cast this to PinnedNode.
 */
public abstract class PropertyBase extends BaseObject
   implements PropertyHost2 {
   protected PropertyBase() {
   }
   
   /**
    * Casts this to PinnedNode and then to CoreNode before asking the shared registry, so calling
    * it on an instance that is not a PinnedNode throws ClassCastException. The registry's answer
    * is cast back to PinnedNode, and every node-typed accessor further down returns this result.
    */
   public PinnedNode getPinnedNode() {
      return (PinnedNode)PropertyRegistry.instance.findPinnedNode((CoreNode)(PinnedNode)this);
   }
   
   /**
    * Every instance shares the one static registry, so the descriptors used by the getXValue
    * methods are the same objects for all instances.
    */
   public PropertyRegistry getRegistry() {
      return PropertyRegistry.instance;
   }
   
   protected final void initialize() {
   }
   
   @Override
   public void dispose() {
      // Disposing a frozen instance is rejected by the assertion, but only when assertions are
      // enabled.
      assert Assertions7.check(!isFrozen());
      
      // The static maps hold this instance as a key, which keeps it reachable for as long as an
      // entry exists. Each map is therefore cleared of this instance, and the null checks cover
      // flags that never had a listener on any instance.
      if (enabledListeners != null)
         enabledListeners.remove(this);
      if (visibleListeners != null)
         visibleListeners.remove(this);
      if (lockedListeners != null)
         lockedListeners.remove(this);
      if (recordingListeners != null)
         recordingListeners.remove(this);
      if (soloedListeners != null)
         soloedListeners.remove(this);
      if (mutedListeners != null)
         mutedListeners.remove(this);
      if (expandedListeners != null)
         expandedListeners.remove(this);
      if (pinnedListeners != null)
         pinnedListeners.remove(this);
      
      // The superclass disposal runs only after all eight listener entries are gone.
      super.dispose();
   }

   public BooleanParameterRef getEnabledValue() {
      assert Assertions7.check(isWritable());
      // Builds a new ref on every call, pairing this instance with the registry's enabled
      // descriptor. applyEnabled passes this ref to listeners as the identity of the changed
      // value.
      return new BooleanParameterRef(this, getRegistry().enabledDescriptor());
   }
   
   public boolean isEnabled() {
      assert Assertions7.check(isWritable());
      return enabled;
   }
   
   public void setEnabled(boolean value) {
      // This is a plain assert, unlike the Assertions7 checks elsewhere. Like all asserts here it
      // runs only with assertions enabled, and applyEnabled repeats the same check.
      assert isWritable();
      applyEnabled(value);
   }
   
   /**
    * Example: enabled is false and applyEnabled(true) is called. The field becomes true,
    * onEnabledChanged(false) runs, and listeners receive (ref, true, false). A second
    * applyEnabled(true) matches the field, so no hook runs and no event fires.
    */
   protected void applyEnabled(boolean value) {
      assert isWritable();
      if (value != enabled) {
         final boolean oldValue = enabled;
         enabled = value;
         // The hook runs after the field is updated and before listeners fire, so an override
         // reads the new value from the field and gets the old one as its argument. Listeners then
         // observe any side effects of the hook.
         onEnabledChanged(oldValue);
         // The map stays null until some instance adds its first enabled listener, and an instance
         // with no listeners has no entry.
         if (enabledListeners != null) {
            final ListenerList listeners = (ListenerList)enabledListeners.get(this);
            if (listeners != null)
               listeners.fireValueChanged(getEnabledValue(), value, oldValue);
         }
      }
   }
   
   /**
    * Empty by default and meant for subclasses. Because the value always flips when this is
    * called, oldValue is always the negation of the current field.
    */
   protected void onEnabledChanged(boolean oldValue) {
      assert Assertions7.check(isWritable());
   }

   /**
    * The map is created lazily and shared by all instances. This instance's ListenerList is
    * created on its first add and stored under this instance as key.
    */
   public void addEnabledListener(ValueListener listener) {
      assert Assertions7.check(listener != null);
      assert Assertions7.check(isWritable());
      assert Assertions7.check(!isFrozen());
      if (enabledListeners == null)
         enabledListeners = new HashMap();
      ListenerList listeners = (ListenerList)enabledListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerList();
         enabledListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }
   
   /**
    * The guard on a null map means that, with assertions disabled, removing a listener before any
    * was ever added does nothing instead of throwing.
    */
   public void removeEnabledListener(ValueListener listener) {
      assert Assertions7.check(isWritable());
      assert Assertions7.check(enabledListeners != null);
      if (enabledListeners != null) {
         ListenerList listeners = (ListenerList)enabledListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(listener);
            // An emptied list is dropped from the map, so later fires find no entry and the next
            // add starts a fresh list.
            if (listeners.getListenerCount() == 0)
               enabledListeners.remove(this);
         }
      }
   }

   public BooleanParameterRef getVisibleValue() {
      assert Assertions7.check(isWritable());
      // A fresh ref is built from the visible descriptor on each call, so callers should compare
      // refs by content rather than identity unless BooleanParameterRef defines otherwise.
      return new BooleanParameterRef(this, getRegistry().visibleDescriptor());
   }
   
   public boolean isVisible() {
      assert Assertions7.check(isWritable());
      return visible;
   }
   
   public void setVisible(boolean value) {
      assert isWritable();
      applyVisible(value);
   }
   
   /**
    * Same compare, store, hook, notify order as applyEnabled. Calling setVisible(true) twice on a
    * hidden instance fires exactly one event, carrying (ref, true, false).
    */
   protected void applyVisible(boolean value) {
      assert isWritable();
      if (value != visible) {
         final boolean oldValue = visible;
         visible = value;
         onVisibleChanged(oldValue);
         if (visibleListeners != null) {
            final ListenerList listeners = (ListenerList)visibleListeners.get(this);
            if (listeners != null)
               listeners.fireValueChanged(getVisibleValue(), value, oldValue);
         }
      }
   }
   
   protected void onVisibleChanged(boolean oldValue) {
      assert Assertions7.check(isWritable());
   }

   public void addVisibleListener(ValueListener listener) {
      assert Assertions7.check(listener != null);
      assert Assertions7.check(isWritable());
      assert Assertions7.check(!isFrozen());
      // Registering is asserted to happen only while the instance is not frozen, but applyVisible
      // itself makes no frozen check, so a frozen instance can still change value and notify
      // existing listeners.
      if (visibleListeners == null)
         visibleListeners = new HashMap();
      ListenerList listeners = (ListenerList)visibleListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerList();
         visibleListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }
   
   public void removeVisibleListener(ValueListener listener) {
      assert Assertions7.check(isWritable());
      // The assertion requires that some visible listener was added earlier. The if below makes
      // the call a no-op when assertions are off.
      assert Assertions7.check(visibleListeners != null);
      if (visibleListeners != null) {
         ListenerList listeners = (ListenerList)visibleListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0)
               visibleListeners.remove(this);
         }
      }
   }

   public BooleanParameterRef getLockedValue() {
      assert Assertions7.check(isWritable());
      // This ref identifies the locked flag to listeners. It is created once per fire inside
      // applyLocked, not cached.
      return new BooleanParameterRef(this, getRegistry().lockedDescriptor());
   }
   
   public boolean isLocked() {
      assert Assertions7.check(isWritable());
      return locked;
   }
   
   public void setLocked(boolean value) {
      assert isWritable();
      applyLocked(value);
   }
   
   /**
    * Only a real change to locked reaches onLockedChanged and the locked listeners. Writing the
    * current value has no observable effect.
    */
   protected void applyLocked(boolean value) {
      assert isWritable();
      if (value != locked) {
         final boolean oldValue = locked;
         locked = value;
         onLockedChanged(oldValue);
         if (lockedListeners != null) {
            final ListenerList listeners = (ListenerList)lockedListeners.get(this);
            if (listeners != null)
               listeners.fireValueChanged(getLockedValue(), value, oldValue);
         }
      }
   }
   
   protected void onLockedChanged(boolean oldValue) {
      assert Assertions7.check(isWritable());
   }

   public void addLockedListener(ValueListener listener) {
      assert Assertions7.check(listener != null);
      assert Assertions7.check(isWritable());
      assert Assertions7.check(!isFrozen());
      if (lockedListeners == null)
         lockedListeners = new HashMap();
      // Because the map is keyed by instance, a locked listener added here hears only this
      // instance's changes, never another instance's.
      ListenerList listeners = (ListenerList)lockedListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerList();
         lockedListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }
   
   public void removeLockedListener(ValueListener listener) {
      assert Assertions7.check(isWritable());
      assert Assertions7.check(lockedListeners != null);
      if (lockedListeners != null) {
         ListenerList listeners = (ListenerList)lockedListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0)
               lockedListeners.remove(this);
         }
      }
   }

   /**
    * Pairs this instance with the registry's recording descriptor, the same way the other
    * getXValue methods use their own descriptors.
    */
   public BooleanParameterRef getRecordingValue() {
      assert Assertions7.check(isWritable());
      return new BooleanParameterRef(this, getRegistry().recordingDescriptor());
   }
   
   public boolean isRecording() {
      assert Assertions7.check(isWritable());
      return recording;
   }
   
   public void setRecording(boolean value) {
      assert isWritable();
      applyRecording(value);
   }
   
   /**
    * Example: recording is true and applyRecording(false) is called. The field becomes false,
    * onRecordingChanged(true) runs, and listeners receive (ref, false, true).
    */
   protected void applyRecording(boolean value) {
      assert isWritable();
      if (value != recording) {
         final boolean oldValue = recording;
         recording = value;
         onRecordingChanged(oldValue);
         if (recordingListeners != null) {
            final ListenerList listeners = (ListenerList)recordingListeners.get(this);
            if (listeners != null)
               listeners.fireValueChanged(getRecordingValue(), value, oldValue);
         }
      }
   }
   
   protected void onRecordingChanged(boolean oldValue) {
      assert Assertions7.check(isWritable());
   }

   public void addRecordingListener(ValueListener listener) {
      assert Assertions7.check(listener != null);
      assert Assertions7.check(isWritable());
      assert Assertions7.check(!isFrozen());
      // The first recording listener on any instance creates the shared map, and later instances
      // reuse it.
      if (recordingListeners == null)
         recordingListeners = new HashMap();
      ListenerList listeners = (ListenerList)recordingListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerList();
         recordingListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }
   
   public void removeRecordingListener(ValueListener listener) {
      assert Assertions7.check(isWritable());
      assert Assertions7.check(recordingListeners != null);
      if (recordingListeners != null) {
         ListenerList listeners = (ListenerList)recordingListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0)
               recordingListeners.remove(this);
         }
      }
   }

   public BooleanParameterRef getSoloedValue() {
      assert Assertions7.check(isWritable());
      return new BooleanParameterRef(this, getRegistry().soloedDescriptor());
   }
   
   public boolean isSoloed() {
      assert Assertions7.check(isWritable());
      return soloed;
   }
   
   public void setSoloed(boolean value) {
      assert isWritable();
      applySoloed(value);
   }
   
   /**
    * Follows the applyEnabled order. A subclass that overrides onSoloedChanged and calls setSoloed
    * from it would re-enter here, and the field comparison then decides whether a nested
    * notification happens.
    */
   protected void applySoloed(boolean value) {
      assert isWritable();
      if (value != soloed) {
         final boolean oldValue = soloed;
         soloed = value;
         onSoloedChanged(oldValue);
         if (soloedListeners != null) {
            final ListenerList listeners = (ListenerList)soloedListeners.get(this);
            if (listeners != null)
               listeners.fireValueChanged(getSoloedValue(), value, oldValue);
         }
      }
   }
   
   protected void onSoloedChanged(boolean oldValue) {
      assert Assertions7.check(isWritable());
   }

   public void addSoloedListener(ValueListener listener) {
      assert Assertions7.check(listener != null);
      assert Assertions7.check(isWritable());
      assert Assertions7.check(!isFrozen());
      if (soloedListeners == null)
         soloedListeners = new HashMap();
      ListenerList listeners = (ListenerList)soloedListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerList();
         soloedListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }
   
   /**
    * Removing a listener that was never added still leaves the list in place if it is not empty.
    * The entry is dropped only when the count reaches zero.
    */
   public void removeSoloedListener(ValueListener listener) {
      assert Assertions7.check(isWritable());
      assert Assertions7.check(soloedListeners != null);
      if (soloedListeners != null) {
         ListenerList listeners = (ListenerList)soloedListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0)
               soloedListeners.remove(this);
         }
      }
   }

   public BooleanParameterRef getMutedValue() {
      assert Assertions7.check(isWritable());
      return new BooleanParameterRef(this, getRegistry().mutedDescriptor());
   }
   
   public boolean isMuted() {
      assert Assertions7.check(isWritable());
      return muted;
   }
   
   public void setMuted(boolean value) {
      assert isWritable();
      applyMuted(value);
   }
   
   /**
    * Field, hook and listeners are updated in that order. The mute state is already the new value
    * by the time any muted listener runs.
    */
   protected void applyMuted(boolean value) {
      assert isWritable();
      if (value != muted) {
         final boolean oldValue = muted;
         muted = value;
         onMutedChanged(oldValue);
         if (mutedListeners != null) {
            final ListenerList listeners = (ListenerList)mutedListeners.get(this);
            if (listeners != null)
               listeners.fireValueChanged(getMutedValue(), value, oldValue);
         }
      }
   }
   
   protected void onMutedChanged(boolean oldValue) {
      assert Assertions7.check(isWritable());
   }

   public void addMutedListener(ValueListener listener) {
      assert Assertions7.check(listener != null);
      assert Assertions7.check(isWritable());
      assert Assertions7.check(!isFrozen());
      if (mutedListeners == null)
         mutedListeners = new HashMap();
      ListenerList listeners = (ListenerList)mutedListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerList();
         mutedListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }
   
   /**
    * With assertions disabled, a missing map or a missing entry for this instance makes removal a
    * silent no-op.
    */
   public void removeMutedListener(ValueListener listener) {
      assert Assertions7.check(isWritable());
      assert Assertions7.check(mutedListeners != null);
      if (mutedListeners != null) {
         ListenerList listeners = (ListenerList)mutedListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0)
               mutedListeners.remove(this);
         }
      }
   }

   public BooleanParameterRef getExpandedValue() {
      assert Assertions7.check(isWritable());
      return new BooleanParameterRef(this, getRegistry().expandedDescriptor());
   }
   
   public boolean isExpanded() {
      assert Assertions7.check(isWritable());
      return expanded;
   }
   
   public void setExpanded(boolean value) {
      assert isWritable();
      applyExpanded(value);
   }
   
   /**
    * Same change-then-notify sequence as the other flags. Collapsing an expanded instance fires
    * (ref, false, true) once.
    */
   protected void applyExpanded(boolean value) {
      assert isWritable();
      if (value != expanded) {
         final boolean oldValue = expanded;
         expanded = value;
         onExpandedChanged(oldValue);
         if (expandedListeners != null) {
            final ListenerList listeners = (ListenerList)expandedListeners.get(this);
            if (listeners != null)
               listeners.fireValueChanged(getExpandedValue(), value, oldValue);
         }
      }
   }
   
   protected void onExpandedChanged(boolean oldValue) {
      assert Assertions7.check(isWritable());
   }

   /**
    * Listener must be non-null and the instance writable and not frozen. These checks are enforced
    * only when assertions are enabled.
    */
   public void addExpandedListener(ValueListener listener) {
      assert Assertions7.check(listener != null);
      assert Assertions7.check(isWritable());
      assert Assertions7.check(!isFrozen());
      if (expandedListeners == null)
         expandedListeners = new HashMap();
      ListenerList listeners = (ListenerList)expandedListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerList();
         expandedListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }
   
   public void removeExpandedListener(ValueListener listener) {
      assert Assertions7.check(isWritable());
      assert Assertions7.check(expandedListeners != null);
      if (expandedListeners != null) {
         ListenerList listeners = (ListenerList)expandedListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0)
               expandedListeners.remove(this);
         }
      }
   }

   public BooleanParameterRef getPinnedValue() {
      assert Assertions7.check(isWritable());
      return new BooleanParameterRef(this, getRegistry().pinnedDescriptor());
   }
   
   /**
    * Returns only the stored flag. getPinnedNode does not read this field; it asks the registry
    * instead.
    */
   public boolean isPinned() {
      assert Assertions7.check(isWritable());
      return pinned;
   }
   
   public void setPinned(boolean value) {
      assert isWritable();
      applyPinned(value);
   }
   
   /**
    * Toggling pinned changes only this field and notifies pinned listeners. It does not affect
    * what getPinnedNode or the as* accessors return.
    */
   protected void applyPinned(boolean value) {
      assert isWritable();
      if (value != pinned) {
         final boolean oldValue = pinned;
         pinned = value;
         onPinnedChanged(oldValue);
         if (pinnedListeners != null) {
            final ListenerList listeners = (ListenerList)pinnedListeners.get(this);
            if (listeners != null)
               listeners.fireValueChanged(getPinnedValue(), value, oldValue);
         }
      }
   }
   
   protected void onPinnedChanged(boolean oldValue) {
      assert Assertions7.check(isWritable());
   }

   public void addPinnedListener(ValueListener listener) {
      assert Assertions7.check(listener != null);
      assert Assertions7.check(isWritable());
      assert Assertions7.check(!isFrozen());
      if (pinnedListeners == null)
         pinnedListeners = new HashMap();
      ListenerList listeners = (ListenerList)pinnedListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerList();
         pinnedListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }
   
   /**
    * Mirrors the other remove methods. An entry whose list becomes empty is removed, so dispose
    * has nothing left to clear for it.
    */
   public void removePinnedListener(ValueListener listener) {
      assert Assertions7.check(isWritable());
      assert Assertions7.check(pinnedListeners != null);
      if (pinnedListeners != null) {
         ListenerList listeners = (ListenerList)pinnedListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0)
               pinnedListeners.remove(this);
         }
      }
   }

   /**
    * Adds no invariants of its own. Validation is whatever the superclass checks.
    */
   @Override
   public void validate() throws InvariantFailedException {
      super.validate();
   }
   
   // Type-specific accessors declared by the supertypes; all resolve to the registry or the pinned node.
   @Override
   public BaseObjectRegistry getBaseObjectRegistry() {
      return getRegistry();
   }
   
   @Override
   public BaseObject asBaseObject() {
      // Each as* call performs a fresh registry lookup through getPinnedNode, so it inherits that
      // method's cast requirement on this instance.
      return getPinnedNode();
   }
   
   @Override
   public CoreNodeRegistry getCoreNodeRegistry() {
      return getRegistry();
   }
   
   @Override
   public CoreNode asCoreNode() {
      return getPinnedNode();
   }
   
   @Override
   public ModelNodeRegistry getModelNodeRegistry() {
      return getRegistry();
   }
   
   @Override
   public ModelNode asModelNode() {
      return getPinnedNode();
   }
   
   @Override
   public ObservableNodeRegistry getObservableNodeRegistry() {
      return getRegistry();
   }
   
   @Override
   public ObservableNode asObservableNode() {
      return getPinnedNode();
   }
   
   @Override
   public ValidatedNodeRegistry getValidatedNodeRegistry() {
      return getRegistry();
   }
   
   @Override
   public ValidatedNode asValidatedNode() {
      return getPinnedNode();
   }
   
   @Override
   public PropertyNodeRegistry getPropertyNodeRegistry() {
      return getRegistry();
   }
   
   @Override
   public PropertyNode asPropertyNode() {
      return getPinnedNode();
   }
   
   @Override
   public StatefulNodeRegistry getStatefulNodeRegistry() {
      return getRegistry();
   }
   
   @Override
   public StatefulNode asStatefulNode() {
      return getPinnedNode();
   }
   
   @Override
   public ChildNodeRegistry getChildNodeRegistry() {
      return getRegistry();
   }
   
   @Override
   public ChildNode asChildNode() {
      return getPinnedNode();
   }
   
   @Override
   public CoreElement asCoreElement() {
      return getPinnedNode();
   }
   
   @Override
   public ElementRegistry getElementRegistry() {
      return getRegistry();
   }
   
   @Override
   public Object clone() {
      return getPinnedNode();
   }
   
   // Listener maps are shared by all instances and keyed by the owning instance.
   protected boolean enabled = false;
   /**
    * A raw HashMap whose keys are instances and whose values are ListenerList, which is why every
    * read casts. It is static, so one map serves all instances for this flag.
    */
   private static HashMap enabledListeners;
   
   protected boolean visible = false;
   private static HashMap visibleListeners;
   
   protected boolean locked = false;
   private static HashMap lockedListeners;
   
   protected boolean recording = false;
   private static HashMap recordingListeners;
   
   protected boolean soloed = false;
   private static HashMap soloedListeners;
   
   protected boolean muted = false;
   private static HashMap mutedListeners;
   
   protected boolean expanded = false;
   private static HashMap expandedListeners;
   
   protected boolean pinned = false;
   /**
    * The last flag, like all the others, starts false. Its listener map stays null until the first
    * pinned listener is added on any instance.
    */
   private static HashMap pinnedListeners;
}
