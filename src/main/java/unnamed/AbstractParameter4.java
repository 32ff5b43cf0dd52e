/*
 * Keeps the settings of one parameter object (a UUID, a colour-valued bounds, a connection, an
 * input, small integer settings, an enabled flag, a play mode and three values held in -1..1) and
 * publishes changes made through its setters. Most setters open a ChangeRecorder entry with the
 * raw value, call an apply method that clamps it, and then an update method that ignores equal
 * values, calls notifyChange, stores the value, runs an overridable hook and fires listeners.
 * Listener lists sit in private static maps keyed by the instance, and dispose removes the
 * instance from them. initialize assigns starting values directly, with no notification.
 */
package unnamed;

import java.util.HashMap;
import java.util.UUID;

import com.drarovan.ramona.core.BooleanParameterRef;
import com.drarovan.ramona.core.BoundsParam;
import com.drarovan.ramona.core.ChangeRecorder;
import com.drarovan.ramona.core.ConnectionParam;
import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.DoubleParam;
import com.drarovan.ramona.core.NameParam;
import com.drarovan.ramona.core.NumericParam;
import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.core.PlayModeParam;
import com.drarovan.ramona.core.UniqueIdParam;

/**
 * Abstract base: subclasses must supply applyName and must be Slot2 objects, because asSlot2 casts
 * this to Slot2. notifyChange, isAccessAllowed, isDisposed and attachConnection are not defined
 * here, so they are inherited from DeviceLinkable or the implemented interface.
 */
public abstract class AbstractParameter4 extends DeviceLinkable implements MultiSampleData {
   
   /**
    * Leaves every field at its declared default; initialize is what later sets the id, the
    * connection and the numeric settings.
    */
   protected AbstractParameter4 () {
      // Nothing to do
   }
   
   /**
    * Sets starting values by plain assignment, so no ChangeRecorder entry, notifyChange call, hook
    * or listener fires, and no clamping is done. Callers must pass in-range values because the
    * casts keep only the low bits: a controlNumber_ of 200 is stored as the byte -56, and a
    * rangeStart_ of 70000 as the short 4464.
    */
   protected final void initialize (final UUID uniqueId_, final Connection connection_,
                                          final int controlNumber_, final int lowerBound_, final int upperBound_,
                                          final int step_,
                                          final int rangeStart_, final int rangeEnd_, final int offset_, final int width_, final PlayMode playMode_) {
      uniqueId = uniqueId_;
      // A null connection leaves the field at its default null and skips attach, so no connection
      // is linked back to this object until setConnection supplies one.
      if (connection_ != null) {
         connection = connection_;
         // Registers this object with the connection under the context's connection key;
         // updateConnection makes the same call when the connection is replaced later, so both
         // entry paths leave the connection linked back to its owner.
         connection.attach (getContext ().connectionKey (), this);
      }
      // These settings are stored as bytes because their setters clamp them to at most 127, the
      // largest value a Java byte holds, so values set through the setters never wrap.
      controlNumber = (byte) controlNumber_;
      lowerBound = (byte) lowerBound_;
      upperBound = (byte) upperBound_;
      step = (byte) step_;
      // These four are stored as short because their setters allow up to 128, which would wrap to
      // -128 in a byte.
      rangeStart = (short) rangeStart_;
      rangeEnd = (short) rangeEnd_;
      offset = (short) offset_;
      width = (short) width_;
      // Fields not assigned here, namely bounds, input, mode, defaultIndex, position, length,
      // enabled, balance, shift and centre, keep their declared defaults until their setters run.
      playMode = playMode_;
   }
   
   /**
    * Removes this instance's entry from each static listener map and then hands over to the
    * superclass. The maps are static, so an entry left behind would keep the disposed object and
    * its listeners reachable for as long as the class is loaded. The per-instance event dispatcher
    * is a plain field and is not touched here.
    */
   @Override
   @SuppressWarnings("unchecked")
   public void dispose () {
      assert FloatCoreModule.isAvailable (!isDisposed ());
      
      // A null map means no instance has ever added a listener of that kind, because the maps are
      // created only by the add methods and are never reset to null, so there is nothing to
      // remove.
      if (uniqueIdListeners != null) {
         uniqueIdListeners.remove (this);
      }
      if (boundsListeners != null) {
         boundsListeners.remove (this);
      }
      if (connectionListeners != null) {
         connectionListeners.remove (this);
      }
      if (inputListeners != null) {
         inputListeners.remove (this);
      }
      if (controlNumberListeners != null) {
         controlNumberListeners.remove (this);
      }
      if (lowerBoundListeners != null) {
         lowerBoundListeners.remove (this);
      }
      if (upperBoundListeners != null) {
         upperBoundListeners.remove (this);
      }
      if (stepListeners != null) {
         stepListeners.remove (this);
      }
      if (modeListeners != null) {
         modeListeners.remove (this);
      }
      if (defaultIndexListeners != null) {
         defaultIndexListeners.remove (this);
      }
      if (rangeStartListeners != null) {
         rangeStartListeners.remove (this);
      }
      if (rangeEndListeners != null) {
         rangeEndListeners.remove (this);
      }
      if (offsetListeners != null) {
         offsetListeners.remove (this);
      }
      if (widthListeners != null) {
         widthListeners.remove (this);
      }
      if (positionListeners != null) {
         positionListeners.remove (this);
      }
      if (lengthListeners != null) {
         lengthListeners.remove (this);
      }
      if (enabledListeners != null) {
         enabledListeners.remove (this);
      }
      if (playModeListeners != null) {
         playModeListeners.remove (this);
      }
      if (balanceListeners != null) {
         balanceListeners.remove (this);
      }
      if (shiftListeners != null) {
         shiftListeners.remove (this);
      }
      if (centreListeners != null) {
         centreListeners.remove (this);
      }
      
      // The superclass cleanup runs last, after this class has released its own static entries.
      super.dispose ();
   }
   
   /**
    * Casts this object to Slot2 and then to CoreNode, and asks ParameterContext2.instance directly
    * (not through getContext) for the matching slot, which is cast back to Slot2. A subclass that
    * is not a Slot2 gets a ClassCastException here, and so do the adapter methods that call this.
    */
   public Slot2 asSlot2 () {
      return (Slot2) ParameterContext2.instance.slot ((CoreNode) (Slot2) this);
   }
   
   /**
    * Returns the static ParameterContext2.instance. Every property key used below for recording,
    * notifying, attaching and building parameter handles is taken from the object returned here.
    */
   public ParameterContext2 getContext () {
      return ParameterContext2.instance;
   }
   
   /**
    * Builds a new handle on each call that pairs this object with the unique-id key. setUniqueId
    * passes such a handle to the recorder, and updateUniqueId passes one to listeners, so both
    * name the changed property the same way.
    */
   public UniqueIdParam getUniqueIdParam () {
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      
      return new UniqueIdParam (this, getContext ().uniqueIdKey ());
   }
   
   public UUID getUniqueId () {
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      
      return uniqueId;
   }
   
   /**
    * Records the requested id with the ChangeRecorder that is current for this object, applies it,
    * and then ends the entry. Because record comes before applyUniqueId and end comes after it,
    * notifyChange, the hook and the listeners all run between the two recorder calls. With no
    * current recorder, the value is applied without recording.
    */
   public final void setUniqueId (final UUID value) {
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      // current(this) may return null. Both recorder calls are guarded by this same local, so an
      // entry is either both opened and closed, or not touched at all.
      final ChangeRecorder _recorder_ = ChangeRecorder.current (this);
      if (_recorder_ != null) {
         _recorder_.record (getUniqueIdParam (), value);
      }
      applyUniqueId (value);
      if (_recorder_ != null) {
         _recorder_.end ();
      }
   }
   
   /**
    * There is no range for a UUID, so unlike the numeric apply methods this only forwards the
    * value. It is protected and non-final, so a subclass can adjust the value before update sees
    * it.
    */
   protected void applyUniqueId (final UUID value) {
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      updateUniqueId (value);
   }
   
   /**
    * Applies an id only when it differs from the stored one, so setting the same UUID twice
    * produces one notification at most. The order is fixed: notifyChange runs while the field
    * still holds the old id, then the field is assigned, then onUniqueIdChanged gets the old id,
    * then listeners get the new and old values.
    */
   protected void updateUniqueId (final UUID value) {
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      // value must be non-null because equals is called on it below. With assertions disabled, a
      // null would surface as a NullPointerException instead of a failed assertion. A stored null
      // id, from the field default or from initialize, compares unequal to any real UUID, so the
      // first real id always notifies.
      assert FloatCoreModule.isAvailable (value != null);
      if (!value.equals (uniqueId)) {
         notifyChange (getContext ().uniqueIdKey (), this, value);
         final UUID oldValue = uniqueId;
         uniqueId = value;
         onUniqueIdChanged (oldValue);
         // The map stays null until some instance adds a unique-id listener. This instance's list
         // is absent if it never added one or has removed its last, and in both cases nothing is
         // fired.
         if (uniqueIdListeners != null) {
            // The raw HashMap returns Object, hence the cast to ListenerList; the method-level
            // @SuppressWarnings covers this raw use.
            final ListenerList listenerList = (ListenerList) uniqueIdListeners.get (this);
            if (listenerList != null) {
               // A fresh parameter handle is built for the firing. Listeners receive the new value
               // before the old one, which is the argument order used by every fireValueChanged
               // call in this class.
               listenerList.fireValueChanged (getUniqueIdParam (), value,
                     oldValue);
            }
         }
      }
   }
   
   /**
    * Notification callback invoked when the value has changed.<br>
    * <b>Note:</b> This method is called <b>after</b> the value has changed, for
    * an
    * called <i>before</i> the value changes use {@link
    * #updateUniqueId(UUID)
    * updateUniqueId}.
    */
   protected void onUniqueIdChanged (final UUID oldValue) {
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
   }
   
