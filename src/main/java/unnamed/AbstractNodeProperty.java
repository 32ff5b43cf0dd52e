/*
 * Keeps a node property with a string value, a parent reference, a label and five boolean flags,
 * and records and announces changes to them. Most setters run in three steps: a setter opens a
 * ChangeRecorder session when one exists for this object, an apply method lets subclasses step in,
 * and a store method skips equal values, calls the matching prepare hook, writes the field, runs
 * the on...Changed hook and notifies listeners. Listeners for each property sit in a static map
 * shared by all instances and keyed by the instance. The lifecycle operations are recorded the
 * same way and delegate to abstract do methods.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanParameterRef;
import com.drarovan.ramona.core.ChangeRecorder;
import com.drarovan.ramona.core.ConnectionParam;
import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.NameParam;
import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.core.StringParameterRef;
import java.util.HashMap;

/**
 * Subclasses supply createNode, getPropertyTypes and the five do methods. The on...Changed methods
 * are empty hooks that run after a field has been written.
 */
public abstract class AbstractNodeProperty extends ObjectRef implements PropertyHost
{
   /**
    * Set only through setNameAndVisible, so no name change is ever recorded or announced.
    */
   protected String name = "";

   // Listener support lives in static maps keyed by instance and is created on demand.
   private static HashMap valueListeners;

   /**
    * Starts as the empty string. storeValue never writes null, because a null argument throws at
    * its equals call first.
    */
   protected String value = "";

   private static HashMap parentListeners;

   /**
    * Null until a parent is stored; storeParent treats null to null as no change.
    */
   protected ObjectRef parent;

   private static HashMap labelListeners;

   protected String label = "";

   private static HashMap activeListeners;

   protected boolean active = false;

   private static HashMap visibleListeners;

   /**
    * Written only by setVisible and setNameAndVisible, neither of which opens a ChangeRecorder
    * session.
    */
   protected boolean visible = false;

   private static HashMap armedListeners;

   protected boolean armed = false;

   private static HashMap mutedListeners;

   protected boolean muted = false;

   private static HashMap pinnedListeners;

   protected boolean pinned = false;

   /**
    * Leaves every field at its declared default: empty strings, a null parent and all flags false.
    */
   protected AbstractNodeProperty()
   {
   }

   /**
    * Writes both fields directly, with no prepare hook, no on...Changed hook, no listener event
    * and no recording, so observers and recorders see nothing of this change.
    */
   protected final void setNameAndVisible(final String name, final boolean visible)
   {
      this.name = name;
      this.visible = visible;
   }

   @Override
   public void dispose()
   {
      assert FloatCoreModule.isAvailable(!isDisposed());
      // Drops this instance's entry from each of the eight listener maps that exists before the
      // superclass disposes it; maps never created are skipped.
      if (valueListeners != null)
         valueListeners.remove(this);
      if (parentListeners != null)
         parentListeners.remove(this);
      if (labelListeners != null)
         labelListeners.remove(this);
      if (activeListeners != null)
         activeListeners.remove(this);
      if (visibleListeners != null)
         visibleListeners.remove(this);
      if (armedListeners != null)
         armedListeners.remove(this);
      if (mutedListeners != null)
         mutedListeners.remove(this);
      if (pinnedListeners != null)
         pinnedListeners.remove(this);
      super.dispose();
   }

   public abstract PropertyNode createNode();

   /**
    * Throws here. Every ref getter, every store method that sees a real change and both type views
    * call it, so a subclass that does not override it fails on first use of any of these.
    */
   public PropertyTypes getPropertyTypes()
   {
      throw new IllegalStateException();
   }

   public String getName()
   {
      return name;
   }

   @Override
   public StringParameterRef getValueRef()
   {
      assert FloatCoreModule.isAvailable(isAccessible());
      // Returns a fresh StringParameterRef on each call, pairing this object with the value
      // descriptor. It is used both to open recording sessions and as the source of value events.
      return new StringParameterRef(this, getPropertyTypes().valueDescriptor());
   }

   public String getValue()
   {
      assert FloatCoreModule.isAvailable(isAccessible());
      return value;
   }

