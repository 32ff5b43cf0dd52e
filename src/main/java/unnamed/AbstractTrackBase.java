/*
 * Keeps a node's editable state: six plain values (a name, a color, a time-signature string and
 * three booleans), seventeen child objects each bound to one feature of the settings object from
 * getTrackSettings, a parent link, and five recorded operations whose bodies subclasses supply.
 * Value setters open an optional ChangeRecorder bracket and then update: compare old and new and
 * return early when equal, announce the change through notifyValueChanging, store, call an
 * overridable on...Changed hook and fire this instance's listener list. Child-object setters
 * follow the same announce, store, hook and fire order, and also attach and adopt the new object
 * and detach the old one last. Listener lists live in static maps keyed by instance, so dispose
 * must run to release them. initialize builds and attaches all child objects through abstract
 * factories, and read refills any still null after loading.
 */
package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.ramona.core.BoundsParam;
import com.drarovan.ramona.core.BooleanParameterRef;
import com.drarovan.ramona.core.ChangeRecorder;
import com.drarovan.ramona.core.ConnectionParam;
import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.NameParam;
import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.core.ParamRef;
import com.drarovan.ramona.core.ValueRef;
import com.drarovan.ramona.serial.DocumentReader;

import java.util.HashMap;
import java.util.List;

/**
 * Abstract base: a concrete subclass supplies the seventeen factories, getClipContext,
 * getTrackSettings and the five operation bodies onDelete, onReset, applyRange,
 * applySecondaryRange and applyValue, and may override any on...Changed hook or apply step.
 */
public abstract class AbstractTrackBase extends PropertyTarget implements TrackNode {
   // Listener lists are kept per instance in lazily created static maps.
   private static HashMap parentListeners;

   /**
    * Starts null and changes only through setParent, which also attaches the new parent to the
    * NoteContentProperties feature with this as owner.
    */
   protected ControllerHost parent;

   private static HashMap nameListeners;

   /**
    * Starts empty. updateName compares with String.equals, so writing the same text again
    * announces and fires nothing.
    */
   protected String name = "";

   private static HashMap colorListeners;

   /**
    * Replaced, never mutated here. setColor compares candidates with isSameAs rather than equals
    * before replacing it.
    */
   protected ColorValue color = new ColorValue(0.0F, 0.0F, 0.0F, 1.0F);

   private static HashMap activeListeners;

   /**
    * Read and written under the IsColorMixed feature of the settings object; activeParam wraps
    * that feature for recording and listener payloads.
    */
   protected boolean active = false;

   private static HashMap timeSignatureListeners;

   /**
    * Starts as the text 4/4 and is held as an opaque string; this class neither parses nor checks
    * it.
    */
   protected String timeSignature = "4/4";

   private static HashMap leftPortListeners;

   /**
    * Created by createStartHandle and bound to the Numerator feature. The same pairing appears in
    * initialize, read and assignLeftPort, and all three must agree.
    */
   protected ChildModule leftPort;

   private static HashMap rightPortListeners;

   /**
    * Created by createEndHandle and bound to the Denominator feature.
    */
   protected ChildModule rightPort;

   private static HashMap midPortListeners;

   /**
    * Created by createLengthHandle and bound to the TickRate feature.
    */
   protected ChildModule midPort;

   private static HashMap outlineListeners;

   /**
    * A ParameterSlot rather than a ChildModule: created by createDeleteHandler, bound to the
    * Shuffle feature, and replaced through a setter that takes a ParamRef.
    */
   protected ParameterSlot outline;

   private static HashMap sourcePortListeners;

   /**
    * Created by createVelocityHandle and bound to the Accent feature.
    */
   protected ChildModule sourcePort;

   private static HashMap inputPortListeners;

   /**
    * Created by createInputHandle and bound to the LoopStart feature.
    */
   protected ChildModule inputPort;

   private static HashMap outputPortListeners;

   /**
    * Created by createMaximumHandle and bound to the LoopDuration feature.
    */
   protected ChildModule outputPort;

   private static HashMap boundsListeners;

   /**
    * A ParameterSlot created by createDragHandler and bound to the IsLoopEnabled feature; its
    * setter takes a ParamRef.
    */
   protected ParameterSlot bounds;

   private static HashMap slotListeners;

   /**
    * Created by createGainHandle and bound to the LoopFadeTime feature.
    */
   protected ChildModule slot;

   private static HashMap cursorListeners;

   /**
    * Created by createMinimumFader and bound to the PlayStart feature.
    */
   protected ChildModule cursor;

   private static HashMap gridListeners;

   /**
    * Created by createMaximumFader and bound to the PlayStop feature.
    */
   protected ChildModule grid;

   private static HashMap lockedListeners;

   /**
    * Recorded and reported under the CanBounce feature through lockedParam.
    */
   protected boolean locked = false;

   private static HashMap armedListeners;

   /**
    * Recorded and reported under the CanDoubleContent feature through armedParam.
    */
   protected boolean armed = false;

   private static HashMap curveListeners;

   /**
    * A Curve created by createLeftEdge and bound to the FadeInTime feature; its setter accepts a
    * ValueBase and narrows it.
    */
   protected Curve curve;

   private static HashMap markerListeners;

   /**
    * A Curve created by createRightEdge and bound to the FadeOutTime feature.
    */
   protected Curve marker;

   private static HashMap sendListeners;

   /**
    * Created by createPitchHandle and bound to the FadeInCenterGain feature.
    */
   protected ChildModule send;

   private static HashMap portRefListeners;

   /**
    * Created by createOffsetHandle and bound to the FadeOutCenterGain feature.
    */
   protected ChildModule portRef;

   private static HashMap durationListeners;

   /**
    * A TimeValue created by createSnapOptions and bound to the FadeInShape feature; its setter
    * accepts a TimeBase and narrows it.
    */
   protected TimeValue duration;

   private static HashMap lengthListeners;

   /**
    * A TimeValue created by createQuantizeOptions and bound to the FadeOutShape feature.
    */
   protected TimeValue length;

   /**
    * Does no setup, so every child-object field stays null until initialize or read fills it, and
    * getters return null before that.
    */
   protected AbstractTrackBase() {
   }

   /**
    * Empty and final, so subclasses cannot hook it; it changes no state.
    */
   protected final void reset() {
   }

   @Override
   protected void initialize() {
      // Superclass setup completes before any factory is called.
      super.initialize();
      this.leftPort = this.createStartHandle();
      this.rightPort = this.createEndHandle();
      this.midPort = this.createLengthHandle();
      this.outline = this.createDeleteHandler();
      this.sourcePort = this.createVelocityHandle();
      this.inputPort = this.createInputHandle();
      this.outputPort = this.createMaximumHandle();
      this.bounds = this.createDragHandler();
      this.slot = this.createGainHandle();
      this.cursor = this.createMinimumFader();
      this.grid = this.createMaximumFader();
      this.curve = this.createLeftEdge();
      this.marker = this.createRightEdge();
      this.send = this.createPitchHandle();
      this.portRef = this.createOffsetHandle();
      this.duration = this.createSnapOptions();
      this.length = this.createQuantizeOptions();
      // Each attach pairs one field with one feature. The pairing must match read and the matching
      // assign method, or an object would end up bound to a different feature depending on whether
      // it came from initialize, loading or a setter.
      this.leftPort.attachTo(this.getTrackSettings().getNumerator(), this);
      this.rightPort.attachTo(this.getTrackSettings().getDenominator(), this);
      this.midPort.attachTo(this.getTrackSettings().getTickRate(), this);
      this.outline.attachTo(this.getTrackSettings().getShuffle(), this);
      this.sourcePort.attachTo(this.getTrackSettings().getAccent(), this);
      this.inputPort.attachTo(this.getTrackSettings().getLoopStart(), this);
      this.outputPort.attachTo(this.getTrackSettings().getLoopDuration(), this);
      this.bounds.attachTo(this.getTrackSettings().getIsLoopEnabled(), this);
      this.slot.attachTo(this.getTrackSettings().getLoopFadeTime(), this);
      this.cursor.attachTo(this.getTrackSettings().getPlayStart(), this);
      this.grid.attachTo(this.getTrackSettings().getPlayStop(), this);
      this.curve.attachTo(this.getTrackSettings().getFadeInTime(), this);
      this.marker.attachTo(this.getTrackSettings().getFadeOutTime(), this);
      this.send.attachTo(this.getTrackSettings().getFadeInCenterGain(), this);
      this.portRef.attachTo(this.getTrackSettings().getFadeOutCenterGain(), this);
      this.duration.attachTo(this.getTrackSettings().getFadeInShape(), this);
      this.length.attachTo(this.getTrackSettings().getFadeOutShape(), this);
   }

   protected abstract ChildModule createStartHandle();

   protected abstract ChildModule createEndHandle();

   protected abstract ChildModule createLengthHandle();

   protected abstract ParameterSlot createDeleteHandler();

   protected abstract ChildModule createVelocityHandle();

   protected abstract ChildModule createInputHandle();

   protected abstract ChildModule createMaximumHandle();

   protected abstract ParameterSlot createDragHandler();

   protected abstract ChildModule createGainHandle();

   protected abstract ChildModule createMinimumFader();

   protected abstract ChildModule createMaximumFader();

   protected abstract Curve createLeftEdge();

   protected abstract Curve createRightEdge();

   protected abstract ChildModule createPitchHandle();

   protected abstract ChildModule createOffsetHandle();

   protected abstract TimeValue createSnapOptions();

   protected abstract TimeValue createQuantizeOptions();

   @Override
   public void read(DocumentReader reader) throws InvalidDocumentException {
      // Loading happens first, so the null checks below see whatever the superclass read restored.
      super.read(reader);
      // A non-null field, whether loaded or left from initialize, is never replaced here; only
      // gaps are filled.
      if (this.leftPort == null) {
         this.leftPort = this.createStartHandle();
         this.leftPort.attachTo(this.getTrackSettings().getNumerator(), this);
      }

      if (this.rightPort == null) {
         this.rightPort = this.createEndHandle();
         this.rightPort.attachTo(this.getTrackSettings().getDenominator(), this);
      }

      if (this.midPort == null) {
         this.midPort = this.createLengthHandle();
         this.midPort.attachTo(this.getTrackSettings().getTickRate(), this);
      }

      if (this.outline == null) {
         this.outline = this.createDeleteHandler();
         this.outline.attachTo(this.getTrackSettings().getShuffle(), this);
      }

      if (this.sourcePort == null) {
         this.sourcePort = this.createVelocityHandle();
         this.sourcePort.attachTo(this.getTrackSettings().getAccent(), this);
      }

      if (this.inputPort == null) {
         this.inputPort = this.createInputHandle();
         this.inputPort.attachTo(this.getTrackSettings().getLoopStart(), this);
      }

      if (this.outputPort == null) {
         this.outputPort = this.createMaximumHandle();
         this.outputPort.attachTo(this.getTrackSettings().getLoopDuration(), this);
      }

      if (this.bounds == null) {
         this.bounds = this.createDragHandler();
         this.bounds.attachTo(this.getTrackSettings().getIsLoopEnabled(), this);
      }

      if (this.slot == null) {
         this.slot = this.createGainHandle();
         this.slot.attachTo(this.getTrackSettings().getLoopFadeTime(), this);
      }

      if (this.cursor == null) {
         this.cursor = this.createMinimumFader();
         this.cursor.attachTo(this.getTrackSettings().getPlayStart(), this);
      }

      if (this.grid == null) {
         this.grid = this.createMaximumFader();
         this.grid.attachTo(this.getTrackSettings().getPlayStop(), this);
      }

      if (this.curve == null) {
         this.curve = this.createLeftEdge();
         this.curve.attachTo(this.getTrackSettings().getFadeInTime(), this);
      }

      if (this.marker == null) {
         this.marker = this.createRightEdge();
         this.marker.attachTo(this.getTrackSettings().getFadeOutTime(), this);
      }

      if (this.send == null) {
         this.send = this.createPitchHandle();
         this.send.attachTo(this.getTrackSettings().getFadeInCenterGain(), this);
      }

      if (this.portRef == null) {
         this.portRef = this.createOffsetHandle();
         this.portRef.attachTo(this.getTrackSettings().getFadeOutCenterGain(), this);
      }

      if (this.duration == null) {
         this.duration = this.createSnapOptions();
         this.duration.attachTo(this.getTrackSettings().getFadeInShape(), this);
      }

      // Last of the seventeen checks. The order matches initialize, so factories run in the same
      // relative order on both paths.
      if (this.length == null) {
         this.length = this.createQuantizeOptions();
         this.length.attachTo(this.getTrackSettings().getFadeOutShape(), this);
      }

   }

