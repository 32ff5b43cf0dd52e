/*
 * Base document object holding five observable properties: owner, name, target, label and output.
 * Each property has a getter, a setter that records the change and notifies listeners, an
 * on...Changed hook, and add and remove listener methods. Listener lists are kept in static maps
 * keyed by the object, created on first use and shared by all instances; dispose clears this
 * object's entries. Each setter records the change, assigns the field, runs the hook and then
 * fires listeners with the new and previous values. The precondition checks run only when
 * assertions are enabled.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.DocumentObject;
import com.drarovan.flt.document.core.iface.ValueObjectModel;
import com.drarovan.flt.document.core.master.device.MasterDevice;
import com.drarovan.ramona.core.ChangeRecorder;
import com.drarovan.ramona.core.ConnectionParam;
import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.core.PropertyRef;

import java.util.HashMap;

public abstract class AbstractValueObject extends DocumentObject implements ValueObjectModel {

   protected AbstractValueObject() {
   }

   @Override
   public void dispose() {
      // Each guard throws AssertionError when FloatCoreModule.isAvailable returns false for the
      // condition. The same pattern is used throughout.
      if (!assertionsDisabled && !FloatCoreModule.isAvailable(!this.isDisposed())) {
         throw new AssertionError();
      } else {
         // Removes this object's entry from each of the five static maps before super.dispose(),
         // so the shared maps stop holding listener lists for a disposed object.
         if (ownerListeners != null) {
            ownerListeners.remove(this);
         }

         if (nameListeners != null) {
            nameListeners.remove(this);
         }

         if (targetListeners != null) {
            targetListeners.remove(this);
         }

         if (labelListeners != null) {
            labelListeners.remove(this);
         }

         if (outputListeners != null) {
            outputListeners.remove(this);
         }

         super.dispose();
      }
   }

   public ValueObject getNode() {
      // The node-view methods getDocumentObject, getCoreNode, getObjectRef and clone all return
      // this result.
      return (ValueObject)ValueObjectType.INSTANCE.cloneNode((CoreNode)(ValueObject)this);
   }

   public ValueObjectType getEvents() {
      return ValueObjectType.INSTANCE;
   }

   public MasterDevice getOwner() {
      if (!assertionsDisabled && !FloatCoreModule.isAvailable(this.isAccessible())) {
         throw new AssertionError();
      } else {
         return this.owner;
      }
   }

   protected void setOwner(MasterDevice _Owner) {
      // The instanceof check also accepts null. A change counts when the owner goes from null to
      // non-null or is not equal to the old one. For example, replacing A with null counts because
      // A.equals(null) is false, while null to null does not.
      if (!assertionsDisabled && !FloatCoreModule.isAvailable(_Owner == null || _Owner instanceof MasterDevice)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.isAvailable(this.isAccessible())) {
         throw new AssertionError();
      } else {
         if (this.owner == null && _Owner != null || this.owner != null && !this.owner.equals(_Owner)) {
            // The change is recorded before the field is assigned. onOwnerChanged and the
            // listeners then see the new value and receive the previous one.
            this.recordObjectChange(this.getEvents().ownerField(), this, _Owner, false);
            MasterDevice _previous = this.owner;
            this.owner = _Owner;
            this.onOwnerChanged(_previous);
            if (ownerListeners != null) {
               // Only listeners registered on this object are fired, looked up by this object in
               // the shared map.
               ListenerList _list = (ListenerList)ownerListeners.get(this);
               if (_list != null) {
                  _list.fireValueChanged(new ConnectionParam(this, this.getEvents().ownerField()), _Owner, _previous);
               }
            }
         }

      }
   }

   protected void onOwnerChanged(MasterDevice _previous) {
      if (!assertionsDisabled && !FloatCoreModule.isAvailable(this.isAccessible())) {
         throw new AssertionError();
      }
   }

   public void addOwnerListener(ValueListener _Listener) {
      if (!assertionsDisabled && !FloatCoreModule.isAvailable(_Listener != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.isAvailable(this.isAccessible())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.isAvailable(!this.isDisposed())) {
         throw new AssertionError();
      } else {
         // The map is created on first use. Each object gets its own ListenerList, created when
         // its first listener is added.
         if (ownerListeners == null) {
            ownerListeners = new HashMap();
         }

         ListenerList _list = (ListenerList)ownerListeners.get(this);
         if (_list == null) {
            _list = new ListenerList();
            ownerListeners.put(this, _list);
         }

         _list.addListener(_Listener);
      }
   }

   public void removeOwnerListener(ValueListener _Listener) {
      if (!assertionsDisabled && !FloatCoreModule.isAvailable(_Listener != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.isAvailable(this.isAccessible())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.isAvailable(ownerListeners != null)) {
         throw new AssertionError();
      } else {
         if (ownerListeners != null) {
            ListenerList _list = (ListenerList)ownerListeners.get(this);
            if (_list != null) {
               _list.removeListener(_Listener);
               // When the last listener is removed, the object's entry is dropped so the map keeps
               // no empty lists.
               if (_list.getListenerCount() == 0) {
                  ownerListeners.remove(this);
               }
            }
         }

      }
   }

   public PropertyRef getNameRef() {
      if (!assertionsDisabled && !FloatCoreModule.isAvailable(this.isAccessible())) {
         throw new AssertionError();
      } else {
         // A new PropertyRef is built on each call. Name and label listeners receive this kind of
         // reference, while owner, target and output listeners receive a ConnectionParam.
         return new PropertyRef(this, this.getEvents().nameField());
      }
   }

   public String getName() {
      if (!assertionsDisabled && !FloatCoreModule.isAvailable(this.isAccessible())) {
         throw new AssertionError();
      } else {
         return this.name;
      }
   }

   protected void setName(String _Name) {
      if (!assertionsDisabled && !FloatCoreModule.isAvailable(this.isAccessible())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.isAvailable(_Name != null)) {
         throw new AssertionError();
      } else {
         // Requires a non-null name. Equal strings cause no record, no hook and no events, so
         // setting "a" twice notifies only once.
         if (!_Name.equals(this.name)) {
            this.recordStringChange(this.getEvents().nameField(), this, _Name);
            String _previous = this.name;
            this.name = _Name;
            this.onNameChanged(_previous);
            if (nameListeners != null) {
               ListenerList _list = (ListenerList)nameListeners.get(this);
               if (_list != null) {
                  _list.fireValueChanged(this.getNameRef(), _Name, _previous);
               }
            }
         }

      }
   }

   protected void onNameChanged(String _previous) {
      if (!assertionsDisabled && !FloatCoreModule.isAvailable(this.isAccessible())) {
         throw new AssertionError();
      }
   }

   public void addNameListener(ValueListener _Listener) {
      if (!assertionsDisabled && !FloatCoreModule.isAvailable(_Listener != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.isAvailable(this.isAccessible())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.isAvailable(!this.isDisposed())) {
         throw new AssertionError();
      } else {
         if (nameListeners == null) {
            nameListeners = new HashMap();
         }

         ListenerList _list = (ListenerList)nameListeners.get(this);
         if (_list == null) {
            _list = new ListenerList();
            nameListeners.put(this, _list);
         }

         _list.addListener(_Listener);
      }
   }

   public void removeNameListener(ValueListener _Listener) {
      // Unlike the other remove methods, this one does not check that the listener is non-null.
      if (!assertionsDisabled && !FloatCoreModule.isAvailable(this.isAccessible())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.isAvailable(nameListeners != null)) {
         throw new AssertionError();
      } else {
         if (nameListeners != null) {
            ListenerList _list = (ListenerList)nameListeners.get(this);
            if (_list != null) {
               _list.removeListener(_Listener);
               if (_list.getListenerCount() == 0) {
                  nameListeners.remove(this);
               }
            }
         }

      }
   }

   public ObjectRef getTarget() {
      if (!assertionsDisabled && !FloatCoreModule.isAvailable(this.isAccessible())) {
         throw new AssertionError();
      } else {
         return this.target;
      }
   }

   protected void setTargetNode(CoreNode _Target) {
      if (!assertionsDisabled && !FloatCoreModule.isAvailable(this.isAccessible())) {
         throw new AssertionError();
      } else {
         // Calls pass through setTargetNode, then setTarget, then setTargetInternal; only the last
         // one changes state.
         this.setTarget(_Target);
      }
   }

   protected void setTarget(CoreNode _Target) {
      if (!assertionsDisabled && !FloatCoreModule.isAvailable(this.isAccessible())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.isAvailable(_Target == null || _Target instanceof ObjectRef)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.isAvailable(this.isAccessible())) {
         throw new AssertionError();
      } else {
         // With assertions disabled, a node that is not an ObjectRef reaches this cast and throws
         // ClassCastException.
         this.setTargetInternal((ObjectRef)_Target);
      }
   }

   protected void setTargetInternal(ObjectRef _Target) {
      if (!assertionsDisabled && !FloatCoreModule.isAvailable(_Target == null || _Target instanceof ObjectRef)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.isAvailable(this.isAccessible())) {
         throw new AssertionError();
      } else {
         // Same change test as setOwner: a move from null to non-null, or a new target not equal
         // to the old one.
         if (this.target == null && _Target != null || this.target != null && !this.target.equals(_Target)) {
            this.recordObjectChange(this.getEvents().targetField(), this, _Target, false);
            ObjectRef _previous = this.target;
            this.target = _Target;
            this.onTargetChanged(_previous);
            if (targetListeners != null) {
               ListenerList _list = (ListenerList)targetListeners.get(this);
               if (_list != null) {
                  _list.fireValueChanged(new ConnectionParam(this, this.getEvents().targetField()), _Target, _previous);
               }
            }
         }

      }
   }

   protected void onTargetChanged(ObjectRef _previous) {
      if (!assertionsDisabled && !FloatCoreModule.isAvailable(this.isAccessible())) {
         throw new AssertionError();
      }
   }

   public void addTargetListener(ValueListener _Listener) {
      if (!assertionsDisabled && !FloatCoreModule.isAvailable(_Listener != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.isAvailable(this.isAccessible())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.isAvailable(!this.isDisposed())) {
         throw new AssertionError();
      } else {
         if (targetListeners == null) {
            targetListeners = new HashMap();
         }

         ListenerList _list = (ListenerList)targetListeners.get(this);
         if (_list == null) {
            _list = new ListenerList();
            targetListeners.put(this, _list);
         }

         _list.addListener(_Listener);
      }
   }

   public void removeTargetListener(ValueListener _Listener) {
      if (!assertionsDisabled && !FloatCoreModule.isAvailable(_Listener != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.isAvailable(this.isAccessible())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.isAvailable(targetListeners != null)) {
         throw new AssertionError();
      } else {
         if (targetListeners != null) {
            ListenerList _list = (ListenerList)targetListeners.get(this);
            if (_list != null) {
               _list.removeListener(_Listener);
               if (_list.getListenerCount() == 0) {
                  targetListeners.remove(this);
               }
            }
         }

      }
   }

   public PropertyRef getLabelRef() {
      if (!assertionsDisabled && !FloatCoreModule.isAvailable(this.isAccessible())) {
         throw new AssertionError();
      } else {
         return new PropertyRef(this, this.getEvents().labelField());
      }
   }

   public String getLabel() {
      if (!assertionsDisabled && !FloatCoreModule.isAvailable(this.isAccessible())) {
         throw new AssertionError();
      } else {
         return this.label;
      }
   }

   protected void setLabel(String _Label) {
      if (!assertionsDisabled && !FloatCoreModule.isAvailable(this.isAccessible())) {
         throw new AssertionError();
      } else {
         // The recorder may be null. When one exists, the whole label update is bracketed by begin
         // with the label reference and new value and by end, so nested records fall inside that
         // bracket.
         ChangeRecorder _recorder = ChangeRecorder.forObject(this);
         if (_recorder != null) {
            _recorder.begin(this.getLabelRef(), _Label);
         }

         this.applyLabel(_Label);
         if (_recorder != null) {
            _recorder.end();
         }

      }
   }

   protected void applyLabel(String _Label) {
      if (!assertionsDisabled && !FloatCoreModule.isAvailable(this.isAccessible())) {
         throw new AssertionError();
      } else {
         // This indirection lets subclasses override the application step without bypassing
         // updateLabel's checks and notifications.
         this.updateLabel(_Label);
      }
   }

   protected void updateLabel(String _Label) {
      if (!assertionsDisabled && !FloatCoreModule.isAvailable(this.isAccessible())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.isAvailable(_Label != null)) {
         throw new AssertionError();
      } else {
         // Requires a non-null label. Equal labels are a no-op, as in setName.
         if (!_Label.equals(this.label)) {
            this.recordStringChange(this.getEvents().labelField(), this, _Label);
            String _previous = this.label;
            this.label = _Label;
            this.onLabelChanged(_previous);
            if (labelListeners != null) {
               ListenerList _list = (ListenerList)labelListeners.get(this);
               if (_list != null) {
                  _list.fireValueChanged(this.getLabelRef(), _Label, _previous);
               }
            }
         }

      }
   }

   protected void onLabelChanged(String _previous) {
      if (!assertionsDisabled && !FloatCoreModule.isAvailable(this.isAccessible())) {
         throw new AssertionError();
      }
   }

   public void addLabelListener(ValueListener _Listener) {
      if (!assertionsDisabled && !FloatCoreModule.isAvailable(_Listener != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.isAvailable(this.isAccessible())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.isAvailable(!this.isDisposed())) {
         throw new AssertionError();
      } else {
         if (labelListeners == null) {
            labelListeners = new HashMap();
         }

         ListenerList _list = (ListenerList)labelListeners.get(this);
         if (_list == null) {
            _list = new ListenerList();
            labelListeners.put(this, _list);
         }

         _list.addListener(_Listener);
      }
   }

   public void removeLabelListener(ValueListener _Listener) {
      if (!assertionsDisabled && !FloatCoreModule.isAvailable(this.isAccessible())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.isAvailable(labelListeners != null)) {
         throw new AssertionError();
      } else {
         if (labelListeners != null) {
            ListenerList _list = (ListenerList)labelListeners.get(this);
            if (_list != null) {
               _list.removeListener(_Listener);
               if (_list.getListenerCount() == 0) {
                  labelListeners.remove(this);
               }
            }
         }

      }
   }

   @Override
   public CurveDomain getOutput() {
      if (!assertionsDisabled && !FloatCoreModule.isAvailable(this.isAccessible())) {
         throw new AssertionError();
      } else {
         return this.output;
      }
   }

   /**
    * Assigns the field directly. No change is recorded, onOutputChanged is not called and no
    * listeners fire, and a null argument leaves the current output in place.
    */
   protected final void setOutput(CurveDomain _Output) {
      if (_Output != null) {
         this.output = _Output;
      }

   }

   /**
    * Goes through applyValue, which requires the node to be null or a CurveDomain, and then
    * through updateOutput, which records and notifies.
    */
   protected void setValue(ValueNode _Value) {
      if (!assertionsDisabled && !FloatCoreModule.isAvailable(this.isAccessible())) {
         throw new AssertionError();
      } else {
         this.applyValue(_Value);
      }
   }

   protected void applyValue(ValueNode _Value) {
      if (!assertionsDisabled && !FloatCoreModule.isAvailable(this.isAccessible())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.isAvailable(_Value == null || _Value instanceof CurveDomain)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.isAvailable(this.isAccessible())) {
         throw new AssertionError();
      } else {
         this.updateOutput((CurveDomain)_Value);
      }
   }

   protected void updateOutput(CurveDomain _Output) {
      if (!assertionsDisabled && !FloatCoreModule.isAvailable(_Output == null || _Output instanceof CurveDomain)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.isAvailable(this.isAccessible())) {
         throw new AssertionError();
      } else {
         // The same null/equals change test used for owner and target.
         if (this.output == null && _Output != null || this.output != null && !this.output.equals(_Output)) {
            this.recordObjectChange(this.getEvents().outputField(), this, _Output, false);
            CurveDomain _previous = this.output;
            this.output = _Output;
            this.onOutputChanged(_previous);
            if (outputListeners != null) {
               ListenerList _list = (ListenerList)outputListeners.get(this);
               if (_list != null) {
                  _list.fireValueChanged(new ConnectionParam(this, this.getEvents().outputField()), _Output, _previous);
               }
            }
         }

      }
   }

   protected void onOutputChanged(CurveDomain _previous) {
      if (!assertionsDisabled && !FloatCoreModule.isAvailable(this.isAccessible())) {
         throw new AssertionError();
      }
   }

   public void addOutputListener(ValueListener _Listener) {
      if (!assertionsDisabled && !FloatCoreModule.isAvailable(_Listener != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.isAvailable(this.isAccessible())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.isAvailable(!this.isDisposed())) {
         throw new AssertionError();
      } else {
         if (outputListeners == null) {
            outputListeners = new HashMap();
         }

         ListenerList _list = (ListenerList)outputListeners.get(this);
         if (_list == null) {
            _list = new ListenerList();
            outputListeners.put(this, _list);
         }

         _list.addListener(_Listener);
      }
   }

   public void removeOutputListener(ValueListener _Listener) {
      if (!assertionsDisabled && !FloatCoreModule.isAvailable(_Listener != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.isAvailable(this.isAccessible())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.isAvailable(outputListeners != null)) {
         throw new AssertionError();
      } else {
         if (outputListeners != null) {
            ListenerList _list = (ListenerList)outputListeners.get(this);
            if (_list != null) {
               _list.removeListener(_Listener);
               if (_list.getListenerCount() == 0) {
                  outputListeners.remove(this);
               }
            }
         }

      }
   }

   /**
    * Name and label start as empty strings, so the equals tests in setName and updateLabel compare
    * against a non-null value. The reference fields start as null.
    */
   protected String name = "";
   protected MasterDevice owner;
   protected ObjectRef target;
   protected String label = "";
   protected CurveDomain output;
   /**
    * These static maps are shared by every instance and keyed by the object itself, and each holds
    * at most one ListenerList per object.
    */
   private static HashMap ownerListeners;
   private static HashMap nameListeners;
   private static HashMap targetListeners;
   private static HashMap labelListeners;
   private static HashMap outputListeners;
   /**
    * True when assertions are disabled for this class; set once in the static initializer below.
    */
   static final boolean assertionsDisabled;

   @Override
   public DocumentObjectType getDocumentObjectType() {
      return this.getEvents();
   }

   @Override
   public DocumentObject getDocumentObject() {
      return (DocumentObject)this.getNode();
   }

   @Override
   public CurveDomain getValue() {
      return this.getOutput();
   }

   @Override
   public NodeType getNodeType() {
      return this.getEvents();
   }

   @Override
   public CoreNode getCoreNode() {
      return this.getNode();
   }

   @Override
   public ObjectRef getObjectRef() {
      return (ObjectRef)this.getNode();
   }

   @Override
   public NamedPropertyHolder getPropertyHolder() {
      return this.getEvents();
   }

   @Override
   public Object clone() {
      return this.getNode();
   }

   static {
      assertionsDisabled = !AbstractValueObject.class.desiredAssertionStatus();
   }
}