   public final void setValue(final String value)
   {
      assert FloatCoreModule.isAvailable(isAccessible());
      // ChangeRecorder.forObject may return null, and then the value is applied without recording.
      // Otherwise begin gets the ref and new value before applyValue, and finishSet runs after it,
      // so the session spans the hooks and listener calls. begin runs even when the value equals
      // the current one.
      final ChangeRecorder recordingQueue = ChangeRecorder.forObject(this);
      if (recordingQueue != null) recordingQueue.begin(this.getValueRef(), value);
      applyValue(value);
      if (recordingQueue != null) recordingQueue.finishSet();
   }

   /**
    * Override point between the recorded setter and the store; an override decides whether and
    * with what argument storeValue is reached.
    */
   protected void applyValue(final String value)
   {
      assert FloatCoreModule.isAvailable(isAccessible());
      storeValue(value);
   }

   protected void storeValue(final String value)
   {
      assert FloatCoreModule.isAvailable(isAccessible());
      assert FloatCoreModule.isAvailable(value != null);
      // Equal strings stop here with no hook or event. Example: with value "a", storing "a" does
      // nothing, while storing "b" calls prepareStringChange with "b", sets the field, calls
      // onValueChanged("a"), then fires "b" and "a" to listeners.
      if (!value.equals(this.value))
      {
         // Runs before the assignment, so the prepare hook still sees the old value in the field.
         prepareStringChange(getPropertyTypes().valueDescriptor(), this, value);
         final String old = this.value;
         this.value = value;
         // The subclass hook runs before the listeners, so listeners see any state the hook
         // derives from the new value.
         this.onValueChanged(old);
         // The map, or this instance's entry in it, is absent when no value listener was ever
         // added; then no event is sent.
         if (valueListeners != null)
         {
            final ValueChangeSupport vcs = (ValueChangeSupport)valueListeners.get(this);
            if (vcs != null)
               vcs.fireValueChanged(getValueRef(), value, old);
         }
      }
   }

   /**
    * Empty by default. storeValue calls it after the field holds the new value and passes the
    * previous one.
    */
   protected void onValueChanged(final String old)
   {
      assert FloatCoreModule.isAvailable(isAccessible());
   }

   public void addValueListener(final ValueListener value)
   {
      assert FloatCoreModule.isAvailable(value != null);
      assert FloatCoreModule.isAvailable(isAccessible());
      assert FloatCoreModule.isAvailable(!isDisposed());
      // The first add on any instance creates the shared map, and the first add on this instance
      // creates its ValueChangeSupport. Later adds reuse that support.
      if (valueListeners == null)
         valueListeners = new HashMap();
      ValueChangeSupport vcs = (ValueChangeSupport)valueListeners.get(this);
      if (vcs == null)
         valueListeners.put(this, vcs = new ValueChangeSupport());
      vcs.addListener(value);
   }

   public void removeValueListener(final ValueListener value)
   {
      assert FloatCoreModule.isAvailable(isAccessible());
      assert FloatCoreModule.isAvailable(valueListeners != null);
      if (valueListeners != null)
      {
         final ValueChangeSupport vcs = (ValueChangeSupport)valueListeners.get(this);
         if (vcs != null)
         {
            vcs.removeListener(value);
            // Removing the last listener drops this instance's entry so the static map no longer
            // holds it. An instance with no entry is left unchanged.
            if (vcs.getListenerCount() == 0)
               valueListeners.remove(this);
         }
      }
   }

   public ObjectRef getParent()
   {
      assert FloatCoreModule.isAvailable(isAccessible());
      return parent;
   }

   @Override
   public ConnectionParam getParentRef()
   {
      assert FloatCoreModule.isAvailable(isAccessible());
      // Each call builds a new ConnectionParam for the parent descriptor.
      return new ConnectionParam(this, getPropertyTypes().parentDescriptor());
   }

   public final void setParentNode(final CoreNode parentNode)
   {
      assert FloatCoreModule.isAvailable(isAccessible());
      // Unlike setValue, this setter opens no ChangeRecorder session and goes straight to
      // applyParent.
      applyParent(parentNode);
   }