   /**
    * Adds the listener to this instance's list, creating the shared static map on the first add by
    * any instance and this instance's ListenerList on its own first add. Because the map is keyed
    * by this object, lists are kept apart by HashMap key equality on the parameter instances. The
    * add methods for the other properties below follow the same steps with their own maps.
    */
   @SuppressWarnings("unchecked")
   public void addUniqueIdListener (final ValueListener listener) {
      assert FloatCoreModule.isAvailable (listener != null);
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      assert FloatCoreModule.isAvailable (!isDisposed ());
      
      if (uniqueIdListeners == null) {
         // The map is raw: as the put calls show, its keys are parameter instances and its values
         // are ListenerList objects.
         uniqueIdListeners = new HashMap ();
      }
      // A missing list means this instance has no unique-id listeners yet, or removed them all, so
      // a new empty list is stored before the listener is appended.
      ListenerList listenerList = (ListenerList) uniqueIdListeners.get (this);
      if (listenerList == null) {
         listenerList = new ListenerList ();
         uniqueIdListeners.put (this, listenerList);
      }
      listenerList.addListener (listener);
   }
   
   /**
    * Removes the listener from this instance's list, and removes the list from the map once it is
    * empty. A later update then finds no list and skips firing, and the next add starts a fresh
    * list. The map itself stays allocated.
    */
   @SuppressWarnings("unchecked")
   public void removeUniqueIdListener (final ValueListener listener) {
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      assert FloatCoreModule.isAvailable (uniqueIdListeners != null);
      
      // The null check repeats the asserted condition, so a remove before any add does nothing
      // when assertions are disabled.
      if (uniqueIdListeners != null) {
         final ListenerList listenerList = (ListenerList) uniqueIdListeners.get (this);
         if (listenerList != null) {
            listenerList.removeListener (listener);
            // Removing empty lists keeps the static map from growing with one entry per instance
            // that ever had a listener.
            if (listenerList.getListenerCount () == 0) {
               uniqueIdListeners.remove (this);
            }
         }
      }
   }
   
   @Override
   public BoundsParam getBoundsParam () {
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      
      return new BoundsParam (this, getContext ().boundsKey ());
   }
   
   /**
    * Returns the stored RgbaColor object itself. Before any setBounds it is the colour built by
    * the field initializer with four zero components, so the result is not null.
    */
   public RgbaColor getBounds () {
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      
      return bounds;
   }
   
   /**
    * Protected, unlike most setters here, so bounds can be changed only by this class, its
    * subclasses and code in the same package. It follows the same record, apply and end sequence.
    */
   protected void setBounds (final RgbaColor value) {
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      final ChangeRecorder _recorder_ = ChangeRecorder.current (this);
      if (_recorder_ != null) {
         _recorder_.record (getBoundsParam (), value);
      }
      applyBounds (value);
      if (_recorder_ != null) {
         _recorder_.end ();
      }
   }
   
   protected void applyBounds (final RgbaColor value) {
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      updateBounds (value);
   }
   
   protected void updateBounds (final RgbaColor value) {
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      assert FloatCoreModule.isAvailable (value != null);
      // Change is detected with RgbaColor.isSame on the new value rather than equals. When isSame
      // reports a match against the current colour, the call is ignored entirely, including the
      // hook and listeners. value must be non-null because isSame is called on it.
      if (!value.isSame (bounds)) {
         notifyChange (getContext ().boundsKey (), this, value);
         final RgbaColor oldValue = bounds;
         bounds = value;
         onBoundsChanged (oldValue);
         if (boundsListeners != null) {
            final ListenerList listenerList = (ListenerList) boundsListeners.get (this);
            if (listenerList != null) {
               listenerList.fireValueChanged (getBoundsParam (), value,
                     oldValue);
            }
         }
      }
   }
   
   /**
    * Notification callback invoked when the value has changed.<br>
    * <b>Note:</b> This method is called <b>after</b> the value has changed, for
    * an
    * called <i>before</i> the value changes use {@link #updateBounds(RgbaColor)
    * updateBounds}.
    */
   protected void onBoundsChanged (final RgbaColor oldValue) {
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
   }
   
   @SuppressWarnings("unchecked")
   public void addBoundsListener (final ValueListener listener) {
      assert FloatCoreModule.isAvailable (listener != null);
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      assert FloatCoreModule.isAvailable (!isDisposed ());
      
      if (boundsListeners == null) {
         boundsListeners = new HashMap ();
      }
      ListenerList listenerList = (ListenerList) boundsListeners.get (this);
      if (listenerList == null) {
         listenerList = new ListenerList ();
         boundsListeners.put (this, listenerList);
      }
      listenerList.addListener (listener);
   }
   
   @SuppressWarnings("unchecked")
   public void removeBoundsListener (final ValueListener listener) {
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      assert FloatCoreModule.isAvailable (boundsListeners != null);
      
      if (boundsListeners != null) {
         final ListenerList listenerList = (ListenerList) boundsListeners.get (this);
         if (listenerList != null) {
            listenerList.removeListener (listener);
            if (listenerList.getListenerCount () == 0) {
               boundsListeners.remove (this);
            }
         }
      }
   }
   
   /**
    * Null until initialize or setConnection supplies a connection; asLinkable returns the same
    * field.
    */
   public Connection getConnection () {
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      
      return connection;
   }
   
   @Override
   public ConnectionParam getConnectionParam () {
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      
      return new ConnectionParam (this, getContext ().connectionKey ());
   }
   
   /**
    * Unlike most setters this opens no ChangeRecorder entry, so a connection change is not
    * recorded here. It accepts any Element and relies on applyConnectionObject to narrow it to a
    * Connection.
    */
   public final void setConnection (final Element value) {
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      applyConnectionObject (value);
   }
   
   protected void applyConnectionObject (final Element value) {
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      // The assertion admits only null or a Connection. With assertions disabled, any other
      // Element fails at the cast below with a ClassCastException.
      assert FloatCoreModule
            .isAvailable (value == null || value instanceof Connection);
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      updateConnection ((Connection) value);
   }
   
   /**
    * Replaces the connection when it differs, in this order: notifyChange with the new value,
    * store it, link the new connection back to this object and call attachConnection, run the
    * hook, fire listeners, and finally detach the old connection. Passing null clears the field:
    * nothing new is attached, and the old connection is still detached.
    */
   protected void updateConnection (final Connection value) {
      assert FloatCoreModule
            .isAvailable (value == null || value instanceof Connection);
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      // The change test handles nulls. Current null with new non-null is a change. Current
      // non-null is a change unless equals matches. So null to null and a connection to an equal
      // one do nothing, while a connection to null counts as a change, because equals on a
      // non-null object returns false for null.
      if (connection == null && value != null || connection != null
            && !connection.equals (value)) {
         // This is the notifyChange overload with a trailing boolean; updateInput passes false in
         // the same position.
         notifyChange (getContext ().connectionKey (), this, value, true);
         final Connection oldValue = connection;
         connection = value;
         // Only a non-null connection is linked back, with the same key and owner that initialize
         // uses.
         if (value != null) {
            value.attach (getContext ().connectionKey (), this);
            // attachConnection is inherited; it runs after the back-link is set and before the
            // hook and listeners.
            attachConnection (value);
         }
         onConnectionChanged (oldValue);
         if (connectionListeners != null) {
            final ListenerList listenerList = (ListenerList) connectionListeners.get (this);
            if (listenerList != null) {
               // The handle is built inline rather than through getConnectionParam, but it uses
               // the same connection key.
               listenerList.fireValueChanged (new ConnectionParam (this,
                     getContext ().connectionKey ()), value, oldValue);
            }
         }
         // The previous connection is detached last, after the hook and listeners have run, so
         // while they run the old connection has not yet been detached. A null previous connection
         // skips this step.
         if (oldValue != null) {
            oldValue.attach (null, null);
         }
      }
   }
   
   /**
    * Notification callback invoked when the value has changed.<br>
    * <b>Note:</b> This method is called <b>after</b> the value has changed, for
    * an
    * called <i>before</i> the value changes use {@link #updateConnection(
    * Connection)
    * updateConnection}.
    */
   protected void onConnectionChanged (final Connection oldValue) {
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
   }
   
   @SuppressWarnings("unchecked")
   public void addConnectionListener (final ValueListener listener) {
      assert FloatCoreModule.isAvailable (listener != null);
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      assert FloatCoreModule.isAvailable (!isDisposed ());
      
      if (connectionListeners == null) {
         connectionListeners = new HashMap ();
      }
      ListenerList listenerList = (ListenerList) connectionListeners.get (this);
      if (listenerList == null) {
         listenerList = new ListenerList ();
         connectionListeners.put (this, listenerList);
      }
      listenerList.addListener (listener);
   }
   
   @SuppressWarnings("unchecked")
   public void removeConnectionListener (final ValueListener listener) {
      assert FloatCoreModule.isAvailable (listener != null);
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      assert FloatCoreModule.isAvailable (connectionListeners != null);
      
      if (connectionListeners != null) {
         final ListenerList listenerList = (ListenerList) connectionListeners.get (this);
         if (listenerList != null) {
            listenerList.removeListener (listener);
            if (listenerList.getListenerCount () == 0) {
               connectionListeners.remove (this);
            }
         }
      }
   }
   
   public Input getInput () {
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      return input;
   }
   
   @Override
   public final void setInput (final Source value) {
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      applyInputObject (value);
   }
   
   protected void applyInputObject (final Source value) {
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      // A Source that is not an Input fails this assertion, or fails the cast below with a
      // ClassCastException when assertions are disabled.
      assert FloatCoreModule.isAvailable (value == null || value instanceof Input);
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      updateInput ((Input) value);
   }
   