   @Override
   public void dispose() {
      // With assertions enabled, a second dispose fails here. Without them, the removals below
      // find nothing to remove and super.dispose runs again.
      assert FloatCoreModule.isAvailable(!this.isDisposed());
      // Each map is created lazily on the first add for any instance, so a map never used is still
      // null and must be skipped.
      if (parentListeners != null) {
         parentListeners.remove(this);
      }

      if (nameListeners != null) {
         nameListeners.remove(this);
      }

      if (colorListeners != null) {
         colorListeners.remove(this);
      }

      if (activeListeners != null) {
         activeListeners.remove(this);
      }

      if (timeSignatureListeners != null) {
         timeSignatureListeners.remove(this);
      }

      if (leftPortListeners != null) {
         leftPortListeners.remove(this);
      }

      if (rightPortListeners != null) {
         rightPortListeners.remove(this);
      }

      if (midPortListeners != null) {
         midPortListeners.remove(this);
      }

      if (outlineListeners != null) {
         outlineListeners.remove(this);
      }

      if (sourcePortListeners != null) {
         sourcePortListeners.remove(this);
      }

      if (inputPortListeners != null) {
         inputPortListeners.remove(this);
      }

      if (outputPortListeners != null) {
         outputPortListeners.remove(this);
      }

      if (boundsListeners != null) {
         boundsListeners.remove(this);
      }

      if (slotListeners != null) {
         slotListeners.remove(this);
      }

      if (cursorListeners != null) {
         cursorListeners.remove(this);
      }

      if (gridListeners != null) {
         gridListeners.remove(this);
      }

      if (lockedListeners != null) {
         lockedListeners.remove(this);
      }

      if (armedListeners != null) {
         armedListeners.remove(this);
      }

      if (curveListeners != null) {
         curveListeners.remove(this);
      }

      if (markerListeners != null) {
         markerListeners.remove(this);
      }

      if (sendListeners != null) {
         sendListeners.remove(this);
      }

      if (portRefListeners != null) {
         portRefListeners.remove(this);
      }

      if (durationListeners != null) {
         durationListeners.remove(this);
      }

      if (lengthListeners != null) {
         lengthListeners.remove(this);
      }

      // Superclass disposal runs only after all listener entries for this instance are gone.
      super.dispose();
   }

   /**
    * The object returned here is also what getPropertyTarget, getCoreNode, getGridProvider,
    * getListTarget, getElement2, getObjectRef and clone return.
    */
   public abstract NoteSelectionEditor getClipContext();

   /**
    * Throws IllegalStateException here. Each param method, initialize, read, setParent and every
    * assign method call it, so a concrete subclass must override it to return the settings object
    * that describes the features.
    */
   public ClipProperties getTrackSettings() {
      throw new IllegalStateException();
   }

   @Override
   public List getChildren() {
      return super.getChildren();
   }

   /**
    * Casts the superclass slot to TrackSlot, so a slot of any other type throws
    * ClassCastException. It calls super.getChildSlot, not the getChildSlot override further down,
    * because that override calls back into this method and would recurse without end.
    */
   public TrackSlot getChild(int childIndex) {
      return (TrackSlot)super.getChildSlot(childIndex);
   }

   /**
    * Returns the stored link, which is null until setParent receives a non-null host.
    */
   public ControllerHost getParent() {
      assert FloatCoreModule.isAvailable(this.isAccessible());
      return this.parent;
   }

   @Override
   public ConnectionParam parentParam() {
      assert FloatCoreModule.isAvailable(this.isAccessible());
      return new ConnectionParam(this, this.getTrackSettings().getNoteContentProperties());
   }

   /**
    * Entry point for ownership changes. It forwards to assignOwner, which narrows the owner to
    * ControllerHost and hands it to setParent.
    */
   protected void setOwner(OwnerHolder newOwner) {
      assert FloatCoreModule.isAvailable(this.isAccessible());
      this.assignOwner(newOwner);
   }

   protected void assignOwner(OwnerHolder newOwner) {
      assert FloatCoreModule.isAvailable(this.isAccessible());
      // Null is allowed and clears the parent; any other owner must be a ControllerHost.
      assert FloatCoreModule.isAvailable(newOwner == null || newOwner instanceof ControllerHost);
      assert FloatCoreModule.isAvailable(this.isAccessible());
      // The cast lets null through. An owner of another type throws ClassCastException here when
      // assertions are off.
      this.setParent((ControllerHost)newOwner);
   }

   /**
    * Changes the parent link in the same order the child-object assign methods use: announce,
    * store, attach and adopt the new value, run the hook, fire listeners, and detach the old value
    * last.
    */
   protected void setParent(ControllerHost newParent) {
      assert FloatCoreModule.isAvailable(newParent == null || newParent instanceof ControllerHost);
      assert FloatCoreModule.isAvailable(this.isAccessible());
      // True only when the link really changes. Null to null is false. Null to host H is true
      // through the first clause. Host A to null is true because A.equals(null) is false. A to A
      // is false. The first clause keeps equals from being called on a null parent.
      if (this.parent == null && newParent != null || this.parent != null && !this.parent.equals(newParent)) {
         // Announced while parent still holds the old value. The final true argument is passed the
         // same way by every reference change in this class.
         this.notifyReferenceChanging(this.getTrackSettings().getNoteContentProperties(), this, newParent, true);
         ControllerHost oldParent = this.parent;
         this.parent = newParent;
         // A null new parent skips attach and adopt, so clearing the parent only announces,
         // stores, runs the hook, fires, and detaches the old host.
         if (newParent != null) {
            newParent.attachTo(this.getTrackSettings().getNoteContentProperties(), this);
            this.adoptChild(newParent);
         }

         // The hook receives the old parent, while the field already holds the new one.
         this.onParentChanged(oldParent);
         if (parentListeners != null) {
            ListenerList listeners = (ListenerList)parentListeners.get(this);
            if (listeners != null) {
               // Fires with the new parent first and the old one second, the argument order every
               // fire call here uses.
               listeners.fireValueChanged(new ConnectionParam(this, this.getTrackSettings().getNoteContentProperties()), newParent, oldParent);
            }
         }

         // Runs after the listeners, so during their callbacks the old parent still carries its
         // attachment. The null casts fix which attachTo overload the two null arguments resolve
         // to.
         if (oldParent != null) {
            oldParent.attachTo((ParentRef)null, (ObjectRef)null);
         }
      }

   }

   /**
    * Empty by default. Subclasses override it to react after the parent field changes and before
    * listeners are told.
    */
   protected void onParentChanged(ControllerHost oldParent) {
      assert FloatCoreModule.isAvailable(this.isAccessible());
   }

   /**
    * Registers the listener in parentListeners, the map that setParent fires, not in
    * nameListeners. Listeners for name changes are added through addNameValueListener.
    */
   public void addNameListener(ValueListener listener) {
      assert FloatCoreModule.isAvailable(listener != null);
      assert FloatCoreModule.isAvailable(this.isAccessible());
      assert FloatCoreModule.isAvailable(!this.isDisposed());
      // Created on first use by any instance. Later removals never set it back to null.
      if (parentListeners == null) {
         parentListeners = new HashMap();
      }

      // One ListenerList per instance, created on the first add and reused on later ones.
      ListenerList listeners = (ListenerList)parentListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerList();
         parentListeners.put(this, listeners);
      }