   protected void applyParent(final CoreNode parentNode)
   {
      assert FloatCoreModule.isAvailable(isAccessible());
      assert FloatCoreModule.isAvailable(parentNode == null || parentNode instanceof ObjectRef);
      assert FloatCoreModule.isAvailable(isAccessible());
      // Null passes through the cast; a CoreNode that is not an ObjectRef throws
      // ClassCastException here.
      storeParent((ObjectRef)parentNode);
   }

   protected void storeParent(final ObjectRef parentNode)
   {
      assert FloatCoreModule.isAvailable(parentNode == null || parentNode instanceof ObjectRef);
      assert FloatCoreModule.isAvailable(isAccessible());
      // Counts as a change from null to non-null, and from non-null to anything not equal by
      // ObjectRef.equals, including null. Null to null is skipped. Example: with parent P, storing
      // P does nothing, while storing null runs the hooks with old value P.
      if ((this.parent == null && parentNode != null)
            || (this.parent != null && !this.parent.equals(parentNode)))
      {
         // Called before the field changes, as the string and boolean prepare hooks are in the
         // other store methods.
         prepareReferenceChange(getPropertyTypes().parentDescriptor(), this, parentNode, false);
         final ObjectRef old = this.parent;
         this.parent = parentNode;
         this.onParentChanged(old);
         if (parentListeners != null)
         {
            final ValueChangeSupport vcs = (ValueChangeSupport)parentListeners.get(this);
            if (vcs != null)
               vcs.fireValueChanged(new ConnectionParam(this, getPropertyTypes().parentDescriptor()), parentNode, old);
         }
      }
   }

   /**
    * Empty by default; receives the previous parent, which may be null.
    */
   protected void onParentChanged(final ObjectRef old)
   {
      assert FloatCoreModule.isAvailable(isAccessible());
   }

   public void addParentListener(final ValueListener value)
   {
      assert FloatCoreModule.isAvailable(value != null);
      assert FloatCoreModule.isAvailable(isAccessible());
      assert FloatCoreModule.isAvailable(!isDisposed());
      // Same lazy creation as addValueListener, on the parent map.
      if (parentListeners == null)
         parentListeners = new HashMap();
      ValueChangeSupport vcs = (ValueChangeSupport)parentListeners.get(this);
      if (vcs == null)
         parentListeners.put(this, vcs = new ValueChangeSupport());
      vcs.addListener(value);
   }

   public void removeParentListener(final ValueListener value)
   {
      assert FloatCoreModule.isAvailable(value != null);
      assert FloatCoreModule.isAvailable(isAccessible());
      assert FloatCoreModule.isAvailable(parentListeners != null);
      if (parentListeners != null)
      {
         final ValueChangeSupport vcs = (ValueChangeSupport)parentListeners.get(this);
         if (vcs != null)
         {
            vcs.removeListener(value);
            // An empty support is removed so the shared parent map holds no entry for this
            // instance.
            if (vcs.getListenerCount() == 0)
               parentListeners.remove(this);
         }
      }
   }

   @Override
   public StringParameterRef getLabelRef()
   {
      assert FloatCoreModule.isAvailable(isAccessible());
      // New ref for the label descriptor on each call; it opens label recordings and is the source
      // of label events.
      return new StringParameterRef(this, getPropertyTypes().labelDescriptor());
   }

   public String getLabel()
   {
      assert FloatCoreModule.isAvailable(isAccessible());
      return label;
   }

   protected void setLabel(final String label)
   {
      assert FloatCoreModule.isAvailable(isAccessible());
      // Protected, unlike setValue, so only subclasses and same-package code change the label.
      // Recording works as in setValue.
      final ChangeRecorder recordingQueue = ChangeRecorder.forObject(this);
      if (recordingQueue != null) recordingQueue.begin(this.getLabelRef(), label);
      applyLabel(label);
      if (recordingQueue != null) recordingQueue.finishSet();
   }

   protected void applyLabel(final String label)
   {
      assert FloatCoreModule.isAvailable(isAccessible());
      storeLabel(label);
   }