   /**
    * Uses the same null-aware change test as updateConnection, but it attaches and detaches
    * nothing: the Input object is only stored, the hook is run and listeners are fired.
    */
   protected void updateInput (final Input value) {
      assert FloatCoreModule.isAvailable (value == null || value instanceof Input);
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      if (input == null && value != null || input != null && !input.equals (value)) {
         // The trailing false takes the place of the true that updateConnection passes for the
         // connection.
         notifyChange (getContext ().inputKey (), this, value, false);
         final Input oldValue = input;
         input = value;
         onInputChanged (oldValue);
         if (inputListeners != null) {
            final ListenerList listenerList = (ListenerList) inputListeners.get (this);
            if (listenerList != null) {
               // Listeners receive a ConnectionParam keyed by inputKey. The handle type is the one
               // used for connection changes, and the key is what tells the two properties apart.
               listenerList.fireValueChanged (new ConnectionParam (this,
                     getContext ().inputKey ()), value, oldValue);
            }
         }
      }
   }
   
   /**
    * Notification callback invoked when the value has changed.<br>
    * <b>Note:</b> This method is called <b>after</b> the value has changed, for
    * an
    * called <i>before</i> the value changes use {@link #updateInput(
    * Input)
    * updateInput}.
    */
   protected void onInputChanged (final Input oldValue) {
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
   }
   
   @SuppressWarnings("unchecked")
   public void addInputListener (final ValueListener listener) {
      assert FloatCoreModule.isAvailable (listener != null);
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      assert FloatCoreModule.isAvailable (!isDisposed ());
      
      if (inputListeners == null) {
         inputListeners = new HashMap ();
      }
      ListenerList listenerList = (ListenerList) inputListeners.get (this);
      if (listenerList == null) {
         listenerList = new ListenerList ();
         inputListeners.put (this, listenerList);
      }
      listenerList.addListener (listener);
   }
   
   @SuppressWarnings("unchecked")
   public void removeInputListener (final ValueListener listener) {
      assert FloatCoreModule.isAvailable (listener != null);
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      assert FloatCoreModule.isAvailable (inputListeners != null);
      
      if (inputListeners != null) {
         final ListenerList listenerList = (ListenerList) inputListeners.get (this);
         if (listenerList != null) {
            listenerList.removeListener (listener);
            if (listenerList.getListenerCount () == 0) {
               inputListeners.remove (this);
            }
         }
      }
   }
   
   @Override
   public NumericParam getControlNumberParam () {
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      
      return new NumericParam (this, getContext ().controlNumberKey ());
   }
   
   /**
    * The byte field widens to int. Values set through setControlNumber lie in 0..127, so they come
    * back unchanged, while a value cast by initialize can come back negative.
    */
   @Override
   public int getControlNumber () {
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      
      return controlNumber;
   }
   
   /**
    * The recorder receives the value as passed, before clamping. setControlNumber(300) records 300
    * while the field ends at 127, and setControlNumber(-5) records -5 and stores 0.
    */
   @Override
   public final void setControlNumber (final int value) {
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      final ChangeRecorder _recorder_ = ChangeRecorder
            .current (this);
      if (_recorder_ != null) {
         _recorder_.record (getControlNumberParam (),
               Integer.valueOf (value));
      }
      applyControlNumber (value);
      if (_recorder_ != null) {
         _recorder_.end ();
      }
   }
   
   /**
    * Clamps to 0..127 by taking the larger of the value and 0, then the smaller of that and 127.
    * So 64 passes through, -1 becomes 0 and 1000 becomes 127, which keeps the value inside the
    * range asserted in updateControlNumber.
    */
   protected void applyControlNumber (final int value) {
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      updateControlNumber (Math.min (Math.max (value, 0),
            127));
   }
   
   /**
    * Because the clamp lives in apply, a subclass that overrides applyControlNumber must still
    * pass 0..127 here. Any larger value would wrap in the byte cast, for example 200 to -56.
    */
   protected void updateControlNumber (final int value) {
      assert FloatCoreModule.isAvailable (value >= 0);
      assert FloatCoreModule.isAvailable (value <= 127);
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      // The int argument is compared with the byte field after widening. Setting 127 while 127 is
      // stored is no change, and nothing fires.
      if (value != controlNumber) {
         notifyChange (getContext ().controlNumberKey (), this, +value);
         // oldValue keeps byte type and widens to int when it is passed to onControlNumberChanged
         // and to the listeners.
         final byte oldValue = controlNumber;
         controlNumber = ((byte) value);
         onControlNumberChanged (oldValue);
         if (controlNumberListeners != null) {
            final ListenerList listenerList = (ListenerList) controlNumberListeners
                  .get (this);
            if (listenerList != null) {
               listenerList.fireValueChanged (getControlNumberParam (),
                     value, oldValue);
            }
         }
      }
   }
   
   /**
    * Notification callback invoked when the value has changed.<br>
    * <b>Note:</b> This method is called <b>after</b> the value has changed, for
    * an
    * called <i>before</i> the value changes use {@link #updateControlNumber(int)
    * updateControlNumber}.
    */
   protected void onControlNumberChanged (final int oldValue) {
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
   }
   
   @SuppressWarnings("unchecked")
   @Override
   public void addControlNumberListener (final ValueListener listener) {
      assert FloatCoreModule.isAvailable (listener != null);
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      assert FloatCoreModule.isAvailable (!isDisposed ());
      
      if (controlNumberListeners == null) {
         controlNumberListeners = new HashMap ();
      }
      ListenerList listenerList = (ListenerList) controlNumberListeners.get (this);
      if (listenerList == null) {
         listenerList = new ListenerList ();
         controlNumberListeners.put (this, listenerList);
      }
      listenerList.addListener (listener);
   }
   
   @SuppressWarnings("unchecked")
   @Override
   public void removeControlNumberListener (final ValueListener listener) {
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      assert FloatCoreModule.isAvailable (controlNumberListeners != null);
      
      if (controlNumberListeners != null) {
         final ListenerList listenerList = (ListenerList) controlNumberListeners
               .get (this);
         if (listenerList != null) {
            listenerList.removeListener (listener);
            if (listenerList.getListenerCount () == 0) {
               controlNumberListeners.remove (this);
            }
         }
      }
   }
   
   @Override
   public NumericParam getLowerBoundParam () {
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      
      return new NumericParam (this, getContext ().lowerBoundKey ());
   }
   
   @Override
   public int getLowerBound () {
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      
      return lowerBound;
   }
   
   /**
    * lowerBound and upperBound are clamped independently, and nothing here relates one to the
    * other, so a lower bound of 100 with an upper bound of 10 is accepted as given.
    */
   @Override
   public final void setLowerBound (final int value) {
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      final ChangeRecorder _recorder_ = ChangeRecorder
            .current (this);
      if (_recorder_ != null) {
         _recorder_.record (getLowerBoundParam (),
               Integer.valueOf (value));
      }
      applyLowerBound (value);
      if (_recorder_ != null) {
         _recorder_.end ();
      }
   }
   
   /**
    * Clamped to 0..127, the same range as the control number: 130 becomes 127 and -20 becomes 0.
    */
   protected void applyLowerBound (final int value) {
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      updateLowerBound (Math.min (Math.max (value, 0),
            127));
   }
   
   protected void updateLowerBound (final int value) {
      assert FloatCoreModule.isAvailable (value >= 0);
      assert FloatCoreModule.isAvailable (value <= 127);
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      if (value != lowerBound) {
         notifyChange (getContext ().lowerBoundKey (), this, +value);
         final byte oldValue = lowerBound;
         lowerBound = ((byte) value);
         onLowerBoundChanged (oldValue);
         if (lowerBoundListeners != null) {
            final ListenerList listenerList = (ListenerList) lowerBoundListeners
                  .get (this);
            if (listenerList != null) {
               listenerList.fireValueChanged (getLowerBoundParam (),
                     value, oldValue);
            }
         }
      }
   }
   
   /**
    * Notification callback invoked when the value has changed.<br>
    * <b>Note:</b> This method is called <b>after</b> the value has changed, for
    * an
    * called <i>before</i> the value changes use {@link #updateLowerBound(int)
    * updateLowerBound}.
    */
   protected void onLowerBoundChanged (final int oldValue) {
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
   }
   
   @SuppressWarnings("unchecked")
   @Override
   public void addLowerBoundListener (final ValueListener listener) {
      assert FloatCoreModule.isAvailable (listener != null);
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      assert FloatCoreModule.isAvailable (!isDisposed ());
      
      if (lowerBoundListeners == null) {
         lowerBoundListeners = new HashMap ();
      }
      ListenerList listenerList = (ListenerList) lowerBoundListeners.get (this);
      if (listenerList == null) {
         listenerList = new ListenerList ();
         lowerBoundListeners.put (this, listenerList);
      }
      listenerList.addListener (listener);
   }
   
   @SuppressWarnings("unchecked")
   @Override
   public void removeLowerBoundListener (final ValueListener listener) {
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      assert FloatCoreModule.isAvailable (lowerBoundListeners != null);
      
      if (lowerBoundListeners != null) {
         final ListenerList listenerList = (ListenerList) lowerBoundListeners
               .get (this);
         if (listenerList != null) {
            listenerList.removeListener (listener);
            if (listenerList.getListenerCount () == 0) {
               lowerBoundListeners.remove (this);
            }
         }
      }
   }
   
   @Override
   public NumericParam getUpperBoundParam () {
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      
      return new NumericParam (this, getContext ().upperBoundKey ());
   }
   
   @Override
   public int getUpperBound () {
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      
      return upperBound;
   }
   
   @Override
   public final void setUpperBound (final int value) {
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      final ChangeRecorder _recorder_ = ChangeRecorder
            .current (this);
      if (_recorder_ != null) {
         _recorder_.record (getUpperBoundParam (),
               Integer.valueOf (value));
      }
      applyUpperBound (value);
      if (_recorder_ != null) {
         _recorder_.end ();
      }
   }
   
   /**
    * The floor here is 1, not 0, so setUpperBound(0) stores 1. The declared field default is 0, so
    * 0 can be held only before the first change or when passed to initialize.
    */
   protected void applyUpperBound (final int value) {
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      updateUpperBound (Math.min (Math.max (value, 1),
            127));
   }
   