      listeners.addListener(listener);
   }

   /**
    * Removes from parentListeners, the same map addNameListener fills.
    */
   public void removeNameListener(ValueListener listener) {
      assert FloatCoreModule.isAvailable(listener != null);
      assert FloatCoreModule.isAvailable(this.isAccessible());
      // Removing before any add for any instance fails this assertion. With assertions off, the
      // null check below turns the call into a no-op.
      assert FloatCoreModule.isAvailable(parentListeners != null);
      if (parentListeners != null) {
         ListenerList listeners = (ListenerList)parentListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(listener);
            // Drops this instance's entry once its list is empty, so the static map no longer
            // holds the instance as a key. The next add then creates a fresh list.
            if (listeners.getListenerCount() == 0) {
               parentListeners.remove(this);
            }
         }
      }

   }

   @Override
   public ValueRef nameParam() {
      assert FloatCoreModule.isAvailable(this.isAccessible());
      return new ValueRef(this, this.getTrackSettings().getTitle());
   }

   public String getName() {
      assert FloatCoreModule.isAvailable(this.isAccessible());
      return this.name;
   }

   /**
    * Public, final entry for a name change. It records the change when a ChangeRecorder exists for
    * this object and routes the actual write through applyName.
    */
   public final void setName(String newName) {
      assert FloatCoreModule.isAvailable(this.isAccessible());
      // Null means nothing is recording for this target, and the change then runs unrecorded.
      ChangeRecorder rec = ChangeRecorder.forTarget(this);
      if (rec != null) {
         // Opened before the write, so the recorder sees the request before any notification. The
         // bracket is opened even when the name is unchanged and updateName does nothing.
         rec.begin(this.nameParam(), newName);
      }

      this.applyName(newName);
      // endChange closes a value-change bracket. Operation methods such as delete close theirs
      // with endCall instead.
      if (rec != null) {
         rec.endChange();
      }

   }

   /**
    * Overridable step between the recorded setter and the raw update. By default it passes the
    * value straight through.
    */
   protected void applyName(String newName) {
      assert FloatCoreModule.isAvailable(this.isAccessible());
      this.updateName(newName);
   }

   /**
    * Performs the write. With name Bass, updateName of Bass returns at once with no notification.
    * updateName of Lead announces, stores Lead, calls onNameChanged with Bass, and fires listeners
    * with Lead then Bass.
    */
   protected void updateName(String newName) {
      assert FloatCoreModule.isAvailable(this.isAccessible());
      assert FloatCoreModule.isAvailable(newName != null);
      // A null newName throws NullPointerException here when assertions are off, because equals is
      // called on it.
      if (!newName.equals(this.name)) {
         // Announced before the field is written, so getName still returns the old name during
         // this call.
         this.notifyValueChanging(this.getTrackSettings().getTitle(), this, newName);
         String oldName = this.name;
         this.name = newName;
         // The hook runs before listeners, so subclass reactions finish before outside observers
         // are told.
         this.onNameChanged(oldName);
         if (nameListeners != null) {
            ListenerList listeners = (ListenerList)nameListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(this.nameParam(), newName, oldName);
            }
         }
      }

   }

   /**
    * Empty by default; override it to react to a name change with the previous text in hand.
    */
   protected void onNameChanged(String oldName) {
      assert FloatCoreModule.isAvailable(this.isAccessible());
   }

   /**
    * Adds to nameListeners, the map that updateName fires.
    */
   public void addNameValueListener(ValueListener listener) {
      assert FloatCoreModule.isAvailable(listener != null);
      assert FloatCoreModule.isAvailable(this.isAccessible());
      assert FloatCoreModule.isAvailable(!this.isDisposed());
      if (nameListeners == null) {
         nameListeners = new HashMap();
      }

      ListenerList listeners = (ListenerList)nameListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerList();
         nameListeners.put(this, listeners);
      }

      listeners.addListener(listener);
   }

   /**
    * Removes from nameListeners and drops this instance's entry once its list is empty, the same
    * cleanup the other remove methods use.
    */
   public void removeNameValueListener(ValueListener listener) {
      assert FloatCoreModule.isAvailable(this.isAccessible());
      assert FloatCoreModule.isAvailable(nameListeners != null);
      if (nameListeners != null) {
         ListenerList listeners = (ListenerList)nameListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0) {
               nameListeners.remove(this);
            }
         }
      }

   }

   /**
    * Wraps the Color feature in a new BoundsParam on each call, for recording and as the color
    * listener payload.
    */
   public BoundsParam colorParam() {
      assert FloatCoreModule.isAvailable(this.isAccessible());
      return new BoundsParam(this, this.getTrackSettings().getColor());
   }

   @Override
   public ColorValue getColor() {
      assert FloatCoreModule.isAvailable(this.isAccessible());
      return this.color;
   }

   /**
    * Recorded entry for color changes, parallel to setName. The write goes through applyColor and
    * then setColor.
    */
   @Override
   public final void setColorValue(ColorValue newColor) {
      assert FloatCoreModule.isAvailable(this.isAccessible());
      ChangeRecorder rec = ChangeRecorder.forTarget(this);
      if (rec != null) {
         rec.begin(this.colorParam(), newColor);
      }

      this.applyColor(newColor);
      if (rec != null) {
         rec.endChange();
      }

   }

   /**
    * Overridable step between the recorded setter and setColor.
    */
   protected void applyColor(ColorValue newColor) {
      assert FloatCoreModule.isAvailable(this.isAccessible());
      this.setColor(newColor);
   }

   /**
    * Stores a new color only when isSameAs reports a difference; otherwise nothing is announced or
    * fired.
    */
   protected void setColor(ColorValue newColor) {
      assert FloatCoreModule.isAvailable(this.isAccessible());
      assert FloatCoreModule.isAvailable(newColor != null);
      // isSameAs decides equality. A distinct ColorValue object it treats as the same counts as no
      // change, and the existing object is kept in the field.
      if (!newColor.isSameAs(this.color)) {
         this.notifyValueChanging(this.getTrackSettings().getColor(), this, newColor);
         ColorValue oldColor = this.color;
         this.color = newColor;
         // The hook receives the previous color object, which the field no longer holds.
         this.onColorChanged(oldColor);
         if (colorListeners != null) {
            ListenerList listeners = (ListenerList)colorListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(this.colorParam(), newColor, oldColor);
            }
         }
      }

   }

   protected void onColorChanged(ColorValue oldColor) {
      assert FloatCoreModule.isAvailable(this.isAccessible());
   }

   /**
    * Adds to colorListeners, the map that setColor fires.
    */
   @Override
   public void addColorListener(ValueListener listener) {
      assert FloatCoreModule.isAvailable(listener != null);
      assert FloatCoreModule.isAvailable(this.isAccessible());
      assert FloatCoreModule.isAvailable(!this.isDisposed());
      if (colorListeners == null) {
         colorListeners = new HashMap();
      }

      ListenerList listeners = (ListenerList)colorListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerList();
         colorListeners.put(this, listeners);
      }

      listeners.addListener(listener);
   }

   /**
    * Asserts that the map exists, then removes the listener and drops an emptied list as the other
    * remove methods do.
    */
   @Override
   public void removeColorListener(ValueListener listener) {
      assert FloatCoreModule.isAvailable(this.isAccessible());
      assert FloatCoreModule.isAvailable(colorListeners != null);
      if (colorListeners != null) {
         ListenerList lists = (ListenerList)colorListeners.get(this);
         if (lists != null) {
            lists.removeListener(listener);
            if (lists.getListenerCount() == 0) {
               colorListeners.remove(this);
            }
         }
      }

   }

   /**
    * Wraps the IsColorMixed feature. The active flag is recorded and reported under that feature.
    */
   public BooleanParameterRef activeParam() {
      assert FloatCoreModule.isAvailable(this.isAccessible());
      return new BooleanParameterRef(this, this.getTrackSettings().getIsColorMixed());
   }

   public boolean isActive() {
      assert FloatCoreModule.isAvailable(this.isAccessible());
      return this.active;
   }

   /**
    * Recorded entry for the flag, using the same bracket as setName.
    */
   public final void setActive(boolean newActive) {
      assert FloatCoreModule.isAvailable(this.isAccessible());
      ChangeRecorder rec = ChangeRecorder.forTarget(this);
      if (rec != null) {
         // The cast boxes the primitive, so begin receives a Boolean object.
         rec.begin(this.activeParam(), (Object)newActive);
      }

      this.applyActive(newActive);
      if (rec != null) {
         rec.endChange();
      }

   }

   protected void applyActive(boolean newActive) {
      assert FloatCoreModule.isAvailable(this.isAccessible());
      this.updateActive(newActive);
   }

   /**
    * Compares primitives with !=, so repeating the current value fires nothing. With active false,
    * updateActive of true announces, stores true, calls onActiveChanged with false, and fires true
    * then false.
    */
   protected void updateActive(boolean newActive) {
      assert FloatCoreModule.isAvailable(this.isAccessible());
      if (newActive != this.active) {
         this.notifyValueChanging(this.getTrackSettings().getIsColorMixed(), this, newActive);
         boolean oldActive = this.active;
         this.active = newActive;
         this.onActiveChanged(oldActive);
         if (activeListeners != null) {
            ListenerList listeners = (ListenerList)activeListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(this.activeParam(), newActive, oldActive);
            }
         }
      }

   }

   protected void onActiveChanged(boolean oldActive) {
      assert FloatCoreModule.isAvailable(this.isAccessible());
   }

   /**
    * Adds to activeListeners, the map that updateActive fires.
    */
   public void addActiveListener(ValueListener listener) {
      assert FloatCoreModule.isAvailable(listener != null);
      assert FloatCoreModule.isAvailable(this.isAccessible());
      assert FloatCoreModule.isAvailable(!this.isDisposed());
      if (activeListeners == null) {
         activeListeners = new HashMap();
      }

      ListenerList listeners = (ListenerList)activeListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerList();
         activeListeners.put(this, listeners);
      }

      listeners.addListener(listener);
   }

   /**
    * Removes from activeListeners and drops an emptied list.
    */
   public void removeActiveListener(ValueListener listener) {
      assert FloatCoreModule.isAvailable(this.isAccessible());
      assert FloatCoreModule.isAvailable(activeListeners != null);
      if (activeListeners != null) {
         ListenerList listeners = (ListenerList)activeListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0) {
               activeListeners.remove(this);
            }
         }
      }

   }

   @Override
   public ValueRef timeSignatureParam() {
      assert FloatCoreModule.isAvailable(this.isAccessible());
      return new ValueRef(this, this.getTrackSettings().getTimeSignatureDescription());
   }

   public String getTimeSignature() {
      assert FloatCoreModule.isAvailable(this.isAccessible());
      return this.timeSignature;
   }

   /**
    * Recorded entry for the time signature. The string is stored exactly as given.
    */
   public final void setTimeSignature(String newTimeSignature) {
      assert FloatCoreModule.isAvailable(this.isAccessible());
      ChangeRecorder rec = ChangeRecorder.forTarget(this);
      if (rec != null) {
         rec.begin(this.timeSignatureParam(), newTimeSignature);
      }

      this.applyTimeSignature(newTimeSignature);
      if (rec != null) {
         rec.endChange();
      }

   }

   protected void applyTimeSignature(String newTimeSignature) {
      assert FloatCoreModule.isAvailable(this.isAccessible());
      this.updateTimeSignature(newTimeSignature);
   }

   /**
    * Same flow as updateName: a null argument throws on equals, equal text is ignored, and new
    * text is announced before it is stored.
    */
   protected void updateTimeSignature(String newTimeSignature) {
      assert FloatCoreModule.isAvailable(this.isAccessible());
      assert FloatCoreModule.isAvailable(newTimeSignature != null);
      if (!newTimeSignature.equals(this.timeSignature)) {
         this.notifyValueChanging(this.getTrackSettings().getTimeSignatureDescription(), this, newTimeSignature);
         String oldTimeSignature = this.timeSignature;
         this.timeSignature = newTimeSignature;
         this.onTimeSignatureChanged(oldTimeSignature);
         if (timeSignatureListeners != null) {
            ListenerList listeners = (ListenerList)timeSignatureListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(this.timeSignatureParam(), newTimeSignature, oldTimeSignature);
            }
         }
      }

   }

   protected void onTimeSignatureChanged(String oldTimeSignature) {
      assert FloatCoreModule.isAvailable(this.isAccessible());
   }

   /**
    * Adds to timeSignatureListeners, the map that updateTimeSignature fires.
    */
   public void addTimeSignatureListener(ValueListener listener) {
      assert FloatCoreModule.isAvailable(listener != null);
      assert FloatCoreModule.isAvailable(this.isAccessible());
      assert FloatCoreModule.isAvailable(!this.isDisposed());
      if (timeSignatureListeners == null) {
         timeSignatureListeners = new HashMap();
      }

      ListenerList listeners = (ListenerList)timeSignatureListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerList();
         timeSignatureListeners.put(this, listeners);
      }

      listeners.addListener(listener);
   }

   /**
    * Removes from timeSignatureListeners and drops an emptied list.
    */
   public void removeTimeSignatureListener(ValueListener listener) {
      assert FloatCoreModule.isAvailable(this.isAccessible());
      assert FloatCoreModule.isAvailable(timeSignatureListeners != null);
      if (timeSignatureListeners != null) {
         ListenerList listeners = (ListenerList)timeSignatureListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0) {
               timeSignatureListeners.remove(this);
            }
         }
      }

   }

   /**
    * Returns the current object, which is non-null after initialize or read since both fill it.
    */
   public ChildModule getLeftPort() {
      assert FloatCoreModule.isAvailable(this.isAccessible());
      return this.leftPort;
   }

   /**
    * Public entry for replacing the object. There is no ChangeRecorder bracket on this path, and
    * the ChildRef argument is narrowed in the next step.
    */
   public final void setLeftPort(ChildRef newLeftPort) {
      assert FloatCoreModule.isAvailable(this.isAccessible());
      this.assignLeftPortRef(newLeftPort);
   }

   /**
    * Narrows ChildRef to ChildModule. A ChildRef of another type throws ClassCastException when
    * assertions are off.
    */
   protected void assignLeftPortRef(ChildRef newLeftPort) {
      assert FloatCoreModule.isAvailable(this.isAccessible());
      assert FloatCoreModule.isAvailable(newLeftPort instanceof ChildModule);
      assert FloatCoreModule.isAvailable(this.isAccessible());
      this.assignLeftPort((ChildModule)newLeftPort);
   }

   /**
    * Replaces the bound object in this order: announce on Numerator while the old object is still
    * in place, store, attach the new object to Numerator with this as owner, adopt it, run
    * onLeftPortChanged, fire listeners with new then old, and detach the old object last.
    */
   protected void assignLeftPort(ChildModule newLeftPort) {
      assert FloatCoreModule.isAvailable(newLeftPort != null);
      assert FloatCoreModule.isAvailable(newLeftPort instanceof ChildModule);
      assert FloatCoreModule.isAvailable(this.isAccessible());
      // equals is called on the argument, so the argument must be non-null. An argument equal to
      // the current object leaves everything untouched, including the old object's attachment.
      if (!newLeftPort.equals(this.leftPort)) {
         // Announced before the field is written; the true flag matches every other reference
         // change.
         this.notifyReferenceChanging(this.getTrackSettings().getNumerator(), this, newLeftPort, true);
         ChildModule oldLeftPort = this.leftPort;
         this.leftPort = newLeftPort;
         if (newLeftPort != null) {
            // The new object is bound to the same feature initialize would give it, then adopted
            // as a child of this object.
            newLeftPort.attachTo(this.getTrackSettings().getNumerator(), this);
            this.adoptChild(newLeftPort);
         }

         // The hook runs after the new object is attached and before listeners hear of it.
         this.onLeftPortChanged(oldLeftPort);
         if (leftPortListeners != null) {
            ListenerList listeners = (ListenerList)leftPortListeners.get(this);
            if (listeners != null) {
               // The payload is a fresh ConnectionParam for the Numerator feature, built the same
               // way parentParam builds one for the parent.
               listeners.fireValueChanged(new ConnectionParam(this, this.getTrackSettings().getNumerator()), newLeftPort, oldLeftPort);
            }
         }

         // The old object is detached only after listeners have run, so they can still inspect it
         // while it is bound. A null old value is skipped.
         if (oldLeftPort != null) {
            oldLeftPort.attachTo((ParentRef)null, (ObjectRef)null);
         }
      }

   }

   protected void onLeftPortChanged(ChildModule oldLeftPort) {
      assert FloatCoreModule.isAvailable(this.isAccessible());
   }

   /**
    * Adds to leftPortListeners, the map that assignLeftPort fires.
    */
   public void addLeftPortListener(ValueListener listener) {
      assert FloatCoreModule.isAvailable(listener != null);
      assert FloatCoreModule.isAvailable(this.isAccessible());
      assert FloatCoreModule.isAvailable(!this.isDisposed());
      if (leftPortListeners == null) {
         leftPortListeners = new HashMap();
      }

      ListenerList listeners = (ListenerList)leftPortListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerList();
         leftPortListeners.put(this, listeners);
      }

      listeners.addListener(listener);
   }

   /**
    * Removes from leftPortListeners and drops this instance's entry once its list is empty.
    */
   public void removeLeftPortListener(ValueListener listener) {
      assert FloatCoreModule.isAvailable(listener != null);
      assert FloatCoreModule.isAvailable(this.isAccessible());
      assert FloatCoreModule.isAvailable(leftPortListeners != null);
      if (leftPortListeners != null) {
         ListenerList listeners = (ListenerList)leftPortListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0) {
               leftPortListeners.remove(this);
            }
         }
      }

   }

   /**
    * Returns the object bound to the Denominator feature.
    */
   public ChildModule getRightPort() {
      assert FloatCoreModule.isAvailable(this.isAccessible());
      return this.rightPort;
   }

   /**
    * Unrecorded replacement, routed through assignRightPortRef and then assignRightPort.
    */
   public final void setRightPort(ChildRef newRightPort) {
      assert FloatCoreModule.isAvailable(this.isAccessible());
      this.assignRightPortRef(newRightPort);
   }

   protected void assignRightPortRef(ChildRef newRightPort) {
      assert FloatCoreModule.isAvailable(this.isAccessible());
      assert FloatCoreModule.isAvailable(newRightPort instanceof ChildModule);
      assert FloatCoreModule.isAvailable(this.isAccessible());
      this.assignRightPort((ChildModule)newRightPort);
   }

   /**
    * Same replacement sequence as assignLeftPort, on the Denominator feature and
    * rightPortListeners. An equal argument changes nothing, and a null one fails on equals.
    */
   protected void assignRightPort(ChildModule newRightPort) {
      assert FloatCoreModule.isAvailable(newRightPort != null);
      assert FloatCoreModule.isAvailable(newRightPort instanceof ChildModule);
      assert FloatCoreModule.isAvailable(this.isAccessible());
      if (!newRightPort.equals(this.rightPort)) {
         this.notifyReferenceChanging(this.getTrackSettings().getDenominator(), this, newRightPort, true);
         ChildModule oldRightPort = this.rightPort;
         this.rightPort = newRightPort;
         if (newRightPort != null) {
            newRightPort.attachTo(this.getTrackSettings().getDenominator(), this);
            this.adoptChild(newRightPort);
         }

         this.onRightPortChanged(oldRightPort);
         if (rightPortListeners != null) {
            ListenerList listeners = (ListenerList)rightPortListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(new ConnectionParam(this, this.getTrackSettings().getDenominator()), newRightPort, oldRightPort);
            }
         }

         // The old object is detached last, after rightPortListeners have seen both values.
         if (oldRightPort != null) {
            oldRightPort.attachTo((ParentRef)null, (ObjectRef)null);
         }
      }

   }

   protected void onRightPortChanged(ChildModule oldRightPort) {
      assert FloatCoreModule.isAvailable(this.isAccessible());
   }

   /**
    * Adds to rightPortListeners, the map that assignRightPort fires.
    */
   public void addRightPortListener(ValueListener listener) {
      assert FloatCoreModule.isAvailable(listener != null);
      assert FloatCoreModule.isAvailable(this.isAccessible());
      assert FloatCoreModule.isAvailable(!this.isDisposed());
      if (rightPortListeners == null) {
         rightPortListeners = new HashMap();
      }

      ListenerList listeners = (ListenerList)rightPortListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerList();
         rightPortListeners.put(this, listeners);
      }

      listeners.addListener(listener);
   }

   public void removeRightPortListener(ValueListener listener) {
      assert FloatCoreModule.isAvailable(listener != null);
      assert FloatCoreModule.isAvailable(this.isAccessible());
      assert FloatCoreModule.isAvailable(rightPortListeners != null);
      if (rightPortListeners != null) {
         ListenerList listeners = (ListenerList)rightPortListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0) {
               rightPortListeners.remove(this);
            }
         }
      }

   }

   /**
    * Returns the object bound to the TickRate feature.
    */
   public ChildModule getMidPort() {
      assert FloatCoreModule.isAvailable(this.isAccessible());
      return this.midPort;
   }

   /**
    * Unrecorded replacement through assignMidPortRef and assignMidPort.
    */
   public final void setMidPort(ChildRef newMidPort) {
      assert FloatCoreModule.isAvailable(this.isAccessible());
      this.assignMidPortRef(newMidPort);
   }

   protected void assignMidPortRef(ChildRef newMidPort) {
      assert FloatCoreModule.isAvailable(this.isAccessible());
      assert FloatCoreModule.isAvailable(newMidPort instanceof ChildModule);
      assert FloatCoreModule.isAvailable(this.isAccessible());
      this.assignMidPort((ChildModule)newMidPort);
   }

   /**
    * Replacement sequence on the TickRate feature: announce, store, attach and adopt, hook, fire
    * midPortListeners, then detach the old object.
    */
   protected void assignMidPort(ChildModule newMidPort) {
      assert FloatCoreModule.isAvailable(newMidPort != null);
      assert FloatCoreModule.isAvailable(newMidPort instanceof ChildModule);
      assert FloatCoreModule.isAvailable(this.isAccessible());
      if (!newMidPort.equals(this.midPort)) {
         this.notifyReferenceChanging(this.getTrackSettings().getTickRate(), this, newMidPort, true);
         ChildModule oldMidPort = this.midPort;
         this.midPort = newMidPort;
         if (newMidPort != null) {
            newMidPort.attachTo(this.getTrackSettings().getTickRate(), this);
            this.adoptChild(newMidPort);
         }

         this.onMidPortChanged(oldMidPort);
         if (midPortListeners != null) {
            ListenerList listeners = (ListenerList)midPortListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(new ConnectionParam(this, this.getTrackSettings().getTickRate()), newMidPort, oldMidPort);
            }
         }

         if (oldMidPort != null) {
            oldMidPort.attachTo((ParentRef)null, (ObjectRef)null);
         }
      }

   }

   protected void onMidPortChanged(ChildModule oldMidPort) {
      assert FloatCoreModule.isAvailable(this.isAccessible());
   }

   /**
    * Adds to midPortListeners, the map that assignMidPort fires.
    */
   public void addMidPortListener(ValueListener listener) {
      assert FloatCoreModule.isAvailable(listener != null);
      assert FloatCoreModule.isAvailable(this.isAccessible());
      assert FloatCoreModule.isAvailable(!this.isDisposed());
      if (midPortListeners == null) {
         midPortListeners = new HashMap();
      }

      ListenerList listeners = (ListenerList)midPortListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerList();
         midPortListeners.put(this, listeners);
      }

      listeners.addListener(listener);
   }

   public void removeMidPortListener(ValueListener listener) {
      assert FloatCoreModule.isAvailable(listener != null);
      assert FloatCoreModule.isAvailable(this.isAccessible());
      assert FloatCoreModule.isAvailable(midPortListeners != null);
      if (midPortListeners != null) {
         ListenerList listeners = (ListenerList)midPortListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0) {
               midPortListeners.remove(this);
            }
         }
      }

   }

   /**
    * Returns the ParameterSlot bound to the Shuffle feature.
    */
   public ParameterSlot getOutline() {
      assert FloatCoreModule.isAvailable(this.isAccessible());
      return this.outline;
   }

   /**
    * Takes a ParamRef rather than a ChildRef; assignOutlineRef narrows it to ParameterSlot.
    */
   public final void setOutline(ParamRef newOutline) {
      assert FloatCoreModule.isAvailable(this.isAccessible());
      this.assignOutlineRef(newOutline);
   }

   protected void assignOutlineRef(ParamRef newOutline) {
      assert FloatCoreModule.isAvailable(this.isAccessible());
      assert FloatCoreModule.isAvailable(newOutline instanceof ParameterSlot);
      assert FloatCoreModule.isAvailable(this.isAccessible());
      this.assignOutline((ParameterSlot)newOutline);
   }

   /**
    * Replacement sequence on the Shuffle feature. The old slot is detached only after
    * outlineListeners have fired.
    */
   protected void assignOutline(ParameterSlot newOutline) {
      assert FloatCoreModule.isAvailable(newOutline != null);
      assert FloatCoreModule.isAvailable(newOutline instanceof ParameterSlot);
      assert FloatCoreModule.isAvailable(this.isAccessible());
      if (!newOutline.equals(this.outline)) {
         this.notifyReferenceChanging(this.getTrackSettings().getShuffle(), this, newOutline, true);
         ParameterSlot oldOutline = this.outline;
         this.outline = newOutline;
         if (newOutline != null) {
            newOutline.attachTo(this.getTrackSettings().getShuffle(), this);
            this.adoptChild(newOutline);
         }

         this.onOutlineChanged(oldOutline);
         if (outlineListeners != null) {
            ListenerList listeners = (ListenerList)outlineListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(new ConnectionParam(this, this.getTrackSettings().getShuffle()), newOutline, oldOutline);
            }
         }

         if (oldOutline != null) {
            oldOutline.attachTo((ParentRef)null, (ObjectRef)null);
         }
      }

   }

   protected void onOutlineChanged(ParameterSlot oldOutline) {
      assert FloatCoreModule.isAvailable(this.isAccessible());
   }

   /**
    * Adds to outlineListeners, the map that assignOutline fires.
    */
   public void addOutlineListener(ValueListener listener) {
      assert FloatCoreModule.isAvailable(listener != null);
      assert FloatCoreModule.isAvailable(this.isAccessible());
      assert FloatCoreModule.isAvailable(!this.isDisposed());
      if (outlineListeners == null) {
         outlineListeners = new HashMap();
      }

      ListenerList listeners = (ListenerList)outlineListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerList();
         outlineListeners.put(this, listeners);
      }

      listeners.addListener(listener);
   }

   public void removeOutlineListener(ValueListener listener) {
      assert FloatCoreModule.isAvailable(listener != null);
      assert FloatCoreModule.isAvailable(this.isAccessible());
      assert FloatCoreModule.isAvailable(outlineListeners != null);
      if (outlineListeners != null) {
         ListenerList listeners = (ListenerList)outlineListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0) {
               outlineListeners.remove(this);
            }
         }
      }

   }

   /**
    * Returns the object bound to the Accent feature.
    */
   public ChildModule getSourcePort() {
      assert FloatCoreModule.isAvailable(this.isAccessible());
      return this.sourcePort;
   }

   public final void setSourcePort(ChildRef newSourcePort) {
      assert FloatCoreModule.isAvailable(this.isAccessible());
      this.assignSourcePortRef(newSourcePort);
   }

   protected void assignSourcePortRef(ChildRef newSourcePort) {
      assert FloatCoreModule.isAvailable(this.isAccessible());
      assert FloatCoreModule.isAvailable(newSourcePort instanceof ChildModule);
      assert FloatCoreModule.isAvailable(this.isAccessible());
      this.assignSourcePort((ChildModule)newSourcePort);
   }

   /**
    * Replacement sequence on the Accent feature, with sourcePortListeners fired before the old
    * object is detached.
    */
   protected void assignSourcePort(ChildModule newSourcePort) {
      assert FloatCoreModule.isAvailable(newSourcePort != null);
      assert FloatCoreModule.isAvailable(newSourcePort instanceof ChildModule);
      assert FloatCoreModule.isAvailable(this.isAccessible());
      if (!newSourcePort.equals(this.sourcePort)) {
         this.notifyReferenceChanging(this.getTrackSettings().getAccent(), this, newSourcePort, true);
         ChildModule oldSourcePort = this.sourcePort;
         this.sourcePort = newSourcePort;
         if (newSourcePort != null) {
            newSourcePort.attachTo(this.getTrackSettings().getAccent(), this);
            this.adoptChild(newSourcePort);
         }

         this.onSourcePortChanged(oldSourcePort);
         if (sourcePortListeners != null) {
            ListenerList listeners = (ListenerList)sourcePortListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(new ConnectionParam(this, this.getTrackSettings().getAccent()), newSourcePort, oldSourcePort);
            }
         }

         if (oldSourcePort != null) {
            oldSourcePort.attachTo((ParentRef)null, (ObjectRef)null);
         }
      }

   }

   protected void onSourcePortChanged(ChildModule oldSourcePort) {
      assert FloatCoreModule.isAvailable(this.isAccessible());
   }

   /**
    * Adds to sourcePortListeners, the map that assignSourcePort fires.
    */
   public void addSourcePortListener(ValueListener listener) {
      assert FloatCoreModule.isAvailable(listener != null);
      assert FloatCoreModule.isAvailable(this.isAccessible());
      assert FloatCoreModule.isAvailable(!this.isDisposed());
      if (sourcePortListeners == null) {
         sourcePortListeners = new HashMap();
      }

      ListenerList listeners = (ListenerList)sourcePortListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerList();
         sourcePortListeners.put(this, listeners);
      }

      listeners.addListener(listener);
   }

   public void removeSourcePortListener(ValueListener listener) {
      assert FloatCoreModule.isAvailable(listener != null);
      assert FloatCoreModule.isAvailable(this.isAccessible());
      assert FloatCoreModule.isAvailable(sourcePortListeners != null);
      if (sourcePortListeners != null) {
         ListenerList listeners = (ListenerList)sourcePortListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0) {
               sourcePortListeners.remove(this);
            }
         }
      }

   }

   /**
    * Returns the object bound to the LoopStart feature.
    */
   public ChildModule getInputPort() {
      assert FloatCoreModule.isAvailable(this.isAccessible());
      return this.inputPort;
   }

   public final void setInputPort(ChildRef newInputPort) {
      assert FloatCoreModule.isAvailable(this.isAccessible());
      this.assignInputPortRef(newInputPort);
   }

   protected void assignInputPortRef(ChildRef newInputPort) {
      assert FloatCoreModule.isAvailable(this.isAccessible());
      assert FloatCoreModule.isAvailable(newInputPort instanceof ChildModule);
      assert FloatCoreModule.isAvailable(this.isAccessible());
      this.assignInputPort((ChildModule)newInputPort);
   }

   /**
    * Replacement sequence on the LoopStart feature. An argument equal to the current inputPort
    * leaves it attached and fires nothing.
    */
   protected void assignInputPort(ChildModule newInputPort) {
      assert FloatCoreModule.isAvailable(newInputPort != null);
      assert FloatCoreModule.isAvailable(newInputPort instanceof ChildModule);
      assert FloatCoreModule.isAvailable(this.isAccessible());
      if (!newInputPort.equals(this.inputPort)) {
         this.notifyReferenceChanging(this.getTrackSettings().getLoopStart(), this, newInputPort, true);
         ChildModule oldInputPort = this.inputPort;
         this.inputPort = newInputPort;
         if (newInputPort != null) {
            newInputPort.attachTo(this.getTrackSettings().getLoopStart(), this);
            this.adoptChild(newInputPort);
         }

         this.onInputPortChanged(oldInputPort);
         if (inputPortListeners != null) {
            ListenerList listeners = (ListenerList)inputPortListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(new ConnectionParam(this, this.getTrackSettings().getLoopStart()), newInputPort, oldInputPort);
            }
         }

         if (oldInputPort != null) {
            oldInputPort.attachTo((ParentRef)null, (ObjectRef)null);
         }
      }

   }

   protected void onInputPortChanged(ChildModule oldInputPort) {
      assert FloatCoreModule.isAvailable(this.isAccessible());
   }

   /**
    * Adds to inputPortListeners, the map that assignInputPort fires.
    */
   public void addInputPortListener(ValueListener listener) {
      assert FloatCoreModule.isAvailable(listener != null);
      assert FloatCoreModule.isAvailable(this.isAccessible());
      assert FloatCoreModule.isAvailable(!this.isDisposed());
      if (inputPortListeners == null) {
         inputPortListeners = new HashMap();
      }

      ListenerList listeners = (ListenerList)inputPortListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerList();
         inputPortListeners.put(this, listeners);
      }

      listeners.addListener(listener);
   }

   public void removeInputPortListener(ValueListener listener) {
      assert FloatCoreModule.isAvailable(listener != null);
      assert FloatCoreModule.isAvailable(this.isAccessible());
      assert FloatCoreModule.isAvailable(inputPortListeners != null);
      if (inputPortListeners != null) {
         ListenerList listeners = (ListenerList)inputPortListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0) {
               inputPortListeners.remove(this);
            }
         }
      }

   }

   /**
    * Returns the object bound to the LoopDuration feature.
    */
   public ChildModule getOutputPort() {
      assert FloatCoreModule.isAvailable(this.isAccessible());
      return this.outputPort;
   }

   public final void setOutputPort(ChildRef newOutputPort) {
      assert FloatCoreModule.isAvailable(this.isAccessible());
      this.assignOutputPortRef(newOutputPort);
   }

   protected void assignOutputPortRef(ChildRef newOutputPort) {
      assert FloatCoreModule.isAvailable(this.isAccessible());
      assert FloatCoreModule.isAvailable(newOutputPort instanceof ChildModule);
      assert FloatCoreModule.isAvailable(this.isAccessible());
      this.assignOutputPort((ChildModule)newOutputPort);
   }

   /**
    * Replacement sequence on the LoopDuration feature, firing outputPortListeners with new then
    * old.
    */
   protected void assignOutputPort(ChildModule newOutputPort) {
      assert FloatCoreModule.isAvailable(newOutputPort != null);
      assert FloatCoreModule.isAvailable(newOutputPort instanceof ChildModule);
      assert FloatCoreModule.isAvailable(this.isAccessible());
      if (!newOutputPort.equals(this.outputPort)) {
         this.notifyReferenceChanging(this.getTrackSettings().getLoopDuration(), this, newOutputPort, true);
         ChildModule oldOutputPort = this.outputPort;
         this.outputPort = newOutputPort;
         if (newOutputPort != null) {
            newOutputPort.attachTo(this.getTrackSettings().getLoopDuration(), this);
            this.adoptChild(newOutputPort);
         }

         this.onOutputPortChanged(oldOutputPort);
         if (outputPortListeners != null) {
            ListenerList listeners = (ListenerList)outputPortListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(new ConnectionParam(this, this.getTrackSettings().getLoopDuration()), newOutputPort, oldOutputPort);
            }
         }

         if (oldOutputPort != null) {
            oldOutputPort.attachTo((ParentRef)null, (ObjectRef)null);
         }
      }

   }

   protected void onOutputPortChanged(ChildModule oldOutputPort) {
      assert FloatCoreModule.isAvailable(this.isAccessible());
   }

   /**
    * Adds to outputPortListeners, the map that assignOutputPort fires.
    */
   public void addOutputPortListener(ValueListener listener) {
      assert FloatCoreModule.isAvailable(listener != null);
      assert FloatCoreModule.isAvailable(this.isAccessible());
      assert FloatCoreModule.isAvailable(!this.isDisposed());
      if (outputPortListeners == null) {
         outputPortListeners = new HashMap();
      }

      ListenerList listeners = (ListenerList)outputPortListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerList();
         outputPortListeners.put(this, listeners);
      }

      listeners.addListener(listener);
   }

   public void removeOutputPortListener(ValueListener listener) {
      assert FloatCoreModule.isAvailable(listener != null);
      assert FloatCoreModule.isAvailable(this.isAccessible());
      assert FloatCoreModule.isAvailable(outputPortListeners != null);
      if (outputPortListeners != null) {
         ListenerList listeners = (ListenerList)outputPortListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0) {
               outputPortListeners.remove(this);
            }
         }
      }

   }

   /**
    * Returns the ParameterSlot bound to the IsLoopEnabled feature.
    */
   public ParameterSlot getBounds() {
      assert FloatCoreModule.isAvailable(this.isAccessible());
      return this.bounds;
   }

   /**
    * Takes a ParamRef, which assignBoundsRef narrows to ParameterSlot.
    */
   public final void setBounds(ParamRef newBounds) {
      assert FloatCoreModule.isAvailable(this.isAccessible());
      this.assignBoundsRef(newBounds);
   }

   protected void assignBoundsRef(ParamRef newBounds) {
      assert FloatCoreModule.isAvailable(this.isAccessible());
      assert FloatCoreModule.isAvailable(newBounds instanceof ParameterSlot);
      assert FloatCoreModule.isAvailable(this.isAccessible());
      this.assignBounds((ParameterSlot)newBounds);
   }

   /**
    * Replacement sequence on the IsLoopEnabled feature. The old slot is detached after
    * boundsListeners run.
    */
   protected void assignBounds(ParameterSlot newBounds) {
      assert FloatCoreModule.isAvailable(newBounds != null);
      assert FloatCoreModule.isAvailable(newBounds instanceof ParameterSlot);
      assert FloatCoreModule.isAvailable(this.isAccessible());
      if (!newBounds.equals(this.bounds)) {
         this.notifyReferenceChanging(this.getTrackSettings().getIsLoopEnabled(), this, newBounds, true);
         ParameterSlot oldBounds = this.bounds;
         this.bounds = newBounds;
         if (newBounds != null) {
            newBounds.attachTo(this.getTrackSettings().getIsLoopEnabled(), this);
            this.adoptChild(newBounds);
         }

         this.onBoundsChanged(oldBounds);
         if (boundsListeners != null) {
            ListenerList listeners = (ListenerList)boundsListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(new ConnectionParam(this, this.getTrackSettings().getIsLoopEnabled()), newBounds, oldBounds);
            }
         }

         if (oldBounds != null) {
            oldBounds.attachTo((ParentRef)null, (ObjectRef)null);
         }
      }

   }

   protected void onBoundsChanged(ParameterSlot oldBounds) {
      assert FloatCoreModule.isAvailable(this.isAccessible());
   }

   /**
    * Adds to boundsListeners, the map that assignBounds fires.
    */
   public void addBoundsListener(ValueListener listener) {
      assert FloatCoreModule.isAvailable(listener != null);
      assert FloatCoreModule.isAvailable(this.isAccessible());
      assert FloatCoreModule.isAvailable(!this.isDisposed());
      if (boundsListeners == null) {
         boundsListeners = new HashMap();
      }

      ListenerList listeners = (ListenerList)boundsListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerList();
         boundsListeners.put(this, listeners);
      }

      listeners.addListener(listener);
   }

   public void removeBoundsListener(ValueListener listener) {
      assert FloatCoreModule.isAvailable(listener != null);
      assert FloatCoreModule.isAvailable(this.isAccessible());
      assert FloatCoreModule.isAvailable(boundsListeners != null);
      if (boundsListeners != null) {
         ListenerList listeners = (ListenerList)boundsListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0) {
               boundsListeners.remove(this);
            }
         }
      }

   }

   /**
    * Returns the object bound to the LoopFadeTime feature.
    */
   public ChildModule getSlot() {
      assert FloatCoreModule.isAvailable(this.isAccessible());
      return this.slot;
   }

   public final void setSlot(ChildRef newSlot) {
      assert FloatCoreModule.isAvailable(this.isAccessible());
      this.assignSlotRef(newSlot);
   }

   protected void assignSlotRef(ChildRef newSlot) {
      assert FloatCoreModule.isAvailable(this.isAccessible());
      assert FloatCoreModule.isAvailable(newSlot instanceof ChildModule);
      assert FloatCoreModule.isAvailable(this.isAccessible());
      this.assignSlot((ChildModule)newSlot);
   }

   /**
    * Replacement sequence on the LoopFadeTime feature, firing slotListeners before the old object
    * is detached.
    */
   protected void assignSlot(ChildModule newSlot) {
      assert FloatCoreModule.isAvailable(newSlot != null);
      assert FloatCoreModule.isAvailable(newSlot instanceof ChildModule);
      assert FloatCoreModule.isAvailable(this.isAccessible());
      if (!newSlot.equals(this.slot)) {
         this.notifyReferenceChanging(this.getTrackSettings().getLoopFadeTime(), this, newSlot, true);
         ChildModule oldSlot = this.slot;
         this.slot = newSlot;
         if (newSlot != null) {
            newSlot.attachTo(this.getTrackSettings().getLoopFadeTime(), this);
            this.adoptChild(newSlot);
         }

         this.onSlotChanged(oldSlot);
         if (slotListeners != null) {
            ListenerList listeners = (ListenerList)slotListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(new ConnectionParam(this, this.getTrackSettings().getLoopFadeTime()), newSlot, oldSlot);
            }
         }

         if (oldSlot != null) {
            oldSlot.attachTo((ParentRef)null, (ObjectRef)null);
         }
      }

   }

   protected void onSlotChanged(ChildModule oldSlot) {
      assert FloatCoreModule.isAvailable(this.isAccessible());
   }

   /**
    * Adds to slotListeners, the map that assignSlot fires.
    */
   public void addSlotListener(ValueListener listener) {
      assert FloatCoreModule.isAvailable(listener != null);
      assert FloatCoreModule.isAvailable(this.isAccessible());
      assert FloatCoreModule.isAvailable(!this.isDisposed());
      if (slotListeners == null) {
         slotListeners = new HashMap();
      }

      ListenerList listeners = (ListenerList)slotListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerList();
         slotListeners.put(this, listeners);
      }

      listeners.addListener(listener);
   }

   public void removeSlotListener(ValueListener listener) {
      assert FloatCoreModule.isAvailable(listener != null);
      assert FloatCoreModule.isAvailable(this.isAccessible());
      assert FloatCoreModule.isAvailable(slotListeners != null);
      if (slotListeners != null) {
         ListenerList listeners = (ListenerList)slotListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0) {
               slotListeners.remove(this);
            }
         }
      }

   }

   /**
    * Returns the object bound to the PlayStart feature.
    */
   public ChildModule getCursor() {
      assert FloatCoreModule.isAvailable(this.isAccessible());
      return this.cursor;
   }

   public final void setCursor(ChildRef newCursor) {
      assert FloatCoreModule.isAvailable(this.isAccessible());
      this.assignCursorRef(newCursor);
   }

   protected void assignCursorRef(ChildRef newCursor) {
      assert FloatCoreModule.isAvailable(this.isAccessible());
      assert FloatCoreModule.isAvailable(newCursor instanceof ChildModule);
      assert FloatCoreModule.isAvailable(this.isAccessible());
      this.assignCursor((ChildModule)newCursor);
   }

   /**
    * Replacement sequence on the PlayStart feature, firing cursorListeners before the old object
    * is detached.
    */
   protected void assignCursor(ChildModule newCursor) {
      assert FloatCoreModule.isAvailable(newCursor != null);
      assert FloatCoreModule.isAvailable(newCursor instanceof ChildModule);
      assert FloatCoreModule.isAvailable(this.isAccessible());
      if (!newCursor.equals(this.cursor)) {
         this.notifyReferenceChanging(this.getTrackSettings().getPlayStart(), this, newCursor, true);
         ChildModule oldCursor = this.cursor;
         this.cursor = newCursor;
         if (newCursor != null) {
            newCursor.attachTo(this.getTrackSettings().getPlayStart(), this);
            this.adoptChild(newCursor);
         }

         this.onCursorChanged(oldCursor);
         if (cursorListeners != null) {
            ListenerList listeners = (ListenerList)cursorListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(new ConnectionParam(this, this.getTrackSettings().getPlayStart()), newCursor, oldCursor);
            }
         }

         if (oldCursor != null) {
            oldCursor.attachTo((ParentRef)null, (ObjectRef)null);
         }
      }

   }

   protected void onCursorChanged(ChildModule oldCursor) {
      assert FloatCoreModule.isAvailable(this.isAccessible());
   }

   /**
    * Adds to cursorListeners, the map that assignCursor fires.
    */
   public void addCursorListener(ValueListener listener) {
      assert FloatCoreModule.isAvailable(listener != null);
      assert FloatCoreModule.isAvailable(this.isAccessible());
      assert FloatCoreModule.isAvailable(!this.isDisposed());
      if (cursorListeners == null) {
         cursorListeners = new HashMap();
      }

      ListenerList listeners = (ListenerList)cursorListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerList();
         cursorListeners.put(this, listeners);
      }

      listeners.addListener(listener);
   }

   public void removeCursorListener(ValueListener listener) {
      assert FloatCoreModule.isAvailable(listener != null);
      assert FloatCoreModule.isAvailable(this.isAccessible());
      assert FloatCoreModule.isAvailable(cursorListeners != null);
      if (cursorListeners != null) {
         ListenerList listeners = (ListenerList)cursorListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0) {
               cursorListeners.remove(this);
            }
         }
      }

   }

   /**
    * Returns the object bound to the PlayStop feature.
    */
   public ChildModule getGrid() {
      assert FloatCoreModule.isAvailable(this.isAccessible());
      return this.grid;
   }

   public final void setGrid(ChildRef newGrid) {
      assert FloatCoreModule.isAvailable(this.isAccessible());
      this.assignGridRef(newGrid);
   }

   protected void assignGridRef(ChildRef newGrid) {
      assert FloatCoreModule.isAvailable(this.isAccessible());
      assert FloatCoreModule.isAvailable(newGrid instanceof ChildModule);
      assert FloatCoreModule.isAvailable(this.isAccessible());
      this.assignGrid((ChildModule)newGrid);
   }

   /**
    * Replacement sequence on the PlayStop feature, firing gridListeners before the old object is
    * detached.
    */
   protected void assignGrid(ChildModule newGrid) {
      assert FloatCoreModule.isAvailable(newGrid != null);
      assert FloatCoreModule.isAvailable(newGrid instanceof ChildModule);
      assert FloatCoreModule.isAvailable(this.isAccessible());
      if (!newGrid.equals(this.grid)) {
         this.notifyReferenceChanging(this.getTrackSettings().getPlayStop(), this, newGrid, true);
         ChildModule oldGrid = this.grid;
         this.grid = newGrid;
         if (newGrid != null) {
            newGrid.attachTo(this.getTrackSettings().getPlayStop(), this);
            this.adoptChild(newGrid);
         }

         this.onGridChanged(oldGrid);
         if (gridListeners != null) {
            ListenerList listeners = (ListenerList)gridListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(new ConnectionParam(this, this.getTrackSettings().getPlayStop()), newGrid, oldGrid);
            }
         }

         if (oldGrid != null) {
            oldGrid.attachTo((ParentRef)null, (ObjectRef)null);
         }
      }

   }

   protected void onGridChanged(ChildModule oldGrid) {
      assert FloatCoreModule.isAvailable(this.isAccessible());
   }

   /**
    * Adds to gridListeners, the map that assignGrid fires.
    */
   public void addGridListener(ValueListener listener) {
      assert FloatCoreModule.isAvailable(listener != null);
      assert FloatCoreModule.isAvailable(this.isAccessible());
      assert FloatCoreModule.isAvailable(!this.isDisposed());
      if (gridListeners == null) {
         gridListeners = new HashMap();
      }

      ListenerList listeners = (ListenerList)gridListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerList();
         gridListeners.put(this, listeners);
      }

      listeners.addListener(listener);
   }

   public void removeGridListener(ValueListener listener) {
      assert FloatCoreModule.isAvailable(listener != null);
      assert FloatCoreModule.isAvailable(this.isAccessible());
      assert FloatCoreModule.isAvailable(gridListeners != null);
      if (gridListeners != null) {
         ListenerList listeners = (ListenerList)gridListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0) {
               gridListeners.remove(this);
            }
         }
      }

   }

   /**
    * Wraps the CanBounce feature. The locked flag is recorded and reported under it.
    */
   public BooleanParameterRef lockedParam() {
      assert FloatCoreModule.isAvailable(this.isAccessible());
      return new BooleanParameterRef(this, this.getTrackSettings().getCanBounce());
   }

   public boolean isLocked() {
      assert FloatCoreModule.isAvailable(this.isAccessible());
      return this.locked;
   }

   /**
    * Recorded entry for the flag; the boolean is boxed for begin, as in setActive.
    */
   public final void setLocked(boolean newLocked) {
      assert FloatCoreModule.isAvailable(this.isAccessible());
      ChangeRecorder rec = ChangeRecorder.forTarget(this);
      if (rec != null) {
         rec.begin(this.lockedParam(), (Object)newLocked);
      }

      this.applyLocked(newLocked);
      if (rec != null) {
         rec.endChange();
      }

   }

   protected void applyLocked(boolean newLocked) {
      assert FloatCoreModule.isAvailable(this.isAccessible());
      this.updateLocked(newLocked);
   }

   /**
    * Only a real flip acts. With locked false, updateLocked of false returns at once. updateLocked
    * of true announces, stores, calls onLockedChanged with false, and fires true then false.
    */
   protected void updateLocked(boolean newLocked) {
      assert FloatCoreModule.isAvailable(this.isAccessible());
      if (newLocked != this.locked) {
         this.notifyValueChanging(this.getTrackSettings().getCanBounce(), this, newLocked);
         boolean oldLocked = this.locked;
         this.locked = newLocked;
         this.onLockedChanged(oldLocked);
         if (lockedListeners != null) {
            ListenerList listeners = (ListenerList)lockedListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(this.lockedParam(), newLocked, oldLocked);
            }
         }
      }

   }

   protected void onLockedChanged(boolean oldLocked) {
      assert FloatCoreModule.isAvailable(this.isAccessible());
   }

   public void addLockedListener(ValueListener listener) {
      assert FloatCoreModule.isAvailable(listener != null);
      assert FloatCoreModule.isAvailable(this.isAccessible());
      assert FloatCoreModule.isAvailable(!this.isDisposed());
      if (lockedListeners == null) {
         lockedListeners = new HashMap();
      }

      ListenerList listeners = (ListenerList)lockedListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerList();
         lockedListeners.put(this, listeners);
      }

      listeners.addListener(listener);
   }

   /**
    * Removes from lockedListeners and drops an emptied list.
    */
   public void removeLockedListener(ValueListener listener) {
      assert FloatCoreModule.isAvailable(this.isAccessible());
      assert FloatCoreModule.isAvailable(lockedListeners != null);
      if (lockedListeners != null) {
         ListenerList listeners = (ListenerList)lockedListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0) {
               lockedListeners.remove(this);
            }
         }
      }

   }

   /**
    * Wraps the CanDoubleContent feature. The armed flag is recorded and reported under it.
    */
   public BooleanParameterRef armedParam() {
      assert FloatCoreModule.isAvailable(this.isAccessible());
      return new BooleanParameterRef(this, this.getTrackSettings().getCanDoubleContent());
   }

   public boolean isArmed() {
      assert FloatCoreModule.isAvailable(this.isAccessible());
      return this.armed;
   }

   /**
    * Recorded entry for the flag, using the same bracket and boxing as setActive.
    */
   public final void setArmed(boolean newArmed) {
      assert FloatCoreModule.isAvailable(this.isAccessible());
      ChangeRecorder rec = ChangeRecorder.forTarget(this);
      if (rec != null) {
         rec.begin(this.armedParam(), (Object)newArmed);
      }

      this.applyArmed(newArmed);
      if (rec != null) {
         rec.endChange();
      }

   }

   protected void applyArmed(boolean newArmed) {
      assert FloatCoreModule.isAvailable(this.isAccessible());
      this.updateArmed(newArmed);
   }

   /**
    * Same flow as updateLocked: repeating the current value is ignored, and a flip is announced,
    * stored, hooked and fired with new then old.
    */
   protected void updateArmed(boolean newArmed) {
      assert FloatCoreModule.isAvailable(this.isAccessible());
      if (newArmed != this.armed) {
         this.notifyValueChanging(this.getTrackSettings().getCanDoubleContent(), this, newArmed);
         boolean oldArmed = this.armed;
         this.armed = newArmed;
         this.onArmedChanged(oldArmed);
         if (armedListeners != null) {
            ListenerList listeners = (ListenerList)armedListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(this.armedParam(), newArmed, oldArmed);
            }
         }
      }

   }

   protected void onArmedChanged(boolean oldArmed) {
      assert FloatCoreModule.isAvailable(this.isAccessible());
   }

   public void addArmedListener(ValueListener listener) {
      assert FloatCoreModule.isAvailable(listener != null);
      assert FloatCoreModule.isAvailable(this.isAccessible());
      assert FloatCoreModule.isAvailable(!this.isDisposed());
      if (armedListeners == null) {
         armedListeners = new HashMap();
      }

      ListenerList listeners = (ListenerList)armedListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerList();
         armedListeners.put(this, listeners);
      }

      listeners.addListener(listener);
   }

   /**
    * Removes from armedListeners and drops an emptied list.
    */
   public void removeArmedListener(ValueListener listener) {
      assert FloatCoreModule.isAvailable(this.isAccessible());
      assert FloatCoreModule.isAvailable(armedListeners != null);
      if (armedListeners != null) {
         ListenerList listeners = (ListenerList)armedListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0) {
               armedListeners.remove(this);
            }
         }
      }

   }

   /**
    * Returns the Curve bound to the FadeInTime feature.
    */
   public Curve getCurve() {
      assert FloatCoreModule.isAvailable(this.isAccessible());
      return this.curve;
   }

   /**
    * Accepts any ValueBase; assignCurveRef narrows it to Curve.
    */
   public final void setCurve(ValueBase newCurve) {
      assert FloatCoreModule.isAvailable(this.isAccessible());
      this.assignCurveRef(newCurve);
   }

   /**
    * A ValueBase that is not a Curve throws ClassCastException on the cast when assertions are
    * off.
    */
   protected void assignCurveRef(ValueBase newCurve) {
      assert FloatCoreModule.isAvailable(this.isAccessible());
      assert FloatCoreModule.isAvailable(newCurve instanceof Curve);
      assert FloatCoreModule.isAvailable(this.isAccessible());
      this.assignCurve((Curve)newCurve);
   }

   /**
    * Replacement sequence on the FadeInTime feature, firing curveListeners before the old curve is
    * detached.
    */
   protected void assignCurve(Curve newCurve) {
      assert FloatCoreModule.isAvailable(newCurve != null);
      assert FloatCoreModule.isAvailable(newCurve instanceof Curve);
      assert FloatCoreModule.isAvailable(this.isAccessible());
      if (!newCurve.equals(this.curve)) {
         this.notifyReferenceChanging(this.getTrackSettings().getFadeInTime(), this, newCurve, true);
         Curve oldCurve = this.curve;
         this.curve = newCurve;
         if (newCurve != null) {
            newCurve.attachTo(this.getTrackSettings().getFadeInTime(), this);
            this.adoptChild(newCurve);
         }

         this.onCurveChanged(oldCurve);
         if (curveListeners != null) {
            ListenerList listeners = (ListenerList)curveListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(new ConnectionParam(this, this.getTrackSettings().getFadeInTime()), newCurve, oldCurve);
            }
         }

         if (oldCurve != null) {
            oldCurve.attachTo((ParentRef)null, (ObjectRef)null);
         }
      }

   }

   protected void onCurveChanged(Curve oldCurve) {
      assert FloatCoreModule.isAvailable(this.isAccessible());
   }

   /**
    * Adds to curveListeners, the map that assignCurve fires.
    */
   public void addCurveListener(ValueListener listener) {
      assert FloatCoreModule.isAvailable(listener != null);
      assert FloatCoreModule.isAvailable(this.isAccessible());
      assert FloatCoreModule.isAvailable(!this.isDisposed());
      if (curveListeners == null) {
         curveListeners = new HashMap();
      }

      ListenerList listeners = (ListenerList)curveListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerList();
         curveListeners.put(this, listeners);
      }

      listeners.addListener(listener);
   }

   public void removeCurveListener(ValueListener listener) {
      assert FloatCoreModule.isAvailable(listener != null);
      assert FloatCoreModule.isAvailable(this.isAccessible());
      assert FloatCoreModule.isAvailable(curveListeners != null);
      if (curveListeners != null) {
         ListenerList listeners = (ListenerList)curveListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0) {
               curveListeners.remove(this);
            }
         }
      }

   }

   /**
    * Returns the Curve bound to the FadeOutTime feature.
    */
   public Curve getMarker() {
      assert FloatCoreModule.isAvailable(this.isAccessible());
      return this.marker;
   }

   /**
    * Goes through applyMarkerRef, which does the same narrowing the other ...Ref steps do.
    */
   public final void setMarker(ValueBase newMarker) {
      assert FloatCoreModule.isAvailable(this.isAccessible());
      this.applyMarkerRef(newMarker);
   }

   protected void applyMarkerRef(ValueBase newMarker) {
      assert FloatCoreModule.isAvailable(this.isAccessible());
      assert FloatCoreModule.isAvailable(newMarker instanceof Curve);
      assert FloatCoreModule.isAvailable(this.isAccessible());
      this.assignMarker((Curve)newMarker);
   }

   /**
    * Replacement sequence on the FadeOutTime feature, firing markerListeners before the old curve
    * is detached.
    */
   protected void assignMarker(Curve newMarker) {
      assert FloatCoreModule.isAvailable(newMarker != null);
      assert FloatCoreModule.isAvailable(newMarker instanceof Curve);
      assert FloatCoreModule.isAvailable(this.isAccessible());
      if (!newMarker.equals(this.marker)) {
         this.notifyReferenceChanging(this.getTrackSettings().getFadeOutTime(), this, newMarker, true);
         Curve oldMarker = this.marker;
         this.marker = newMarker;
         if (newMarker != null) {
            newMarker.attachTo(this.getTrackSettings().getFadeOutTime(), this);
            this.adoptChild(newMarker);
         }

         this.onMarkerChanged(oldMarker);
         if (markerListeners != null) {
            ListenerList listeners = (ListenerList)markerListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(new ConnectionParam(this, this.getTrackSettings().getFadeOutTime()), newMarker, oldMarker);
            }
         }

         if (oldMarker != null) {
            oldMarker.attachTo((ParentRef)null, (ObjectRef)null);
         }
      }

   }

   protected void onMarkerChanged(Curve oldMarker) {
      assert FloatCoreModule.isAvailable(this.isAccessible());
   }

   /**
    * Adds to markerListeners, the map that assignMarker fires.
    */
   public void addMarkerListener(ValueListener listener) {
      assert FloatCoreModule.isAvailable(listener != null);
      assert FloatCoreModule.isAvailable(this.isAccessible());
      assert FloatCoreModule.isAvailable(!this.isDisposed());
      if (markerListeners == null) {
         markerListeners = new HashMap();
      }

      ListenerList listeners = (ListenerList)markerListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerList();
         markerListeners.put(this, listeners);
      }

      listeners.addListener(listener);
   }

   public void removeMarkerListener(ValueListener listener) {
      assert FloatCoreModule.isAvailable(listener != null);
      assert FloatCoreModule.isAvailable(this.isAccessible());
      assert FloatCoreModule.isAvailable(markerListeners != null);
      if (markerListeners != null) {
         ListenerList listeners = (ListenerList)markerListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0) {
               markerListeners.remove(this);
            }
         }
      }

   }

   /**
    * Returns the object bound to the FadeInCenterGain feature.
    */
   public ChildModule getSend() {
      assert FloatCoreModule.isAvailable(this.isAccessible());
      return this.send;
   }

   public final void setSend(ChildRef newSend) {
      assert FloatCoreModule.isAvailable(this.isAccessible());
      this.assignSendRef(newSend);
   }

   protected void assignSendRef(ChildRef newSend) {
      assert FloatCoreModule.isAvailable(this.isAccessible());
      assert FloatCoreModule.isAvailable(newSend instanceof ChildModule);
      assert FloatCoreModule.isAvailable(this.isAccessible());
      this.assignSend((ChildModule)newSend);
   }

   /**
    * Replacement sequence on the FadeInCenterGain feature, firing sendListeners before the old
    * object is detached.
    */
   protected void assignSend(ChildModule newSend) {
      assert FloatCoreModule.isAvailable(newSend != null);
      assert FloatCoreModule.isAvailable(newSend instanceof ChildModule);
      assert FloatCoreModule.isAvailable(this.isAccessible());
      if (!newSend.equals(this.send)) {
         this.notifyReferenceChanging(this.getTrackSettings().getFadeInCenterGain(), this, newSend, true);
         ChildModule oldSend = this.send;
         this.send = newSend;
         if (newSend != null) {
            newSend.attachTo(this.getTrackSettings().getFadeInCenterGain(), this);
            this.adoptChild(newSend);
         }

         this.onSendChanged(oldSend);
         if (sendListeners != null) {
            ListenerList listeners = (ListenerList)sendListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(new ConnectionParam(this, this.getTrackSettings().getFadeInCenterGain()), newSend, oldSend);
            }
         }

         if (oldSend != null) {
            oldSend.attachTo((ParentRef)null, (ObjectRef)null);
         }
      }

   }

   protected void onSendChanged(ChildModule oldSend) {
      assert FloatCoreModule.isAvailable(this.isAccessible());
   }

   /**
    * Adds to sendListeners, the map that assignSend fires.
    */
   public void addSendListener(ValueListener listener) {
      assert FloatCoreModule.isAvailable(listener != null);
      assert FloatCoreModule.isAvailable(this.isAccessible());
      assert FloatCoreModule.isAvailable(!this.isDisposed());
      if (sendListeners == null) {
         sendListeners = new HashMap();
      }

      ListenerList listeners = (ListenerList)sendListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerList();
         sendListeners.put(this, listeners);
      }

      listeners.addListener(listener);
   }

   public void removeSendListener(ValueListener listener) {
      assert FloatCoreModule.isAvailable(listener != null);
      assert FloatCoreModule.isAvailable(this.isAccessible());
      assert FloatCoreModule.isAvailable(sendListeners != null);
      if (sendListeners != null) {
         ListenerList listeners = (ListenerList)sendListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0) {
               sendListeners.remove(this);
            }
         }
      }

   }

   /**
    * Returns the object bound to the FadeOutCenterGain feature.
    */
   public ChildModule getPortRef() {
      assert FloatCoreModule.isAvailable(this.isAccessible());
      return this.portRef;
   }

   /**
    * Routes through assignPortRefValue, since assignPortRef already names the final step that
    * takes a ChildModule.
    */
   public final void setPortRef(ChildRef newPortRef) {
      assert FloatCoreModule.isAvailable(this.isAccessible());
      this.assignPortRefValue(newPortRef);
   }

   protected void assignPortRefValue(ChildRef newPortRef) {
      assert FloatCoreModule.isAvailable(this.isAccessible());
      assert FloatCoreModule.isAvailable(newPortRef instanceof ChildModule);
      assert FloatCoreModule.isAvailable(this.isAccessible());
      this.assignPortRef((ChildModule)newPortRef);
   }

   /**
    * Replacement sequence on the FadeOutCenterGain feature, firing portRefListeners before the old
    * object is detached.
    */
   protected void assignPortRef(ChildModule newPortRef) {
      assert FloatCoreModule.isAvailable(newPortRef != null);
      assert FloatCoreModule.isAvailable(newPortRef instanceof ChildModule);
      assert FloatCoreModule.isAvailable(this.isAccessible());
      if (!newPortRef.equals(this.portRef)) {
         this.notifyReferenceChanging(this.getTrackSettings().getFadeOutCenterGain(), this, newPortRef, true);
         ChildModule oldPortRef = this.portRef;
         this.portRef = newPortRef;
         if (newPortRef != null) {
            newPortRef.attachTo(this.getTrackSettings().getFadeOutCenterGain(), this);
            this.adoptChild(newPortRef);
         }

         this.onPortRefChanged(oldPortRef);
         if (portRefListeners != null) {
            ListenerList listeners = (ListenerList)portRefListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(new ConnectionParam(this, this.getTrackSettings().getFadeOutCenterGain()), newPortRef, oldPortRef);
            }
         }

         if (oldPortRef != null) {
            oldPortRef.attachTo((ParentRef)null, (ObjectRef)null);
         }
      }

   }

   protected void onPortRefChanged(ChildModule oldPortRef) {
      assert FloatCoreModule.isAvailable(this.isAccessible());
   }

   /**
    * Adds to portRefListeners, the map that assignPortRef fires.
    */
   public void addPortRefListener(ValueListener listener) {
      assert FloatCoreModule.isAvailable(listener != null);
      assert FloatCoreModule.isAvailable(this.isAccessible());
      assert FloatCoreModule.isAvailable(!this.isDisposed());
      if (portRefListeners == null) {
         portRefListeners = new HashMap();
      }

      ListenerList listeners = (ListenerList)portRefListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerList();
         portRefListeners.put(this, listeners);
      }

      listeners.addListener(listener);
   }

   public void removePortRefListener(ValueListener listener) {
      assert FloatCoreModule.isAvailable(listener != null);
      assert FloatCoreModule.isAvailable(this.isAccessible());
      assert FloatCoreModule.isAvailable(portRefListeners != null);
      if (portRefListeners != null) {
         ListenerList listeners = (ListenerList)portRefListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0) {
               portRefListeners.remove(this);
            }
         }
      }

   }

   /**
    * Returns the TimeValue bound to the FadeInShape feature.
    */
   public TimeValue getDuration() {
      assert FloatCoreModule.isAvailable(this.isAccessible());
      return this.duration;
   }

   /**
    * Accepts a TimeBase; assignDurationRef narrows it to TimeValue.
    */
   public final void setDuration(TimeBase newDuration) {
      assert FloatCoreModule.isAvailable(this.isAccessible());
      this.assignDurationRef(newDuration);
   }

   protected void assignDurationRef(TimeBase newDuration) {
      assert FloatCoreModule.isAvailable(this.isAccessible());
      assert FloatCoreModule.isAvailable(newDuration instanceof TimeValue);
      assert FloatCoreModule.isAvailable(this.isAccessible());
      this.assignDuration((TimeValue)newDuration);
   }

   /**
    * Replacement sequence on the FadeInShape feature, firing durationListeners before the old
    * value is detached.
    */
   protected void assignDuration(TimeValue newDuration) {
      assert FloatCoreModule.isAvailable(newDuration != null);
      assert FloatCoreModule.isAvailable(newDuration instanceof TimeValue);
      assert FloatCoreModule.isAvailable(this.isAccessible());
      if (!newDuration.equals(this.duration)) {
         this.notifyReferenceChanging(this.getTrackSettings().getFadeInShape(), this, newDuration, true);
         TimeValue oldDuration = this.duration;
         this.duration = newDuration;
         if (newDuration != null) {
            newDuration.attachTo(this.getTrackSettings().getFadeInShape(), this);
            this.adoptChild(newDuration);
         }

         this.onDurationChanged(oldDuration);
         if (durationListeners != null) {
            ListenerList listeners = (ListenerList)durationListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(new ConnectionParam(this, this.getTrackSettings().getFadeInShape()), newDuration, oldDuration);
            }
         }

         if (oldDuration != null) {
            oldDuration.attachTo((ParentRef)null, (ObjectRef)null);
         }
      }

   }

   protected void onDurationChanged(TimeValue oldDuration) {
      assert FloatCoreModule.isAvailable(this.isAccessible());
   }

   /**
    * Adds to durationListeners, the map that assignDuration fires.
    */
   public void addDurationListener(ValueListener listener) {
      assert FloatCoreModule.isAvailable(listener != null);
      assert FloatCoreModule.isAvailable(this.isAccessible());
      assert FloatCoreModule.isAvailable(!this.isDisposed());
      if (durationListeners == null) {
         durationListeners = new HashMap();
      }

      ListenerList listeners = (ListenerList)durationListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerList();
         durationListeners.put(this, listeners);
      }

      listeners.addListener(listener);
   }

   public void removeDurationListener(ValueListener listener) {
      assert FloatCoreModule.isAvailable(listener != null);
      assert FloatCoreModule.isAvailable(this.isAccessible());
      assert FloatCoreModule.isAvailable(durationListeners != null);
      if (durationListeners != null) {
         ListenerList listeners = (ListenerList)durationListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0) {
               durationListeners.remove(this);
            }
         }
      }

   }

   /**
    * Returns the TimeValue bound to the FadeOutShape feature.
    */
   public TimeValue getLength() {
      assert FloatCoreModule.isAvailable(this.isAccessible());
      return this.length;
   }

   /**
    * Accepts a TimeBase; assignLengthRef narrows it to TimeValue.
    */
   public final void setLength(TimeBase newLength) {
      assert FloatCoreModule.isAvailable(this.isAccessible());
      this.assignLengthRef(newLength);
   }

   protected void assignLengthRef(TimeBase newLength) {
      assert FloatCoreModule.isAvailable(this.isAccessible());
      assert FloatCoreModule.isAvailable(newLength instanceof TimeValue);
      assert FloatCoreModule.isAvailable(this.isAccessible());
      this.assignLength((TimeValue)newLength);
   }

   /**
    * Replacement sequence on the FadeOutShape feature, firing lengthListeners before the old value
    * is detached.
    */
   protected void assignLength(TimeValue newLength) {
      assert FloatCoreModule.isAvailable(newLength != null);
      assert FloatCoreModule.isAvailable(newLength instanceof TimeValue);
      assert FloatCoreModule.isAvailable(this.isAccessible());
      if (!newLength.equals(this.length)) {
         this.notifyReferenceChanging(this.getTrackSettings().getFadeOutShape(), this, newLength, true);
         TimeValue oldLength = this.length;
         this.length = newLength;
         if (newLength != null) {
            newLength.attachTo(this.getTrackSettings().getFadeOutShape(), this);
            this.adoptChild(newLength);
         }

         this.onLengthChanged(oldLength);
         if (lengthListeners != null) {
            ListenerList listeners = (ListenerList)lengthListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(new ConnectionParam(this, this.getTrackSettings().getFadeOutShape()), newLength, oldLength);
            }
         }

         if (oldLength != null) {
            oldLength.attachTo((ParentRef)null, (ObjectRef)null);
         }
      }

   }

   protected void onLengthChanged(TimeValue oldLength) {
      assert FloatCoreModule.isAvailable(this.isAccessible());
   }

   /**
    * Adds to lengthListeners, the map that assignLength fires.
    */
   public void addLengthListener(ValueListener listener) {
      assert FloatCoreModule.isAvailable(listener != null);
      assert FloatCoreModule.isAvailable(this.isAccessible());
      assert FloatCoreModule.isAvailable(!this.isDisposed());
      if (lengthListeners == null) {
         lengthListeners = new HashMap();
      }

      ListenerList listeners = (ListenerList)lengthListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerList();
         lengthListeners.put(this, listeners);
      }

      listeners.addListener(listener);
   }

   public void removeLengthListener(ValueListener listener) {
      assert FloatCoreModule.isAvailable(listener != null);
      assert FloatCoreModule.isAvailable(this.isAccessible());
      assert FloatCoreModule.isAvailable(lengthListeners != null);
      if (lengthListeners != null) {
         ListenerList listeners = (ListenerList)lengthListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0) {
               lengthListeners.remove(this);
            }
         }
      }

   }

   /**
    * Wraps the Bounce feature in a NameParam. It identifies the delete operation to the recorder.
    */
   public NameParam deleteParam() {
      assert FloatCoreModule.isAvailable(this.isAccessible());
      return new NameParam(this, this.getTrackSettings().getBounce());
   }

   /**
    * Recorded operation: opens the recorder with deleteParam and a null argument, runs onDelete,
    * and closes with endCall. No field of this class changes here; the effect comes entirely from
    * the subclass.
    */
   public final void delete() {
      assert FloatCoreModule.isAvailable(this.isAccessible());
      ChangeRecorder rec = ChangeRecorder.forTarget(this);
      if (rec != null) {
         rec.begin(this.deleteParam(), (Object)null);
      }

      this.onDelete();
      if (rec != null) {
         rec.endCall();
      }

   }

   /**
    * Subclass body of delete. It runs inside the recorder bracket when one is open.
    */
   protected abstract void onDelete();

   /**
    * Wraps the DoubleContent feature in a NameParam for the resetTrack operation.
    */
   public NameParam resetParam() {
      assert FloatCoreModule.isAvailable(this.isAccessible());
      return new NameParam(this, this.getTrackSettings().getDoubleContent());
   }

   /**
    * Recorded operation with no arguments. It opens with resetParam, runs onReset, and closes with
    * endCall.
    */
   public final void resetTrack() {
      assert FloatCoreModule.isAvailable(this.isAccessible());
      ChangeRecorder rec = ChangeRecorder.forTarget(this);
      if (rec != null) {
         rec.begin(this.resetParam(), (Object)null);
      }

      this.onReset();
      if (rec != null) {
         rec.endCall();
      }

   }

   /**
    * Subclass body of resetTrack, called between begin and endCall.
    */
   protected abstract void onReset();

   /**
    * Wraps the AdjustStartAndEnd feature in a NameParam for setRange.
    */
   public NameParam rangeParam() {
      assert FloatCoreModule.isAvailable(this.isAccessible());
      return new NameParam(this, this.getTrackSettings().getAdjustStartAndEnd());
   }

   /**
    * Records the three arguments boxed in call order, then passes the same values to applyRange.
    * For example, setRange of 1.5, 4.0 and true records the array 1.5, 4.0, true.
    */
   public final void setRange(double firstValue, double secondValue, boolean thirdValue) {
      assert FloatCoreModule.isAvailable(this.isAccessible());
      ChangeRecorder rec = ChangeRecorder.forTarget(this);
      if (rec != null) {
         rec.begin(this.rangeParam(), new Object[]{Double.valueOf(firstValue), Double.valueOf(secondValue), Boolean.valueOf(thirdValue)});
      }

      this.applyRange(firstValue, secondValue, thirdValue);
      if (rec != null) {
         rec.endCall();
      }

   }

   /**
    * Subclass body of setRange. It receives the arguments exactly as recorded.
    */
   protected abstract void applyRange(double firstValue, double secondValue, boolean thirdValue);

   /**
    * Wraps the PreviewAdjustStartAndEnd feature in a NameParam for setSecondaryRange.
    */
   public NameParam secondaryRangeParam() {
      assert FloatCoreModule.isAvailable(this.isAccessible());
      return new NameParam(this, this.getTrackSettings().getPreviewAdjustStartAndEnd());
   }

   /**
    * Same recording shape as setRange, under secondaryRangeParam, with applySecondaryRange as the
    * body.
    */
   public final void setSecondaryRange(double firstValue, double secondValue, boolean thirdValue) {
      assert FloatCoreModule.isAvailable(this.isAccessible());
      ChangeRecorder rec = ChangeRecorder.forTarget(this);
      if (rec != null) {
         rec.begin(this.secondaryRangeParam(), new Object[]{Double.valueOf(firstValue), Double.valueOf(secondValue), Boolean.valueOf(thirdValue)});
      }

      this.applySecondaryRange(firstValue, secondValue, thirdValue);
      if (rec != null) {
         rec.endCall();
      }

   }

   /**
    * Subclass body of setSecondaryRange.
    */
   protected abstract void applySecondaryRange(double firstValue, double secondValue, boolean thirdValue);

   /**
    * Wraps the ScaleTime feature in a NameParam for setValue.
    */
   public NameParam valueParam() {
      assert FloatCoreModule.isAvailable(this.isAccessible());
      return new NameParam(this, this.getTrackSettings().getScaleTime());
   }

   /**
    * Records a one-element array holding the boxed double, then runs applyValue. For example,
    * setValue of 2.0 records the array 2.0.
    */
   public final void setValue(double newValue) {
      assert FloatCoreModule.isAvailable(this.isAccessible());
      ChangeRecorder rec = ChangeRecorder.forTarget(this);
      if (rec != null) {
         rec.begin(this.valueParam(), new Object[]{Double.valueOf(newValue)});
      }

      this.applyValue(newValue);
      if (rec != null) {
         rec.endCall();
      }

   }

   /**
    * Subclass body of setValue.
    */
   protected abstract void applyValue(double newValue);

   @Override
   public SettingsSet getSettingsSet() {
      return this.getTrackSettings();
   }

   @Override
   public PropertyTarget getPropertyTarget() {
      // Returns the clip context, typed as a PropertyTarget.
      return this.getClipContext();
   }

   @Override
   public AbstractPreferences getAbstractPreferences() {
      return this.getTrackSettings();
   }

   @Override
   public CoreNode getChildNode(int childIndex) {
      return this.getChild(childIndex);
   }

   @Override
   public CoreNode getCoreNode() {
      return this.getClipContext();
   }

   @Override
   public ExtraPropertyHolder getExtraPropertyHolder() {
      return this.getTrackSettings();
   }

   @Override
   public GridProvider getGridProvider() {
      return this.getClipContext();
   }

   @Override
   public SlotBase getChildSlot(int childIndex) {
      return this.getChild(childIndex);
   }

   @Override
   public PropertySet getPropertySet() {
      return this.getTrackSettings();
   }

   @Override
   public ListTarget getListTarget() {
      return this.getClipContext();
   }

   @Override
   public ObjectRef getChildObject(int childIndex) {
      return this.getChild(childIndex);
   }

   @Override
   public Owner2 getOwner2() {
      return this.getTrackSettings();
   }

   @Override
   public Element2 getElement2() {
      return this.getClipContext();
   }

   @Override
   public ObjectRef getObjectRef() {
      return this.getClipContext();
   }

   @Override
   public NamedPropertyHolder getNamedPropertyHolder() {
      return this.getTrackSettings();
   }

   @Override
   public Object clone() {
      return this.getClipContext();
   }

   @Override
   public TimeBase lengthReference() {
      return this.getLength();
   }

   @Override
   public TimeBase durationReference() {
      return this.getDuration();
   }

   @Override
   public ChildRef portRefReference() {
      return this.getPortRef();
   }

   @Override
   public ChildRef sendReference() {
      return this.getSend();
   }

   @Override
   public ValueBase markerReference() {
      return this.getMarker();
   }

   @Override
   public ValueBase curveReference() {
      return this.getCurve();
   }

   @Override
   public ChildRef gridReference() {
      return this.getGrid();
   }

   @Override
   public ChildRef cursorReference() {
      return this.getCursor();
   }

   @Override
   public ChildRef slotReference() {
      return this.getSlot();
   }

   @Override
   public ParamRef boundsReference() {
      return this.getBounds();
   }

   @Override
   public ChildRef outputPortReference() {
      return this.getOutputPort();
   }

   @Override
   public ChildRef inputPortReference() {
      return this.getInputPort();
   }

   @Override
   public ChildRef sourcePortReference() {
      return this.getSourcePort();
   }

   @Override
   public ParamRef outlineReference() {
      return this.getOutline();
   }

   @Override
   public ChildRef midPortReference() {
      return this.getMidPort();
   }

   @Override
   public ChildRef rightPortReference() {
      return this.getRightPort();
   }

   @Override
   public ChildRef leftPortReference() {
      return this.getLeftPort();
   }
}