   protected void storeLabel(final String label)
   {
      assert FloatCoreModule.isAvailable(isAccessible());
      assert FloatCoreModule.isAvailable(label != null);
      // Same rule as storeValue: an equal label causes no hook call and no event, and null throws
      // at this equals call.
      if (!label.equals(this.label))
      {
         prepareStringChange(getPropertyTypes().labelDescriptor(), this, label);
         final String old = this.label;
         this.label = label;
         // The hook gets the previous label after the field has changed and before listeners run.
         this.onLabelChanged(old);
         if (labelListeners != null)
         {
            final ValueChangeSupport vcs = (ValueChangeSupport)labelListeners.get(this);
            if (vcs != null)
               vcs.fireValueChanged(getLabelRef(), label, old);
         }
      }
   }

   protected void onLabelChanged(final String old)
   {
      assert FloatCoreModule.isAvailable(isAccessible());
   }

   public void addLabelListener(final ValueListener value)
   {
      assert FloatCoreModule.isAvailable(value != null);
      assert FloatCoreModule.isAvailable(isAccessible());
      assert FloatCoreModule.isAvailable(!isDisposed());
      // Same lazy creation as the other add methods, on the label map.
      if (labelListeners == null)
         labelListeners = new HashMap();
      ValueChangeSupport vcs = (ValueChangeSupport)labelListeners.get(this);
      if (vcs == null)
         labelListeners.put(this, vcs = new ValueChangeSupport());
      vcs.addListener(value);
   }

   public void removeLabelListener(final ValueListener value)
   {
      assert FloatCoreModule.isAvailable(isAccessible());
      assert FloatCoreModule.isAvailable(labelListeners != null);
      if (labelListeners != null)
      {
         final ValueChangeSupport vcs = (ValueChangeSupport)labelListeners.get(this);
         if (vcs != null)
         {
            vcs.removeListener(value);
            // The entry goes away with its last listener.
            if (vcs.getListenerCount() == 0)
               labelListeners.remove(this);
         }
      }
   }

   @Override
   public BooleanParameterRef getActiveRef()
   {
      assert FloatCoreModule.isAvailable(isAccessible());
      // New ref for the active descriptor on each call.
      return new BooleanParameterRef(this, getPropertyTypes().activeDescriptor());
   }

   public boolean isActive()
   {
      assert FloatCoreModule.isAvailable(isAccessible());
      return active;
   }

   protected void setActive(final boolean active)
   {
      assert FloatCoreModule.isAvailable(isAccessible());
      final ChangeRecorder recordingQueue = ChangeRecorder.forObject(this);
      // The flag is boxed with Boolean.valueOf, which returns the shared TRUE or FALSE instance,
      // because the recorder takes an object argument.
      if (recordingQueue != null) recordingQueue.begin(this.getActiveRef(), Boolean.valueOf(active));
      applyActive(active);
      if (recordingQueue != null) recordingQueue.finishSet();
   }

   protected void applyActive(final boolean active)
   {
      assert FloatCoreModule.isAvailable(isAccessible());
      storeActive(active);
   }

   protected void storeActive(final boolean active)
   {
      assert FloatCoreModule.isAvailable(isAccessible());
      // Primitive comparison, so setting the current value does nothing. Example: with active
      // false, storeActive(true) calls prepareBooleanChange with true, sets the field, calls
      // onActiveChanged(false), then fires true and false.
      if (active != this.active)
      {
         prepareBooleanChange(getPropertyTypes().activeDescriptor(), this, active);
         final boolean old = this.active;
         this.active = active;
         this.onActiveChanged(old);
         if (activeListeners != null)
         {
            final ValueChangeSupport vcs = (ValueChangeSupport)activeListeners.get(this);
            if (vcs != null)
               vcs.fireValueChanged(getActiveRef(), active, old);
         }
      }
   }

   protected void onActiveChanged(final boolean old)
   {
      assert FloatCoreModule.isAvailable(isAccessible());
   }

   public void addActiveListener(final ValueListener value)
   {
      assert FloatCoreModule.isAvailable(value != null);
      assert FloatCoreModule.isAvailable(isAccessible());
      assert FloatCoreModule.isAvailable(!isDisposed());
      // Same lazy creation, on the active map.
      if (activeListeners == null)
         activeListeners = new HashMap();
      ValueChangeSupport vcs = (ValueChangeSupport)activeListeners.get(this);
      if (vcs == null)
         activeListeners.put(this, vcs = new ValueChangeSupport());
      vcs.addListener(value);
   }