   protected void updateUpperBound (final int value) {
      assert FloatCoreModule.isAvailable (value >= 1);
      assert FloatCoreModule.isAvailable (value <= 127);
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      // While the field still holds its default 0, any clamped value differs from it (clamped
      // values start at 1), so that first set notifies.
      if (value != upperBound) {
         notifyChange (getContext ().upperBoundKey (), this, +value);
         final byte oldValue = upperBound;
         upperBound = ((byte) value);
         onUpperBoundChanged (oldValue);
         if (upperBoundListeners != null) {
            final ListenerList listenerList = (ListenerList) upperBoundListeners
                  .get (this);
            if (listenerList != null) {
               listenerList.fireValueChanged (getUpperBoundParam (),
                     value, oldValue);
            }
         }
      }
   }
   
   /**
    * Notification callback invoked when the value has changed.<br>
    * <b>Note:</b> This method is called <b>after</b> the value has changed, for
    * an
    * called <i>before</i> the value changes use {@link #updateUpperBound(int)
    * updateUpperBound}.
    */
   protected void onUpperBoundChanged (final int oldValue) {
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
   }
   
   @SuppressWarnings("unchecked")
   @Override
   public void addUpperBoundListener (final ValueListener listener) {
      assert FloatCoreModule.isAvailable (listener != null);
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      assert FloatCoreModule.isAvailable (!isDisposed ());
      
      if (upperBoundListeners == null) {
         upperBoundListeners = new HashMap ();
      }
      ListenerList listenerList = (ListenerList) upperBoundListeners.get (this);
      if (listenerList == null) {
         listenerList = new ListenerList ();
         upperBoundListeners.put (this, listenerList);
      }
      listenerList.addListener (listener);
   }
   
   @SuppressWarnings("unchecked")
   @Override
   public void removeUpperBoundListener (final ValueListener listener) {
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      assert FloatCoreModule.isAvailable (upperBoundListeners != null);
      
      if (upperBoundListeners != null) {
         final ListenerList listenerList = (ListenerList) upperBoundListeners
               .get (this);
         if (listenerList != null) {
            listenerList.removeListener (listener);
            if (listenerList.getListenerCount () == 0) {
               upperBoundListeners.remove (this);
            }
         }
      }
   }
   
   @Override
   public NumericParam getStepParam () {
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      
      return new NumericParam (this, getContext ().stepKey ());
   }
   
   @Override
   public int getStep () {
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      
      return step;
   }
   
   @Override
   public final void setStep (final int value) {
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      final ChangeRecorder _recorder_ = ChangeRecorder
            .current (this);
      if (_recorder_ != null) {
         _recorder_.record (getStepParam (), Integer.valueOf (value));
      }
      applyStep (value);
      if (_recorder_ != null) {
         _recorder_.end ();
      }
   }
   
   /**
    * Step is clamped to 1..127, so a zero or negative step cannot be stored through the setter: -3
    * and 0 both become 1, and 500 becomes 127. The declared default of 0 lies below this range.
    */
   protected void applyStep (final int value) {
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      updateStep (Math.min (Math.max (value, 1), 127));
   }
   
   protected void updateStep (final int value) {
      assert FloatCoreModule.isAvailable (value >= 1);
      assert FloatCoreModule.isAvailable (value <= 127);
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      if (value != step) {
         notifyChange (getContext ().stepKey (), this, +value);
         final byte oldValue = step;
         step = (byte) value;
         onStepChanged (oldValue);
         if (stepListeners != null) {
            final ListenerList listenerList = (ListenerList) stepListeners.get (this);
            if (listenerList != null) {
               listenerList.fireValueChanged (getStepParam (), value,
                     oldValue);
            }
         }
      }
   }
   
   /**
    * Notification callback invoked when the value has changed.<br>
    * <b>Note:</b> This method is called <b>after</b> the value has changed, for
    * an
    * called <i>before</i> the value changes use {@link #updateStep(int)
    * updateStep}.
    */
   protected void onStepChanged (final int oldValue) {
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
   }
   
   @SuppressWarnings("unchecked")
   @Override
   public void addStepListener (final ValueListener listener) {
      assert FloatCoreModule.isAvailable (listener != null);
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      assert FloatCoreModule.isAvailable (!isDisposed ());
      
      if (stepListeners == null) {
         stepListeners = new HashMap ();
      }
      ListenerList listenerList = (ListenerList) stepListeners.get (this);
      if (listenerList == null) {
         listenerList = new ListenerList ();
         stepListeners.put (this, listenerList);
      }
      listenerList.addListener (listener);
   }
   
   @SuppressWarnings("unchecked")
   @Override
   public void removeStepListener (final ValueListener listener) {
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      assert FloatCoreModule.isAvailable (stepListeners != null);
      
      if (stepListeners != null) {
         final ListenerList listenerList = (ListenerList) stepListeners.get (this);
         if (listenerList != null) {
            listenerList.removeListener (listener);
            if (listenerList.getListenerCount () == 0) {
               stepListeners.remove (this);
            }
         }
      }
   }
   
   @Override
   public NumericParam getModeParam () {
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      
      return new NumericParam (this, getContext ().modeKey ());
   }
   
   /**
    * initialize does not set mode, so it stays at its default 0 until setMode changes it.
    */
   @Override
   public int getMode () {
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      
      return mode;
   }
   
   @Override
   public final void setMode (final int value) {
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      final ChangeRecorder _recorder_ = ChangeRecorder
            .current (this);
      if (_recorder_ != null) {
         _recorder_.record (getModeParam (), Integer.valueOf (value));
      }
      applyMode (value);
      if (_recorder_ != null) {
         _recorder_.end ();
      }
   }
   
   /**
    * Clamped to 0..127. 0 is a valid result and matches the field default, so setMode(-4) on a
    * fresh object clamps to 0 and fires nothing.
    */
   protected void applyMode (final int value) {
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      updateMode (Math.min (Math.max (value, 0), 127));
   }
   
   protected void updateMode (final int value) {
      assert FloatCoreModule.isAvailable (value >= 0);
      assert FloatCoreModule.isAvailable (value <= 127);
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      if (value != mode) {
         notifyChange (getContext ().modeKey (), this, +value);
         final byte oldValue = mode;
         mode = ((byte) value);
         onModeChanged (oldValue);
         if (modeListeners != null) {
            final ListenerList listenerList = (ListenerList) modeListeners.get (this);
            if (listenerList != null) {
               listenerList.fireValueChanged (getModeParam (), value,
                     oldValue);
            }
         }
      }
   }
   
   /**
    * Notification callback invoked when the value has changed.<br>
    * <b>Note:</b> This method is called <b>after</b> the value has changed, for
    * an
    * called <i>before</i> the value changes use {@link #updateMode(int)
    * updateMode}.
    */
   protected void onModeChanged (final int oldValue) {
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
   }
   
   @SuppressWarnings("unchecked")
   @Override
   public void addModeListener (final ValueListener listener) {
      assert FloatCoreModule.isAvailable (listener != null);
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      assert FloatCoreModule.isAvailable (!isDisposed ());
      
      if (modeListeners == null) {
         modeListeners = new HashMap ();
      }
      ListenerList listenerList = (ListenerList) modeListeners.get (this);
      if (listenerList == null) {
         listenerList = new ListenerList ();
         modeListeners.put (this, listenerList);
      }
      listenerList.addListener (listener);
   }
   
   @SuppressWarnings("unchecked")
   @Override
   public void removeModeListener (final ValueListener listener) {
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      assert FloatCoreModule.isAvailable (modeListeners != null);
      
      if (modeListeners != null) {
         final ListenerList listenerList = (ListenerList) modeListeners.get (this);
         if (listenerList != null) {
            listenerList.removeListener (listener);
            if (listenerList.getListenerCount () == 0) {
               modeListeners.remove (this);
            }
         }
      }
   }
   
   @Override
   public NumericParam getDefaultIndexParam () {
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      
      return new NumericParam (this, getContext ().defaultIndexKey ());
   }
   
   /**
    * Starts at 127 from the field initializer, and initialize does not touch it.
    */
   @Override
   public int getDefaultIndex () {
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      
      return defaultIndex;
   }
   
   @Override
   public final void setDefaultIndex (final int value) {
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      final ChangeRecorder _recorder_ = ChangeRecorder
            .current (this);
      if (_recorder_ != null) {
         _recorder_.record (getDefaultIndexParam (),
               Integer.valueOf (value));
      }
      applyDefaultIndex (value);
      if (_recorder_ != null) {
         _recorder_.end ();
      }
   }
   
   /**
    * Clamped to 0..127. The default 127 is the top of this range, so setDefaultIndex(200) clamps
    * to 127 and fires nothing while the field still holds 127.
    */
   protected void applyDefaultIndex (final int value) {
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      updateDefaultIndex (Math.min (Math.max (value, 0),
            127));
   }
   
   protected void updateDefaultIndex (final int value) {
      assert FloatCoreModule.isAvailable (value >= 0);
      assert FloatCoreModule.isAvailable (value <= 127);
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      if (value != defaultIndex) {
         notifyChange (getContext ().defaultIndexKey (), this, +value);
         final byte oldValue = defaultIndex;
         defaultIndex = ((byte) value);
         onDefaultIndexChanged (oldValue);
         if (defaultIndexListeners != null) {
            final ListenerList listenerList = (ListenerList) defaultIndexListeners
                  .get (this);
            if (listenerList != null) {
               listenerList.fireValueChanged (getDefaultIndexParam (),
                     value, oldValue);
            }
         }
      }
   }
   
   /**
    * Notification callback invoked when the value has changed.<br>
    * <b>Note:</b> This method is called <b>after</b> the value has changed, for
    * an
    * called <i>before</i> the value changes use {@link #updateDefaultIndex(int)
    * updateDefaultIndex}.
    */
   protected void onDefaultIndexChanged (final int oldValue) {
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
   }
   
   @SuppressWarnings("unchecked")
   @Override
   public void addDefaultIndexListener (final ValueListener listener) {
      assert FloatCoreModule.isAvailable (listener != null);
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      assert FloatCoreModule.isAvailable (!isDisposed ());
      
      if (defaultIndexListeners == null) {
         defaultIndexListeners = new HashMap ();
      }
      ListenerList listenerList = (ListenerList) defaultIndexListeners.get (this);
      if (listenerList == null) {
         listenerList = new ListenerList ();
         defaultIndexListeners.put (this, listenerList);
      }
      listenerList.addListener (listener);
   }
   