   public void removeActiveListener(final ValueListener value)
   {
      assert FloatCoreModule.isAvailable(isAccessible());
      assert FloatCoreModule.isAvailable(activeListeners != null);
      if (activeListeners != null)
      {
         final ValueChangeSupport vcs = (ValueChangeSupport)activeListeners.get(this);
         if (vcs != null)
         {
            vcs.removeListener(value);
            // The entry goes away with its last listener.
            if (vcs.getListenerCount() == 0)
               activeListeners.remove(this);
         }
      }
   }

   public BooleanParameterRef getVisibleRef()
   {
      assert FloatCoreModule.isAvailable(isAccessible());
      return new BooleanParameterRef(this, getPropertyTypes().visibleDescriptor());
   }

   public boolean isVisible()
   {
      assert FloatCoreModule.isAvailable(isAccessible());
      return visible;
   }

   protected void setVisible(final boolean visible)
   {
      assert FloatCoreModule.isAvailable(isAccessible());
      // Changes the field in place with no ChangeRecorder session and no apply or store override
      // point. The prepare hook, onVisibleChanged and the visible listeners still run in the same
      // order as for the other flags.
      if (visible != this.visible)
      {
         prepareBooleanChange(getPropertyTypes().visibleDescriptor(), this, visible);
         final boolean old = this.visible;
         this.visible = visible;
         this.onVisibleChanged(old);
         if (visibleListeners != null)
         {
            final ValueChangeSupport vcs = (ValueChangeSupport)visibleListeners.get(this);
            if (vcs != null)
               vcs.fireValueChanged(getVisibleRef(), visible, old);
         }
      }
   }

   protected void onVisibleChanged(final boolean old)
   {
      assert FloatCoreModule.isAvailable(isAccessible());
   }

   public void addVisibleListener(final ValueListener value)
   {
      assert FloatCoreModule.isAvailable(value != null);
      assert FloatCoreModule.isAvailable(isAccessible());
      assert FloatCoreModule.isAvailable(!isDisposed());
      // Same lazy creation, on the visible map.
      if (visibleListeners == null)
         visibleListeners = new HashMap();
      ValueChangeSupport vcs = (ValueChangeSupport)visibleListeners.get(this);
      if (vcs == null)
         visibleListeners.put(this, vcs = new ValueChangeSupport());
      vcs.addListener(value);
   }

   public void removeVisibleListener(final ValueListener value)
   {
      assert FloatCoreModule.isAvailable(isAccessible());
      assert FloatCoreModule.isAvailable(visibleListeners != null);
      if (visibleListeners != null)
      {
         final ValueChangeSupport vcs = (ValueChangeSupport)visibleListeners.get(this);
         if (vcs != null)
         {
            vcs.removeListener(value);
            // The entry goes away with its last listener.
            if (vcs.getListenerCount() == 0)
               visibleListeners.remove(this);
         }
      }
   }

   @Override
   public BooleanParameterRef getArmedRef()
   {
      assert FloatCoreModule.isAvailable(isAccessible());
      return new BooleanParameterRef(this, getPropertyTypes().armedDescriptor());
   }

   public boolean isArmed()
   {
      assert FloatCoreModule.isAvailable(isAccessible());
      return armed;
   }

   /**
    * Public and final, unlike the other flag setters, so any caller can arm the property, and
    * subclasses can change the behaviour only through applyArmed or storeArmed.
    */
   public final void setArmed(final boolean armed)
   {
      assert FloatCoreModule.isAvailable(isAccessible());
      final ChangeRecorder recordingQueue = ChangeRecorder.forObject(this);
      if (recordingQueue != null) recordingQueue.begin(this.getArmedRef(), Boolean.valueOf(armed));
      applyArmed(armed);
      if (recordingQueue != null) recordingQueue.finishSet();
   }

   protected void applyArmed(final boolean armed)
   {
      assert FloatCoreModule.isAvailable(isAccessible());
      storeArmed(armed);
   }

   protected void storeArmed(final boolean armed)
   {
      assert FloatCoreModule.isAvailable(isAccessible());
      // No-op when unchanged; otherwise prepare hook, assignment, onArmedChanged with the old
      // flag, then armed listeners.
      if (armed != this.armed)
      {
         prepareBooleanChange(getPropertyTypes().armedDescriptor(), this, armed);
         final boolean old = this.armed;
         this.armed = armed;
         this.onArmedChanged(old);
         if (armedListeners != null)
         {
            final ValueChangeSupport vcs = (ValueChangeSupport)armedListeners.get(this);
            if (vcs != null)
               vcs.fireValueChanged(getArmedRef(), armed, old);
         }
      }
   }

   protected void onArmedChanged(final boolean old)
   {
      assert FloatCoreModule.isAvailable(isAccessible());
   }

   public void addArmedListener(final ValueListener value)
   {
      assert FloatCoreModule.isAvailable(value != null);
      assert FloatCoreModule.isAvailable(isAccessible());
      assert FloatCoreModule.isAvailable(!isDisposed());
      // Same lazy creation, on the armed map.
      if (armedListeners == null)
         armedListeners = new HashMap();
      ValueChangeSupport vcs = (ValueChangeSupport)armedListeners.get(this);
      if (vcs == null)
         armedListeners.put(this, vcs = new ValueChangeSupport());
      vcs.addListener(value);
   }

   public void removeArmedListener(final ValueListener value)
   {
      assert FloatCoreModule.isAvailable(isAccessible());
      assert FloatCoreModule.isAvailable(armedListeners != null);
      if (armedListeners != null)
      {
         final ValueChangeSupport vcs = (ValueChangeSupport)armedListeners.get(this);
         if (vcs != null)
         {
            vcs.removeListener(value);
            // The entry goes away with its last listener.
            if (vcs.getListenerCount() == 0)
               armedListeners.remove(this);
         }
      }
   }

   @Override
   public BooleanParameterRef getMutedRef()
   {
      assert FloatCoreModule.isAvailable(isAccessible());
      return new BooleanParameterRef(this, getPropertyTypes().mutedDescriptor());
   }

   public boolean isMuted()
   {
      assert FloatCoreModule.isAvailable(isAccessible());
      return muted;
   }

   protected void setMuted(final boolean muted)
   {
      assert FloatCoreModule.isAvailable(isAccessible());
      final ChangeRecorder recordingQueue = ChangeRecorder.forObject(this);
      // Boxed for the recorder as in setActive; finishSet closes the session after applyMuted.
      if (recordingQueue != null) recordingQueue.begin(this.getMutedRef(), Boolean.valueOf(muted));
      applyMuted(muted);
      if (recordingQueue != null) recordingQueue.finishSet();
   }

   protected void applyMuted(final boolean muted)
   {
      assert FloatCoreModule.isAvailable(isAccessible());
      storeMuted(muted);
   }

   protected void storeMuted(final boolean muted)
   {
      assert FloatCoreModule.isAvailable(isAccessible());
      // Same change test and order as the other flags: prepare hook, field, hook, then listeners
      // with new and old values.
      if (muted != this.muted)
      {
         prepareBooleanChange(getPropertyTypes().mutedDescriptor(), this, muted);
         final boolean old = this.muted;
         this.muted = muted;
         this.onMutedChanged(old);
         if (mutedListeners != null)
         {
            final ValueChangeSupport vcs = (ValueChangeSupport)mutedListeners.get(this);
            if (vcs != null)
               vcs.fireValueChanged(getMutedRef(), muted, old);
         }
      }
   }

   protected void onMutedChanged(final boolean old)
   {
      assert FloatCoreModule.isAvailable(isAccessible());
   }

   public void addMutedListener(final ValueListener value)
   {
      assert FloatCoreModule.isAvailable(value != null);
      assert FloatCoreModule.isAvailable(isAccessible());
      assert FloatCoreModule.isAvailable(!isDisposed());
      // Same lazy creation, on the muted map.
      if (mutedListeners == null)
         mutedListeners = new HashMap();
      ValueChangeSupport vcs = (ValueChangeSupport)mutedListeners.get(this);
      if (vcs == null)
         mutedListeners.put(this, vcs = new ValueChangeSupport());
      vcs.addListener(value);
   }