   @SuppressWarnings("unchecked")
   @Override
   public void removeDefaultIndexListener (final ValueListener listener) {
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      assert FloatCoreModule.isAvailable (defaultIndexListeners != null);
      
      if (defaultIndexListeners != null) {
         final ListenerList listenerList = (ListenerList) defaultIndexListeners
               .get (this);
         if (listenerList != null) {
            listenerList.removeListener (listener);
            if (listenerList.getListenerCount () == 0) {
               defaultIndexListeners.remove (this);
            }
         }
      }
   }
   
   @Override
   public NumericParam getRangeStartParam () {
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      
      return new NumericParam (this, getContext ().rangeStartKey ());
   }
   
   public int getRangeStart () {
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      
      return rangeStart;
   }
   
   /**
    * The raw value is recorded: setRangeStart(150) records 150 and, after clamping, stores 128.
    */
   public final void setRangeStart (final int value) {
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      final ChangeRecorder _recorder_ = ChangeRecorder
            .current (this);
      if (_recorder_ != null) {
         _recorder_.record (getRangeStartParam (),
               Integer.valueOf (value));
      }
      applyRangeStart (value);
      if (_recorder_ != null) {
         _recorder_.end ();
      }
   }
   
   /**
    * The range-type settings allow 0..128, one more than the byte-sized settings, which is why
    * they are stored as short; 128 passes unchanged and 129 becomes 128.
    */
   protected void applyRangeStart (final int value) {
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      updateRangeStart (Math.min (Math.max (value, 0),
            128));
   }
   
   protected void updateRangeStart (final int value) {
      assert FloatCoreModule.isAvailable (value >= 0);
      assert FloatCoreModule.isAvailable (value <= 128);
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      if (value != rangeStart) {
         notifyChange (getContext ().rangeStartKey (), this, +value);
         final short oldValue = rangeStart;
         // The short cast cannot wrap for any value in 0..128.
         rangeStart = ((short) value);
         onRangeStartChanged (oldValue);
         if (rangeStartListeners != null) {
            final ListenerList listenerList = (ListenerList) rangeStartListeners
                  .get (this);
            if (listenerList != null) {
               listenerList.fireValueChanged (getRangeStartParam (),
                     value, oldValue);
            }
         }
      }
   }
   
   /**
    * Notification callback invoked when the value has changed.<br>
    * <b>Note:</b> This method is called <b>after</b> the value has changed, for
    * an
    * called <i>before</i> the value changes use
    * {@link #updateRangeStart(int)
    * updateRangeStart}
    * .
    */
   protected void onRangeStartChanged (final int oldValue) {
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
   }
   
   @SuppressWarnings("unchecked")
   @Override
   public void addRangeStartListener (final ValueListener listener) {
      assert FloatCoreModule.isAvailable (listener != null);
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      assert FloatCoreModule.isAvailable (!isDisposed ());
      
      if (rangeStartListeners == null) {
         rangeStartListeners = new HashMap ();
      }
      ListenerList listenerList = (ListenerList) rangeStartListeners.get (this);
      if (listenerList == null) {
         listenerList = new ListenerList ();
         rangeStartListeners.put (this, listenerList);
      }
      listenerList.addListener (listener);
   }
   
   @SuppressWarnings("unchecked")
   @Override
   public void removeRangeStartListener (final ValueListener listener) {
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      assert FloatCoreModule.isAvailable (rangeStartListeners != null);
      
      if (rangeStartListeners != null) {
         final ListenerList listenerList = (ListenerList) rangeStartListeners
               .get (this);
         if (listenerList != null) {
            listenerList.removeListener (listener);
            if (listenerList.getListenerCount () == 0) {
               rangeStartListeners.remove (this);
            }
         }
      }
   }
   
   @Override
   public NumericParam getRangeEndParam () {
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      
      return new NumericParam (this, getContext ().rangeEndKey ());
   }
   
   public int getRangeEnd () {
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      
      return rangeEnd;
   }
   
   public final void setRangeEnd (final int value) {
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      final ChangeRecorder _recorder_ = ChangeRecorder
            .current (this);
      if (_recorder_ != null) {
         _recorder_.record (getRangeEndParam (), Integer.valueOf (value));
      }
      applyRangeEnd (value);
      if (_recorder_ != null) {
         _recorder_.end ();
      }
   }
   
   /**
    * Clamped independently of rangeStart, and nothing here enforces rangeStart <= rangeEnd.
    * setRangeStart(100) followed by setRangeEnd(20) stores both values as given.
    */
   protected void applyRangeEnd (final int value) {
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      updateRangeEnd (Math.min (Math.max (value, 0),
            128));
   }
   
   protected void updateRangeEnd (final int value) {
      assert FloatCoreModule.isAvailable (value >= 0);
      assert FloatCoreModule.isAvailable (value <= 128);
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      if (value != rangeEnd) {
         notifyChange (getContext ().rangeEndKey (), this, +value);
         final short oldValue = rangeEnd;
         rangeEnd = ((short) value);
         onRangeEndChanged (oldValue);
         if (rangeEndListeners != null) {
            final ListenerList listenerList = (ListenerList) rangeEndListeners
                  .get (this);
            if (listenerList != null) {
               listenerList.fireValueChanged (getRangeEndParam (),
                     value, oldValue);
            }
         }
      }
   }
   
   /**
    * Notification callback invoked when the value has changed.<br>
    * <b>Note:</b> This method is called <b>after</b> the value has changed, for
    * an
    * called <i>before</i> the value changes use {@link #updateRangeEnd(int)
    * updateRangeEnd}.
    */
   protected void onRangeEndChanged (final int oldValue) {
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
   }
   
   @SuppressWarnings("unchecked")
   @Override
   public void addRangeEndListener (final ValueListener listener) {
      assert FloatCoreModule.isAvailable (listener != null);
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      assert FloatCoreModule.isAvailable (!isDisposed ());
      
      if (rangeEndListeners == null) {
         rangeEndListeners = new HashMap ();
      }
      ListenerList listenerList = (ListenerList) rangeEndListeners.get (this);
      if (listenerList == null) {
         listenerList = new ListenerList ();
         rangeEndListeners.put (this, listenerList);
      }
      listenerList.addListener (listener);
   }
   
   @SuppressWarnings("unchecked")
   @Override
   public void removeRangeEndListener (final ValueListener listener) {
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      assert FloatCoreModule.isAvailable (rangeEndListeners != null);
      
      if (rangeEndListeners != null) {
         final ListenerList listenerList = (ListenerList) rangeEndListeners
               .get (this);
         if (listenerList != null) {
            listenerList.removeListener (listener);
            if (listenerList.getListenerCount () == 0) {
               rangeEndListeners.remove (this);
            }
         }
      }
   }
   
   @Override
   public NumericParam getOffsetParam () {
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      
      return new NumericParam (this, getContext ().offsetKey ());
   }
   
   public int getOffset () {
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      
      return offset;
   }
   
   public final void setOffset (final int value) {
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      final ChangeRecorder _recorder_ = ChangeRecorder
            .current (this);
      if (_recorder_ != null) {
         _recorder_.record (getOffsetParam (), Integer.valueOf (value));
      }
      applyOffset (value);
      if (_recorder_ != null) {
         _recorder_.end ();
      }
   }
   
   /**
    * Offset shares the 0..128 clamp, so a negative offset such as -10 is stored as 0.
    */
   protected void applyOffset (final int value) {
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      updateOffset (Math.min (Math.max (value, 0),
            128));
   }
   
   protected void updateOffset (final int value) {
      assert FloatCoreModule.isAvailable (value >= 0);
      assert FloatCoreModule.isAvailable (value <= 128);
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      if (value != offset) {
         notifyChange (getContext ().offsetKey (), this, +value);
         final short oldValue = offset;
         offset = ((short) value);
         onOffsetChanged (oldValue);
         if (offsetListeners != null) {
            final ListenerList listenerList = (ListenerList) offsetListeners
                  .get (this);
            if (listenerList != null) {
               listenerList.fireValueChanged (getOffsetParam (),
                     value, oldValue);
            }
         }
      }
   }
   
   /**
    * Notification callback invoked when the value has changed.<br>
    * <b>Note:</b> This method is called <b>after</b> the value has changed, for
    * an
    * called <i>before</i> the value changes use {@link #updateOffset(int)
    * updateOffset}.
    */
   protected void onOffsetChanged (final int oldValue) {
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
   }
   
   @SuppressWarnings("unchecked")
   @Override
   public void addOffsetListener (final ValueListener listener) {
      assert FloatCoreModule.isAvailable (listener != null);
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      assert FloatCoreModule.isAvailable (!isDisposed ());
      
      if (offsetListeners == null) {
         offsetListeners = new HashMap ();
      }
      ListenerList listenerList = (ListenerList) offsetListeners.get (this);
      if (listenerList == null) {
         listenerList = new ListenerList ();
         offsetListeners.put (this, listenerList);
      }
      listenerList.addListener (listener);
   }
   
   @SuppressWarnings("unchecked")
   @Override
   public void removeOffsetListener (final ValueListener listener) {
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      assert FloatCoreModule.isAvailable (offsetListeners != null);
      
      if (offsetListeners != null) {
         final ListenerList listenerList = (ListenerList) offsetListeners.get (this);
         if (listenerList != null) {
            listenerList.removeListener (listener);
            if (listenerList.getListenerCount () == 0) {
               offsetListeners.remove (this);
            }
         }
      }
   }
   
   @Override
   public NumericParam getWidthParam () {
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      
      return new NumericParam (this, getContext ().widthKey ());
   }
   
   public int getWidth () {
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      
      return width;
   }
   