   public void removeMutedListener(final ValueListener value)
   {
      assert FloatCoreModule.isAvailable(isAccessible());
      assert FloatCoreModule.isAvailable(mutedListeners != null);
      if (mutedListeners != null)
      {
         final ValueChangeSupport vcs = (ValueChangeSupport)mutedListeners.get(this);
         if (vcs != null)
         {
            vcs.removeListener(value);
            // The entry goes away with its last listener.
            if (vcs.getListenerCount() == 0)
               mutedListeners.remove(this);
         }
      }
   }

   @Override
   public BooleanParameterRef getPinnedRef()
   {
      assert FloatCoreModule.isAvailable(isAccessible());
      return new BooleanParameterRef(this, getPropertyTypes().pinnedDescriptor());
   }

   public boolean isPinned()
   {
      assert FloatCoreModule.isAvailable(isAccessible());
      return pinned;
   }

   protected void setPinned(final boolean pinned)
   {
      assert FloatCoreModule.isAvailable(isAccessible());
      final ChangeRecorder recordingQueue = ChangeRecorder.forObject(this);
      // Boxed for the recorder as in setActive; finishSet closes the session after applyPinned.
      if (recordingQueue != null) recordingQueue.begin(this.getPinnedRef(), Boolean.valueOf(pinned));
      applyPinned(pinned);
      if (recordingQueue != null) recordingQueue.finishSet();
   }

   protected void applyPinned(final boolean pinned)
   {
      assert FloatCoreModule.isAvailable(isAccessible());
      storePinned(pinned);
   }

   protected void storePinned(final boolean pinned)
   {
      assert FloatCoreModule.isAvailable(isAccessible());
      // Same change test and order as the other flags; equal values cause no prepare hook call and
      // no event.
      if (pinned != this.pinned)
      {
         prepareBooleanChange(getPropertyTypes().pinnedDescriptor(), this, pinned);
         final boolean old = this.pinned;
         this.pinned = pinned;
         this.onPinnedChanged(old);
         if (pinnedListeners != null)
         {
            final ValueChangeSupport vcs = (ValueChangeSupport)pinnedListeners.get(this);
            if (vcs != null)
               vcs.fireValueChanged(getPinnedRef(), pinned, old);
         }
      }
   }

   protected void onPinnedChanged(final boolean old)
   {
      assert FloatCoreModule.isAvailable(isAccessible());
   }

   public void addPinnedListener(final ValueListener value)
   {
      assert FloatCoreModule.isAvailable(value != null);
      assert FloatCoreModule.isAvailable(isAccessible());
      assert FloatCoreModule.isAvailable(!isDisposed());
      // Same lazy creation, on the pinned map.
      if (pinnedListeners == null)
         pinnedListeners = new HashMap();
      ValueChangeSupport vcs = (ValueChangeSupport)pinnedListeners.get(this);
      if (vcs == null)
         pinnedListeners.put(this, vcs = new ValueChangeSupport());
      vcs.addListener(value);
   }

   public void removePinnedListener(final ValueListener value)
   {
      assert FloatCoreModule.isAvailable(isAccessible());
      assert FloatCoreModule.isAvailable(pinnedListeners != null);
      if (pinnedListeners != null)
      {
         final ValueChangeSupport vcs = (ValueChangeSupport)pinnedListeners.get(this);
         if (vcs != null)
         {
            vcs.removeListener(value);
            // The entry goes away with its last listener.
            if (vcs.getListenerCount() == 0)
               pinnedListeners.remove(this);
         }
      }
   }

   public NameParam getBeforeRemoveRef()
   {
      assert FloatCoreModule.isAvailable(isAccessible());
      // NameParam refs name operations rather than stored values; each lifecycle method below
      // hands its own to the recorder.
      return new NameParam(this, getPropertyTypes().beforeRemoveDescriptor());
   }

   @Override
   public final void beforeRemove()
   {
      assert FloatCoreModule.isAvailable(isAccessible());
      final ChangeRecorder recordingQueue = ChangeRecorder.forObject(this);
      // Operations start with a null argument and end with finishCall rather than finishSet,
      // recording a call rather than a field assignment.
      if (recordingQueue != null) recordingQueue.begin(this.getBeforeRemoveRef(), null);
      doBeforeRemove();
      if (recordingQueue != null) recordingQueue.finishCall();
   }

   /**
    * Subclass work for beforeRemove; it runs inside the recording session when one exists.
    */
   protected abstract void doBeforeRemove();

   public NameParam getInitializeRef()
   {
      assert FloatCoreModule.isAvailable(isAccessible());
      return new NameParam(this, getPropertyTypes().initializeDescriptor());
   }

   @Override
   public final void initialize()
   {
      assert FloatCoreModule.isAvailable(isAccessible());
      final ChangeRecorder recordingQueue = ChangeRecorder.forObject(this);
      // Recorded the same way as beforeRemove, with a null argument and finishCall.
      if (recordingQueue != null) recordingQueue.begin(this.getInitializeRef(), null);
      doInitialize();
      if (recordingQueue != null) recordingQueue.finishCall();
   }

   /**
    * Subclass work for initialize, run between begin and finishCall.
    */
   protected abstract void doInitialize();

   public NameParam getResetRef()
   {
      assert FloatCoreModule.isAvailable(isAccessible());
      return new NameParam(this, getPropertyTypes().resetDescriptor());
   }

   @Override
   public final void reset()
   {
      assert FloatCoreModule.isAvailable(isAccessible());
      final ChangeRecorder recordingQueue = ChangeRecorder.forObject(this);
      // Recorded like the other no-argument operations.
      if (recordingQueue != null) recordingQueue.begin(this.getResetRef(), null);
      doReset();
      if (recordingQueue != null) recordingQueue.finishCall();
   }

   /**
    * Subclass work for reset, run inside the recording session.
    */
   protected abstract void doReset();

   public NameParam getActivateRef()
   {
      assert FloatCoreModule.isAvailable(isAccessible());
      return new NameParam(this, getPropertyTypes().activateDescriptor());
   }

   @Override
   public final void activate()
   {
      assert FloatCoreModule.isAvailable(isAccessible());
      final ChangeRecorder recordingQueue = ChangeRecorder.forObject(this);
      // Recorded like the other no-argument operations.
      if (recordingQueue != null) recordingQueue.begin(this.getActivateRef(), null);
      doActivate();
      if (recordingQueue != null) recordingQueue.finishCall();
   }

   /**
    * Subclass work for activate, run inside the recording session.
    */
   protected abstract void doActivate();

   public NameParam getAddChildRef()
   {
      assert FloatCoreModule.isAvailable(isAccessible());
      return new NameParam(this, getPropertyTypes().addChildDescriptor());
   }

   @Override
   public void addChild(final CoreNode child)
   {
      // Bridge from the CoreNode interface; a child that is not an ObjectRef throws
      // ClassCastException here, before anything is recorded.
      addChildNode((ObjectRef)child);
   }

   public final void addChildNode(final ObjectRef child)
   {
      assert FloatCoreModule.isAvailable(isAccessible());
      final ChangeRecorder recordingQueue = ChangeRecorder.forObject(this);
      // The child goes in a one-element array as the recorded argument list, unlike the null
      // argument of the no-argument operations.
      if (recordingQueue != null) recordingQueue.begin(this.getAddChildRef(), new Object[]{child});
      doAddChild(child);
      if (recordingQueue != null) recordingQueue.finishCall();
   }

   /**
    * Receives the same child that was recorded.
    */
   protected abstract void doAddChild(ObjectRef child);

   @Override
   public ObjectRef getNode()
   {
      // Each call makes a new node through createNode and casts it. The cast throws
      // ClassCastException if the PropertyNode is not an ObjectRef.
      return (ObjectRef)createNode();
   }

   @Override
   public ContextView asTypeSet()
   {
      // Both type views return the PropertyTypes object, so they throw until getPropertyTypes is
      // overridden.
      return getPropertyTypes();
   }

   @Override
   public CoreNode getSourceNode()
   {
      // Also a new node on every call, without the ObjectRef cast used in getNode.
      return createNode();
   }

   @Override
   public ContextModel asTypeMap()
   {
      return getPropertyTypes();
   }

   @Override
   public Object clone()
   {
      // Returns a new node from createNode, not a field copy of this object, and never calls
      // super.clone.
      return createNode();
   }
}