   public final void setWidth (final int value) {
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      final ChangeRecorder _recorder_ = ChangeRecorder
            .current (this);
      if (_recorder_ != null) {
         _recorder_.record (getWidthParam (), Integer.valueOf (value));
      }
      applyWidth (value);
      if (_recorder_ != null) {
         _recorder_.end ();
      }
   }
   
   /**
    * Width may be 0 after clamping, unlike step and upperBound, whose floor is 1.
    */
   protected void applyWidth (final int value) {
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      updateWidth (Math.min (Math.max (value, 0),
            128));
   }
   
   protected void updateWidth (final int value) {
      assert FloatCoreModule.isAvailable (value >= 0);
      assert FloatCoreModule.isAvailable (value <= 128);
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      if (value != width) {
         notifyChange (getContext ().widthKey (), this, +value);
         final short oldValue = width;
         width = ((short) value);
         onWidthChanged (oldValue);
         if (widthListeners != null) {
            final ListenerList listenerList = (ListenerList) widthListeners
                  .get (this);
            if (listenerList != null) {
               listenerList.fireValueChanged (getWidthParam (), value,
                     oldValue);
            }
         }
      }
   }
   
   /**
    * Notification callback invoked when the value has changed.<br>
    * <b>Note:</b> This method is called <b>after</b> the value has changed, for
    * an
    * called <i>before</i> the value changes use {@link #updateWidth(int)
    * updateWidth}.
    */
   protected void onWidthChanged (final int oldValue) {
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
   }
   
   @SuppressWarnings("unchecked")
   @Override
   public void addWidthListener (final ValueListener listener) {
      assert FloatCoreModule.isAvailable (listener != null);
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      assert FloatCoreModule.isAvailable (!isDisposed ());
      
      if (widthListeners == null) {
         widthListeners = new HashMap ();
      }
      ListenerList listenerList = (ListenerList) widthListeners.get (this);
      if (listenerList == null) {
         listenerList = new ListenerList ();
         widthListeners.put (this, listenerList);
      }
      listenerList.addListener (listener);
   }
   
   @SuppressWarnings("unchecked")
   @Override
   public void removeWidthListener (final ValueListener listener) {
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      assert FloatCoreModule.isAvailable (widthListeners != null);
      
      if (widthListeners != null) {
         final ListenerList listenerList = (ListenerList) widthListeners.get (this);
         if (listenerList != null) {
            listenerList.removeListener (listener);
            if (listenerList.getListenerCount () == 0) {
               widthListeners.remove (this);
            }
         }
      }
   }
   
   @Override
   public NumericParam getPositionParam () {
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      
      return new NumericParam (this, getContext ().positionKey ());
   }
   
   /**
    * Position and length are not set by initialize, so they stay 0 until their setters run.
    */
   public int getPosition () {
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      
      return position;
   }
   
   public final void setPosition (final int value) {
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      final ChangeRecorder _recorder_ = ChangeRecorder
            .current (this);
      if (_recorder_ != null) {
         _recorder_.record (getPositionParam (),
               Integer.valueOf (value));
      }
      applyPosition (value);
      if (_recorder_ != null) {
         _recorder_.end ();
      }
   }
   
   /**
    * Clamped to 0..128: 129 becomes 128 and -1 becomes 0. Nothing here ties position to width or
    * length.
    */
   protected void applyPosition (final int value) {
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      updatePosition (Math.min (Math.max (value, 0),
            128));
   }
   
   protected void updatePosition (final int value) {
      assert FloatCoreModule.isAvailable (value >= 0);
      assert FloatCoreModule.isAvailable (value <= 128);
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      if (value != position) {
         notifyChange (getContext ().positionKey (), this, +value);
         final short oldValue = position;
         position = ((short) value);
         onPositionChanged (oldValue);
         if (positionListeners != null) {
            final ListenerList listenerList = (ListenerList) positionListeners.get (this);
            if (listenerList != null) {
               listenerList.fireValueChanged (getPositionParam (),
                     value, oldValue);
            }
         }
      }
   }
   
   /**
    * Notification callback invoked when the value has changed.<br>
    * <b>Note:</b> This method is called <b>after</b> the value has changed, for
    * an
    * called <i>before</i> the value changes use {@link #updatePosition(int)
    * updatePosition}.
    */
   protected void onPositionChanged (final int oldValue) {
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
   }
   
   @SuppressWarnings("unchecked")
   @Override
   public void addPositionListener (final ValueListener listener) {
      assert FloatCoreModule.isAvailable (listener != null);
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      assert FloatCoreModule.isAvailable (!isDisposed ());
      
      if (positionListeners == null) {
         positionListeners = new HashMap ();
      }
      ListenerList listenerList = (ListenerList) positionListeners.get (this);
      if (listenerList == null) {
         listenerList = new ListenerList ();
         positionListeners.put (this, listenerList);
      }
      listenerList.addListener (listener);
   }
   
   @SuppressWarnings("unchecked")
   @Override
   public void removePositionListener (final ValueListener listener) {
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      assert FloatCoreModule.isAvailable (positionListeners != null);
      
      if (positionListeners != null) {
         final ListenerList listenerList = (ListenerList) positionListeners.get (this);
         if (listenerList != null) {
            listenerList.removeListener (listener);
            if (listenerList.getListenerCount () == 0) {
               positionListeners.remove (this);
            }
         }
      }
   }
   
   @Override
   public NumericParam getLengthParam () {
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      
      return new NumericParam (this, getContext ().lengthKey ());
   }
   
   public int getLength () {
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      
      return length;
   }
   
   public final void setLength (final int value) {
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      final ChangeRecorder _recorder_ = ChangeRecorder
            .current (this);
      if (_recorder_ != null) {
         _recorder_.record (getLengthParam (), Integer.valueOf (value));
      }
      applyLength (value);
      if (_recorder_ != null) {
         _recorder_.end ();
      }
   }
   
   /**
    * Same 0..128 clamp as position; length is clamped on its own, not against position or
    * rangeEnd.
    */
   protected void applyLength (final int value) {
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      updateLength (Math.min (Math.max (value, 0),
            128));
   }
   
   protected void updateLength (final int value) {
      assert FloatCoreModule.isAvailable (value >= 0);
      assert FloatCoreModule.isAvailable (value <= 128);
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      if (value != length) {
         notifyChange (getContext ().lengthKey (), this, +value);
         final short oldValue = length;
         length = ((short) value);
         onLengthChanged (oldValue);
         if (lengthListeners != null) {
            final ListenerList listenerList = (ListenerList) lengthListeners.get (this);
            if (listenerList != null) {
               listenerList.fireValueChanged (getLengthParam (), value,
                     oldValue);
            }
         }
      }
   }
   
   /**
    * Notification callback invoked when the value has changed.<br>
    * <b>Note:</b> This method is called <b>after</b> the value has changed, for
    * an
    * called <i>before</i> the value changes use {@link #updateLength(int)
    * updateLength}.
    */
   protected void onLengthChanged (final int oldValue) {
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
   }
   
   @SuppressWarnings("unchecked")
   @Override
   public void addLengthListener (final ValueListener listener) {
      assert FloatCoreModule.isAvailable (listener != null);
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      assert FloatCoreModule.isAvailable (!isDisposed ());
      
      if (lengthListeners == null) {
         lengthListeners = new HashMap ();
      }
      ListenerList listenerList = (ListenerList) lengthListeners.get (this);
      if (listenerList == null) {
         listenerList = new ListenerList ();
         lengthListeners.put (this, listenerList);
      }
      listenerList.addListener (listener);
   }
   
   @SuppressWarnings("unchecked")
   @Override
   public void removeLengthListener (final ValueListener listener) {
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      assert FloatCoreModule.isAvailable (lengthListeners != null);
      
      if (lengthListeners != null) {
         final ListenerList listenerList = (ListenerList) lengthListeners.get (this);
         if (listenerList != null) {
            listenerList.removeListener (listener);
            if (listenerList.getListenerCount () == 0) {
               lengthListeners.remove (this);
            }
         }
      }
   }
   
   /**
    * The boolean property gets a BooleanParameterRef handle where the integer ones use
    * NumericParam and the double ones DoubleParam.
    */
   public BooleanParameterRef getEnabledParam () {
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      
      return new BooleanParameterRef (this, getContext ().enabledKey ());
   }
   
   public boolean isEnabled () {
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      
      return enabled;
   }
   
   /**
    * The flag is boxed with Boolean.valueOf for the recorder, matching Integer.valueOf in the
    * integer setters and Double.valueOf in the double ones.
    */
   public final void setEnabled (final boolean value) {
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      final ChangeRecorder _recorder_ = ChangeRecorder
            .current (this);
      if (_recorder_ != null) {
         _recorder_.record (getEnabledParam (), Boolean.valueOf (value));
      }
      applyEnabled (value);
      if (_recorder_ != null) {
         _recorder_.end ();
      }
   }
   
   /**
    * A boolean has no range, so apply forwards the value unchanged.
    */
   protected void applyEnabled (final boolean value) {
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      updateEnabled (value);
   }
   
   protected void updateEnabled (final boolean value) {
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      // Setting the flag to its current value does nothing. enabled starts false, so
      // setEnabled(false) on a fresh object fires no notification.
      if (value != enabled) {
         notifyChange (getContext ().enabledKey (), this, value);
         final boolean oldValue = enabled;
         enabled = value;
         onEnabledChanged (oldValue);
         if (enabledListeners != null) {
            final ListenerList listenerList = (ListenerList) enabledListeners.get (this);
            if (listenerList != null) {
               listenerList.fireValueChanged (getEnabledParam (), value,
                     oldValue);
            }
         }
      }
   }
   
   /**
    * Notification callback invoked when the value has changed.<br>
    * <b>Note:</b> This method is called <b>after</b> the value has changed, for
    * an
    * called <i>before</i> the value changes use {@link #updateEnabled(boolean)
    * updateEnabled}.
    */
   protected void onEnabledChanged (final boolean oldValue) {
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
   }
   
   @SuppressWarnings("unchecked")
   public void addEnabledListener (final ValueListener listener) {
      assert FloatCoreModule.isAvailable (listener != null);
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      assert FloatCoreModule.isAvailable (!isDisposed ());
      
      if (enabledListeners == null) {
         enabledListeners = new HashMap ();
      }
      ListenerList listenerList = (ListenerList) enabledListeners.get (this);
      if (listenerList == null) {
         listenerList = new ListenerList ();
         enabledListeners.put (this, listenerList);
      }
      listenerList.addListener (listener);
   }
   
   @SuppressWarnings("unchecked")
   public void removeEnabledListener (final ValueListener listener) {
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      assert FloatCoreModule.isAvailable (enabledListeners != null);
      
      if (enabledListeners != null) {
         final ListenerList listenerList = (ListenerList) enabledListeners.get (this);
         if (listenerList != null) {
            listenerList.removeListener (listener);
            if (listenerList.getListenerCount () == 0) {
               enabledListeners.remove (this);
            }
         }
      }
   }
   
   /**
    * Builds a PlayModeParam handle for the play-mode key; it is used both for recording and for
    * listener firing.
    */
   public PlayModeParam getPlayModeParam () {
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      
      return new PlayModeParam (this, getContext ().playModeKey ());
   }
   
   public PlayMode getPlayMode () {
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      
      return playMode;
   }
   
   /**
    * The PlayMode object itself is recorded; there is no clamping step for it.
    */
   public final void setPlayMode (final PlayMode value) {
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      final ChangeRecorder _recorder_ = ChangeRecorder
            .current (this);
      if (_recorder_ != null) {
         _recorder_.record (getPlayModeParam (), value);
      }
      applyPlayMode (value);
      if (_recorder_ != null) {
         _recorder_.end ();
      }
   }
   
   protected void applyPlayMode (final PlayMode value) {
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      updatePlayMode (value);
   }
   
   /**
    * value must be non-null because equals is called on it. With assertions disabled, a null
    * throws a NullPointerException here instead of failing the assertion. The field starts at
    * PlayMode.ALWAYS_PLAY unless initialize passes another mode.
    */
   protected void updatePlayMode (final PlayMode value) {
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      assert FloatCoreModule.isAvailable (value != null);
      if (!value.equals (playMode)) {
         notifyChange (getContext ().playModeKey (), this, value);
         final PlayMode oldValue = playMode;
         playMode = value;
         onPlayModeChanged (oldValue);
         if (playModeListeners != null) {
            final ListenerList listenerList = (ListenerList) playModeListeners.get (this);
            if (listenerList != null) {
               listenerList.fireValueChanged (getPlayModeParam (), value,
                     oldValue);
            }
         }
      }
   }
   
   /**
    * Notification callback invoked when the value has changed.<br>
    * <b>Note:</b> This method is called <b>after</b> the value has changed, for
    * an
    * called <i>before</i> the value changes use {@link #updatePlayMode(
    * PlayMode)
    * updatePlayMode}.
    */
   protected void onPlayModeChanged (final PlayMode oldValue) {
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
   }
   
   @SuppressWarnings("unchecked")
   public void addPlayModeListener (final ValueListener listener) {
      assert FloatCoreModule.isAvailable (listener != null);
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      assert FloatCoreModule.isAvailable (!isDisposed ());
      
      if (playModeListeners == null) {
         playModeListeners = new HashMap ();
      }
      ListenerList listenerList = (ListenerList) playModeListeners.get (this);
      if (listenerList == null) {
         listenerList = new ListenerList ();
         playModeListeners.put (this, listenerList);
      }
      listenerList.addListener (listener);
   }
   
   @SuppressWarnings("unchecked")
   public void removePlayModeListener (final ValueListener listener) {
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      assert FloatCoreModule.isAvailable (playModeListeners != null);
      
      if (playModeListeners != null) {
         final ListenerList listenerList = (ListenerList) playModeListeners
               .get (this);
         if (listenerList != null) {
            listenerList.removeListener (listener);
            if (listenerList.getListenerCount () == 0) {
               playModeListeners.remove (this);
            }
         }
      }
   }
   
   /**
    * The three double properties use DoubleParam handles keyed by their own context keys.
    */
   public DoubleParam getBalanceParam () {
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      
      return new DoubleParam (this, getContext ().balanceKey ());
   }
   
   public double getBalance () {
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      
      return balance;
   }
   
   /**
    * The balance is recorded as a boxed Double before clamping, so setBalance(3.0) records 3.0 and
    * stores 1.0.
    */
   public final void setBalance (final double value) {
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      final ChangeRecorder _recorder_ = ChangeRecorder
            .current (this);
      if (_recorder_ != null) {
         _recorder_.record (getBalanceParam (), Double.valueOf (value));
      }
      applyBalance (value);
      if (_recorder_ != null) {
         _recorder_.end ();
      }
   }
   
   /**
    * Clamps to -1.0..1.0: 0.25 is kept, 1.5 becomes 1.0 and -2.0 becomes -1.0. Values exactly at
    * either end pass unchanged.
    */
   protected void applyBalance (final double value) {
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      updateBalance (Math.min (Math.max (value, -1.0d),
            1.0d));
   }
   
   protected void updateBalance (final double value) {
      assert FloatCoreModule.isAvailable (value >= -1.0);
      assert FloatCoreModule.isAvailable (value <= 1.0);
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      // Uses exact double comparison: setting 0.5 twice fires once, while 0.5 followed by
      // 0.5000001 fires twice. Because -0.0 == 0.0 in Java, switching between them does not
      // notify.
      if (value != balance) {
         notifyChange (getContext ().balanceKey (), this, +value);
         final double oldValue = balance;
         balance = value;
         onBalanceChanged (oldValue);
         if (balanceListeners != null) {
            final ListenerList listenerList = (ListenerList) balanceListeners.get (this);
            if (listenerList != null) {
               listenerList.fireValueChanged (getBalanceParam (), value,
                     oldValue);
            }
         }
      }
   }
   
   /**
    * Notification callback invoked when the value has changed.<br>
    * <b>Note:</b> This method is called <b>after</b> the value has changed, for
    * an
    * called <i>before</i> the value changes use {@link #updateBalance(double)
    * updateBalance}.
    */
   protected void onBalanceChanged (final double oldValue) {
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
   }
   
   @SuppressWarnings("unchecked")
   public void addBalanceListener (final ValueListener listener) {
      assert FloatCoreModule.isAvailable (listener != null);
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      assert FloatCoreModule.isAvailable (!isDisposed ());
      
      if (balanceListeners == null) {
         balanceListeners = new HashMap ();
      }
      ListenerList listenerList = (ListenerList) balanceListeners.get (this);
      if (listenerList == null) {
         listenerList = new ListenerList ();
         balanceListeners.put (this, listenerList);
      }
      listenerList.addListener (listener);
   }
   
   @SuppressWarnings("unchecked")
   public void removeBalanceListener (final ValueListener listener) {
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      assert FloatCoreModule.isAvailable (balanceListeners != null);
      
      if (balanceListeners != null) {
         final ListenerList listenerList = (ListenerList) balanceListeners.get (this);
         if (listenerList != null) {
            listenerList.removeListener (listener);
            if (listenerList.getListenerCount () == 0) {
               balanceListeners.remove (this);
            }
         }
      }
   }
   
   public DoubleParam getShiftParam () {
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      return new DoubleParam (this, getContext ().shiftKey ());
   }
   
   public double getShift () {
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      return shift;
   }
   
   /**
    * Shift, balance and centre share the -1..1 clamp but are stored and notified independently;
    * setting one does not adjust the others.
    */
   public final void setShift (final double value) {
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      final ChangeRecorder recorder = ChangeRecorder
            .current (this);
      if (recorder != null) {
         recorder.record (getShiftParam (), Double.valueOf (value));
      }
      applyShift (value);
      if (recorder != null) {
         recorder.end ();
      }
   }
   
   /**
    * A shift of -1.0 or 1.0 is kept as is; only values beyond those ends are pulled back to them.
    */
   protected void applyShift (final double value) {
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      updateShift (Math.min (Math.max (value, -1.0d),
            1.0d));
   }
   
   protected void updateShift (final double value) {
      assert FloatCoreModule.isAvailable (value >= -1.0);
      assert FloatCoreModule.isAvailable (value <= 1.0);
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      if (value != shift) {
         notifyChange (getContext ().shiftKey (), this, +value);
         final double oldValue = shift;
         shift = value;
         onShiftChanged (oldValue);
         if (shiftListeners != null) {
            final ListenerList listenerList = (ListenerList) shiftListeners.get (this);
            if (listenerList != null) {
               listenerList.fireValueChanged (getShiftParam (), value,
                     oldValue);
            }
         }
      }
   }
   
   /**
    * Notification callback invoked when the value has changed.<br>
    * <b>Note:</b> This method is called <b>after</b> the value has changed, for
    * an
    * called <i>before</i> the value changes use {@link #updateShift(double)
    * updateShift}.
    */
   protected void onShiftChanged (final double oldValue) {
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
   }
   
   @SuppressWarnings("unchecked")
   public void addShiftListener (final ValueListener listener) {
      assert FloatCoreModule.isAvailable (listener != null);
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      assert FloatCoreModule.isAvailable (!isDisposed ());
      if (shiftListeners == null) {
         shiftListeners = new HashMap ();
      }
      ListenerList listenerList = (ListenerList) shiftListeners.get (this);
      if (listenerList == null) {
         listenerList = new ListenerList ();
         shiftListeners.put (this, listenerList);
      }
      listenerList.addListener (listener);
   }
   
   @SuppressWarnings("unchecked")
   public void removeShiftListener (final ValueListener listener) {
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      assert FloatCoreModule.isAvailable (shiftListeners != null);
      if (shiftListeners != null) {
         final ListenerList listenerList = (ListenerList) shiftListeners.get (this);
         if (listenerList != null) {
            listenerList.removeListener (listener);
            if (listenerList.getListenerCount () == 0) {
               shiftListeners.remove (this);
            }
         }
      }
   }
   
   public DoubleParam getCentreParam () {
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      
      return new DoubleParam (this, getContext ().centreKey ());
   }
   
   public double getCentre () {
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      
      return centre;
   }
   
   public final void setCentre (final double value) {
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      final ChangeRecorder _recorder_ = ChangeRecorder
            .current (this);
      if (_recorder_ != null) {
         _recorder_.record (getCentreParam (), Double.valueOf (value));
      }
      applyCentre (value);
      if (_recorder_ != null) {
         _recorder_.end ();
      }
   }
   
   /**
    * 0.0 is both the field default and the midpoint of the clamp range, so setCentre(0.0) on a
    * fresh object fires nothing.
    */
   protected void applyCentre (final double value) {
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      updateCentre (Math.min (Math.max (value, -1.0d),
            1.0d));
   }
   
   protected void updateCentre (final double value) {
      assert FloatCoreModule.isAvailable (value >= -1.0);
      assert FloatCoreModule.isAvailable (value <= 1.0);
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      if (value != centre) {
         notifyChange (getContext ().centreKey (), this, +value);
         final double oldValue = centre;
         centre = value;
         onCentreChanged (oldValue);
         if (centreListeners != null) {
            final ListenerList listenerList = (ListenerList) centreListeners.get (this);
            if (listenerList != null) {
               listenerList.fireValueChanged (getCentreParam (), value,
                     oldValue);
            }
         }
      }
   }
   
   /**
    * Notification callback invoked when the value has changed.<br>
    * <b>Note:</b> This method is called <b>after</b> the value has changed, for
    * an
    * called <i>before</i> the value changes use {@link #updateCentre(double)
    * updateCentre}.
    */
   protected void onCentreChanged (final double oldValue) {
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
   }
   
   @SuppressWarnings("unchecked")
   public void addCentreListener (final ValueListener listener) {
      assert FloatCoreModule.isAvailable (listener != null);
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      assert FloatCoreModule.isAvailable (!isDisposed ());
      
      if (centreListeners == null) {
         centreListeners = new HashMap ();
      }
      ListenerList listenerList = (ListenerList) centreListeners.get (this);
      if (listenerList == null) {
         listenerList = new ListenerList ();
         centreListeners.put (this, listenerList);
      }
      listenerList.addListener (listener);
   }
   
   @SuppressWarnings("unchecked")
   public void removeCentreListener (final ValueListener listener) {
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      assert FloatCoreModule.isAvailable (centreListeners != null);
      
      if (centreListeners != null) {
         final ListenerList listenerList = (ListenerList) centreListeners.get (this);
         if (listenerList != null) {
            listenerList.removeListener (listener);
            if (listenerList.getListenerCount () == 0) {
               centreListeners.remove (this);
            }
         }
      }
   }
   
   /**
    * Delivers an Element to this instance's event listeners first, then reports it through
    * notifyChange under the event key. Unlike the property updates, nothing is stored and there is
    * no equality check, so identical events are each delivered. With no listener added the
    * dispatcher is null, and only notifyChange runs.
    */
   protected void notifyEvent (final Element data) {
      if (eventDispatcher != null) {
         eventDispatcher.fireEvent (data);
      }
      notifyChange (getContext ().eventKey (), this, data);
   }
   
   /**
    * Event listeners live in a per-instance EventDispatcher created on the first add, not in a
    * static map, so dispose has no entry to remove for them. Unlike the property add methods, this
    * makes no access or disposal check.
    */
   public void addEventListener (final ValueListener listener) {
      assert FloatCoreModule.isAvailable (listener != null);
      if (eventDispatcher == null) {
         eventDispatcher = new EventDispatcher ();
      }
      eventDispatcher.addListener (listener);
   }
   
   /**
    * Expects addEventListener to have run first, since eventDispatcher starts null and is created
    * there.
    */
   public void removeEventListener (final ValueListener listener) {
      assert FloatCoreModule.isAvailable (listener != null);
      eventDispatcher.removeListener (listener);
   }
   
   /**
    * Builds a NameParam handle for the name key; setName records against it.
    */
   public NameParam getNameParam () {
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      return new NameParam (this, getContext ().nameKey ());
   }
   
   /**
    * Records the name wrapped in a one-element Object array and closes the entry with endWithName
    * instead of end. The change itself is left to the subclass's applyName, so this class keeps no
    * name field and fires no name listeners.
    */
   @Override
   public final void setName (final String name) {
      assert FloatCoreModule.isAvailable (isAccessAllowed ());
      final ChangeRecorder crecorder = ChangeRecorder
            .current (this);
      if (crecorder != null) {
         crecorder.record (getNameParam (), new Object [] { name });
      }
      applyName (name);
      if (crecorder != null) {
         crecorder.endWithName ();
      }
   }
   
   /**
    * Subclasses store and publish the name here. When setName calls it, the recorder entry, if
    * any, is already open and is closed only after this returns.
    */
   protected abstract void applyName (String name);
   
   /**
    * These adapter methods return existing objects rather than new ones: the context for the
    * context-holder, preferences and named-property views, and the Slot2 view of this object for
    * the device-linkable, node and object-reference views.
    */
   @Override
   public ContextHolder asContextHolder () {
      return getContext ();
   }
   
   @Override
   public DeviceLinkable asDeviceLinkable () {
      return asSlot2 ();
   }
   
   @Override
   public AbstractPreferences asPreferences () {
      return getContext ();
   }
   
   @Override
   public CoreNode asNode () {
      return asSlot2 ();
   }
   
   @Override
   public ObjectRef asObjectRef () {
      return asSlot2 ();
   }
   
   @Override
   public NamedPropertyHolder asNamedPropertyHolder () {
      return getContext ();
   }
   
   /**
    * Returns the Slot2 view from asSlot2; no new parameter object is built here.
    */
   @Override
   public Object clone () {
      return asSlot2 ();
   }
   
   /**
    * Returns the current connection, which is null before initialize or setConnection supplies
    * one.
    */
   @Override
   public Element asLinkable () {
      return getConnection ();
   }
   
   /**
    * Null until initialize or setUniqueId assigns it; updateUniqueId treats a stored null as
    * differing from any new id.
    */
   protected UUID uniqueId = null;
   
   /**
    * Starts as a colour with four zero components, so getBounds returns a non-null value even
    * before setBounds runs.
    */
   protected RgbaColor bounds = new RgbaColor (0.0F, 0.0F, 0.0F, 0.0F);
   
   /**
    * When assigned through initialize or updateConnection, the connection is also linked back to
    * this object.
    */
   protected Connection connection;
   
   /**
    * Stored without any link back to this object, and not set by initialize.
    */
   protected Input input;
   
   /**
    * The byte settings clamp to 0..127 for controlNumber, lowerBound, mode and defaultIndex, and
    * to 1..127 for upperBound and step.
    */
   protected byte controlNumber = 0;
   
   protected byte lowerBound = 0;
   
   protected byte upperBound = 0;
   
   protected byte step = 0;
   
   protected byte mode = 0;
   
   /**
    * Declared as 0x7F, which is 127: the largest byte value and the top of this setting's clamp
    * range.
    */
   protected byte defaultIndex = 0x7F;
   
   /**
    * The short settings, rangeStart, rangeEnd, offset, width, position and length, all clamp to
    * 0..128.
    */
   protected short rangeStart = 0;
   
   protected short rangeEnd = 0;
   protected short offset = 0;
   
   protected short width = 0;
   
   protected short position = 0;
   
   protected short length = 0;
   
   /**
    * One private static map per property, shared by every instance of this class and of its
    * subclasses, maps a parameter instance to its ListenerList. Each map is created by the first
    * add on any instance and is never reset to null in this class.
    */
   @SuppressWarnings("unchecked")
   private static HashMap uniqueIdListeners;
   
   @SuppressWarnings("unchecked")
   private static HashMap boundsListeners;
   
   @SuppressWarnings("unchecked")
   private static HashMap connectionListeners;
   
   @SuppressWarnings("unchecked")
   private static HashMap inputListeners;
   
   @SuppressWarnings("unchecked")
   private static HashMap controlNumberListeners;
   
   @SuppressWarnings("unchecked")
   private static HashMap lowerBoundListeners;
   
   @SuppressWarnings("unchecked")
   private static HashMap upperBoundListeners;
   
   @SuppressWarnings("unchecked")
   private static HashMap stepListeners;
   
   @SuppressWarnings("unchecked")
   private static HashMap modeListeners;
   
   @SuppressWarnings("unchecked")
   private static HashMap defaultIndexListeners;
   
   @SuppressWarnings("unchecked")
   private static HashMap rangeStartListeners;
   @SuppressWarnings("unchecked")
   private static HashMap rangeEndListeners;
   
   @SuppressWarnings("unchecked")
   private static HashMap offsetListeners;
   @SuppressWarnings("unchecked")
   private static HashMap widthListeners;
   
   @SuppressWarnings("unchecked")
   private static HashMap positionListeners;
   @SuppressWarnings("unchecked")
   private static HashMap lengthListeners;
   
   /**
    * Starts false, and initialize does not set it.
    */
   protected boolean enabled = false;
   
   @SuppressWarnings("unchecked")
   private static HashMap enabledListeners;
   
   /**
    * The default play mode applies until initialize or setPlayMode replaces it.
    */
   protected PlayMode playMode = PlayMode.ALWAYS_PLAY;
   
   @SuppressWarnings("unchecked")
   private static HashMap playModeListeners;
   
   /**
    * The double settings start at 0.0, the midpoint of their -1..1 clamp.
    */
   protected double balance = 0.0d;
   
   @SuppressWarnings("unchecked")
   private static HashMap balanceListeners;
   
   protected double shift = 0.0d;
   @SuppressWarnings({ "unchecked" })
   private static HashMap shiftListeners;
   
   protected double centre = 0.0d;
   
   @SuppressWarnings("unchecked")
   private static HashMap centreListeners;
   
   /**
    * Per-instance and created lazily by addEventListener; it stays null when no event listener has
    * been added.
    */
   protected EventDispatcher eventDispatcher;
   
}
