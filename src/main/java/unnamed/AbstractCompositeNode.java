/*
 * Abstract base for a composite document node that holds six ordered collections (children,
 * devices, tracks, clips, scenes, sources), four fixed sub-nodes (main and aux channel, primary
 * and secondary output), a primary child track and three boolean flags. Most changes follow one
 * order: the change goes to a record method of the base class, then the field or list is updated,
 * owned members get their parent link set or cleared, and lazily created listener sets are
 * notified. Named operations wrap an abstract hook between beginCall and endCall of whatever
 * ChangeRecorder.current returns for this node, so subclasses supply the behaviour while this
 * class captures each call. The lifecycle methods create the sub-nodes: initialize builds all
 * four, the copy and read paths build only the outputs up front, and read adds channels still
 * absent afterwards. The overrides at the end bridge interface types to the node resolved by
 * asSelf, the NodeContext singleton or the root node.
 */
package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.flt.document.core.iface.CompositeElement;
import com.drarovan.flt.document.core.iface.DocumentElement;
import com.drarovan.ramona.core.BooleanParameterRef;
import com.drarovan.ramona.core.ChangeRecorder;
import com.drarovan.ramona.core.ChildRef;
import com.drarovan.ramona.core.ConnectionParam;
import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.NameParam;
import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.core.TrackSupport;
import com.drarovan.ramona.serial.DocumentReader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public abstract class AbstractCompositeNode extends CompositeNodeBase implements CompositeElement {

   /**
    * Each ListenerSet belongs to the list declared right after it. It stays null until the first
    * matching addXListener call creates it, which is why every fire site checks it for both null
    * and emptiness before building a ChildRef.
    */
   protected ListenerSet childListeners;
   /**
    * Each list field stays null until its first insert and goes back to null in its clear method.
    * Readers must use the count, getter and index methods, which map null to 0, an empty list or
    * -1.
    */
   protected List children;
   protected ListenerSet deviceListeners;
   protected List devices;
   protected ListenerSet trackListeners;
   protected List tracks;
   protected ListenerSet clipListeners;
   protected List clips;
   protected TrackNode primaryChild;
   protected ListenerSet sceneListeners;
   protected List scenes;
   /**
    * Fired only when the main channel is replaced in updateMainChannel; no other value in this
    * class notifies through this support object.
    */
   protected ValueChangeSupport valueListeners;
   /**
    * Both channels are created by initialize or, on the read path, by read when they are still
    * null after super.read. getAuxChannel has no validity assert, unlike getMainChannel.
    */
   protected MainChannelNode mainChannel;
   protected AuxChannelNode auxChannel;
   protected ListenerSet sourceListeners;
   protected List sources;
   /**
    * Both outputs are created in initialize, initializeFrom and initializeForRead. The last two
    * assert that the fields are still null on entry, so neither of them may run after initialize
    * or after each other on the same instance.
    */
   protected PrimaryOutputNode primaryOutput;
   protected SecondaryOutputNode secondaryOutput;
   protected ValueChangeSupport activeListeners;
   /**
    * The three flags start false and change only through their update methods, which record, run a
    * hook and fire listeners only when the new value differs.
    */
   protected boolean active = false;
   protected ValueChangeSupport mutedListeners;
   protected boolean muted = false;
   protected ValueChangeSupport soloedListeners;
   protected boolean soloed = false;
   /**
    * These two hold EventSupport rather than ValueChangeSupport, and their add methods skip the
    * isValidState and frozen asserts that the other add methods make.
    */
   protected EventSupport eventListeners;
   protected EventSupport changeListeners;
   /**
    * Built during field initialization, which runs before the constructor body. This works because
    * getContext returns the static NodeContext.INSTANCE and reads no instance state.
    */
   private final TrackSupport trackSupport = new TrackSupport(this, this.getContext().trackSupportProperty());


   protected AbstractCompositeNode() {
   }

   /**
    * Sets the primary child track directly: nothing is recorded and no listener fires, unlike the
    * collection and main-channel setters. The track gets this node as parent under
    * primaryChildProperty. A null track fails the assert, or with assertions off, setParent throws
    * NullPointerException.
    */
   protected final void setPrimaryChild(TrackNode track) {
      assert FloatCoreModule.isAvailable(track != null);
      this.primaryChild = track;
      this.primaryChild.setParent(this.getContext().primaryChildProperty(), this);
   }

   /**
    * Runs after super.initialize and creates all four fixed sub-nodes through the abstract
    * factories before parenting any of them. So no factory can expect another sub-node to have
    * this node as parent yet. The parent links are set here, so the factories only construct
    * objects.
    */
   @Override
   protected void initialize() {
      super.initialize();
      this.mainChannel = this.createMainChannel();
      this.auxChannel = this.createAuxChannel();
      this.primaryOutput = this.createPrimaryOutput();
      this.secondaryOutput = this.createSecondaryOutput();
      this.mainChannel.setParent(this.getContext().mainChannelProperty(), this);
      this.auxChannel.setParent(this.getContext().auxChannelProperty(), this);
      this.primaryOutput.setParent(this.getContext().primaryOutputProperty(), this);
      this.secondaryOutput.setParent(this.getContext().secondaryOutputProperty(), this);
   }

   /**
    * Factory hooks for the four fixed sub-nodes. Each result must be non-null because every caller
    * immediately calls setParent on it with this node.
    */
   protected abstract MainChannelNode createMainChannel();

   protected abstract AuxChannelNode createAuxChannel();

   protected abstract PrimaryOutputNode createPrimaryOutput();

   protected abstract SecondaryOutputNode createSecondaryOutput();

   /**
    * Path taken when the node is initialized from another object. Only the two outputs are created
    * and parented here, and the asserts require that they did not exist yet. This method neither
    * creates nor checks the channels.
    */
   @Override
   public void initializeFrom(ObjectRef source) {
      super.initializeFrom(source);
      assert FloatCoreModule.isAvailable(this.primaryOutput == null);

      this.primaryOutput = this.createPrimaryOutput();
      this.primaryOutput.setParent(this.getContext().primaryOutputProperty(), this);
      assert FloatCoreModule.isAvailable(this.secondaryOutput == null);

      this.secondaryOutput = this.createSecondaryOutput();
      this.secondaryOutput.setParent(this.getContext().secondaryOutputProperty(), this);
   }

   /**
    * Counterpart of initializeFrom before a document read. The outputs are created now, while the
    * channels are handled in read, after the document content has been processed.
    */
   @Override
   public void initializeForRead(DocumentReader reader) {
      super.initializeForRead(reader);
      assert FloatCoreModule.isAvailable(this.primaryOutput == null);

      this.primaryOutput = this.createPrimaryOutput();
      this.primaryOutput.setParent(this.getContext().primaryOutputProperty(), this);
      assert FloatCoreModule.isAvailable(this.secondaryOutput == null);

      this.secondaryOutput = this.createSecondaryOutput();
      this.secondaryOutput.setParent(this.getContext().secondaryOutputProperty(), this);
   }

   /**
    * Calls super.read first, so any channel assigned while reading is kept. Only a channel still
    * null afterwards is created and parented here. If reading set mainChannel but not auxChannel,
    * only auxChannel is built. An InvalidDocumentException from super.read skips both fallbacks.
    */
   @Override
   public void read(DocumentReader reader) throws InvalidDocumentException {
      super.read(reader);
      if (this.mainChannel == null) {
         this.mainChannel = this.createMainChannel();
         this.mainChannel.setParent(this.getContext().mainChannelProperty(), this);
      }

      if (this.auxChannel == null) {
         this.auxChannel = this.createAuxChannel();
         this.auxChannel.setParent(this.getContext().auxChannelProperty(), this);
      }

   }

   /**
    * Resolves this node through the NodeContext singleton after casting it to SceneNode and
    * CoreNode. The SceneNode cast throws ClassCastException when the concrete subclass is not a
    * SceneNode, and many bridge methods at the end of the class rely on this method.
    */
   public SceneNode asSelf() {
      return (SceneNode)NodeContext.INSTANCE.resolve((CoreNode)(SceneNode)this);
   }

   /**
    * Returns the shared NodeContext.INSTANCE. It supplies every property key and operation key
    * used below, so all instances use the same keys.
    */
   public NodeContext getContext() {
      return NodeContext.INSTANCE;
   }

   /**
    * Returns Collections.EMPTY_LIST while the list is null, otherwise an unmodifiable view, so
    * callers must use the insert and remove methods that record and notify. A view taken before
    * clearChildren keeps showing the old elements, because clearing replaces the field with null
    * rather than emptying the list.
    */
   @Override
   public List getChildren() {
      assert FloatCoreModule.isAvailable(this.isValidState());

      return this.children == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(this.children);
   }

   /**
    * Builds a new ChildRef on every call. Listeners receive the same kind of ref, keyed by
    * childrenProperty, when the children change.
    */
   @Override
   public ChildRef getChildRef() {
      assert FloatCoreModule.isAvailable(this.isValidState());

      return new ChildRef(this, this.getContext().childrenProperty());
   }

   @Override
   public int childCount() {
      assert FloatCoreModule.isAvailable(this.isValidState());

      return this.children == null ? 0 : this.children.size();
   }

   /**
    * Bounds are checked only by asserts. With assertions off, an index past the end reaches
    * ArrayList.get and throws IndexOutOfBoundsException, and a null list throws
    * NullPointerException.
    */
   public NodeBase childAt(int index) {
      assert FloatCoreModule.isAvailable(index >= 0);

      assert FloatCoreModule.isAvailable(index < this.childCount());

      assert FloatCoreModule.isAvailable(this.isValidState());

      return (NodeBase)this.children.get(index);
   }

   /**
    * Returns -1 both when the list is null and when the element is absent. ArrayList.indexOf
    * matches by equals, not by identity.
    */
   @Override
   public int indexOfChild(DocumentElement element) {
      assert FloatCoreModule.isAvailable(element != null);

      assert FloatCoreModule.isAvailable(element instanceof NodeBase);

      assert FloatCoreModule.isAvailable(this.isValidState());

      return this.children == null ? -1 : this.children.indexOf(element);
   }

   /**
    * Overridable entry point that only delegates to insertChild. appendChild goes through this
    * method, so an override also sees appends.
    */
   public void addChild(NodeBase node, int index) {
      assert FloatCoreModule.isAvailable(this.isValidState());

      this.insertChild(node, index);
   }

   /**
    * Appends by passing the current count as the index; on a null or empty list that is 0.
    */
   public final void appendChild(NodeBase node) {
      assert FloatCoreModule.isAvailable(this.isValidState());

      this.addChild(node, this.childCount());
   }

   /**
    * Finds the position with indexOf and delegates. The node must be present and the list
    * non-null, because removeChildAt asserts both and then uses the index directly.
    */
   public void removeChild(NodeBase node) {
      assert FloatCoreModule.isAvailable(this.isValidState());

      this.removeChildAt(node, this.children.indexOf(node));
   }

   /**
    * Steps run in this order: the null check (the only check that still holds with assertions
    * off), lazy list creation, recordInsert while the list still has its old contents, the list
    * insert, then a listener event of count 1. Children are not given this node as parent and
    * attachChild is not called. Example: inserting into [a, b] at 1 gives [a, node, b] and fires
    * added(ref, 1, 1).
    */
   public void insertChild(NodeBase node, int index) {
      if (node == null) {
         throw new IllegalArgumentException();
      } else {
         assert FloatCoreModule.isAvailable(this.children == null || !this.children.contains(node));

         assert FloatCoreModule.isAvailable(index >= 0 && index <= this.childCount());

         assert FloatCoreModule.isAvailable(this.isValidState());

         if (this.children == null) {
            this.children = new ArrayList();
         }

         this.recordInsert(this.getContext().childrenProperty(), this, node, index);
         this.children.add(index, node);
         if (this.childListeners != null && !this.childListeners.isEmpty()) {
            ChildRef ref = new ChildRef(this, this.getContext().childrenProperty());
            this.childListeners.fireAdded(ref, index, 1);
         }

      }
   }

   /**
    * Listeners are told before the element leaves the list, so during fireRemoved the node is
    * still at index. The final argument to recordRemove is always false here, whereas devices,
    * clips and sources pass their caller's flag.
    */
   protected void removeChildAt(NodeBase node, int index) {
      assert FloatCoreModule.isAvailable(node != null);

      assert FloatCoreModule.isAvailable(this.children != null);

      assert FloatCoreModule.isAvailable(this.children.contains(node));

      assert FloatCoreModule.isAvailable(index >= 0 && index < this.children.size());

      assert FloatCoreModule.isAvailable(((NodeBase)this.children.get(index)).equals(node));

      assert FloatCoreModule.isAvailable(this.isValidState());

      this.recordRemove(this.getContext().childrenProperty(), this, node, index, false);
      if (this.childListeners != null && !this.childListeners.isEmpty()) {
         ChildRef ref = new ChildRef(this, this.getContext().childrenProperty());
         this.childListeners.fireRemoved(ref, index, 1);
      }

      this.children.remove(index);
   }

   /**
    * Does nothing for a null or empty list, so nothing is recorded then. Otherwise it makes one
    * recordClear call and fires one removal covering 0 to size instead of per-element events, then
    * resets the field to null. Example: three children fire removed(ref, 0, 3).
    */
   protected void clearChildren() {
      assert FloatCoreModule.isAvailable(this.isValidState());

      if (this.children != null && !this.children.isEmpty()) {
         this.recordClear(this.getContext().childrenProperty(), this);
         if (this.childListeners != null && !this.childListeners.isEmpty()) {
            ChildRef ref = new ChildRef(this, this.getContext().childrenProperty());
            this.childListeners.fireRemoved(ref, 0, this.children.size());
         }

         this.children = null;
      }
   }

   /**
    * Creates the listener set on first use and registers the observer against a fresh child ref.
    * Adding is asserted to be forbidden while the node is frozen; removing has no such assert.
    */
   public void addChildListener(Observer observer) {
      assert FloatCoreModule.isAvailable(observer != null);

      assert FloatCoreModule.isAvailable(this.isValidState());

      assert FloatCoreModule.isAvailable(!this.isFrozen());

      if (this.childListeners == null) {
         this.childListeners = new ListenerSet();
      }

      this.childListeners.addObserver(this.getChildRef(), observer);
   }

   /**
    * Does nothing when no child listener was ever added.
    */
   public void removeChildListener(Observer observer) {
      assert FloatCoreModule.isAvailable(observer != null);

      assert FloatCoreModule.isAvailable(this.isValidState());

      if (this.childListeners != null) {
         this.childListeners.removeObserver(this.getChildRef(), observer);
      }

   }

   public List getDevices() {
      assert FloatCoreModule.isAvailable(this.isValidState());

      // Same null-to-empty and unmodifiable-view rules as getChildren, with the same effect after
      // clearDevices replaces the list.
      return this.devices == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(this.devices);
   }

   public ChildRef getDeviceRef() {
      assert FloatCoreModule.isAvailable(this.isValidState());

      return new ChildRef(this, this.getContext().devicesProperty());
   }

   public int deviceCount() {
      assert FloatCoreModule.isAvailable(this.isValidState());

      return this.devices == null ? 0 : this.devices.size();
   }

   public NodeBase deviceAt(int index) {
      assert FloatCoreModule.isAvailable(index >= 0);

      assert FloatCoreModule.isAvailable(index < this.deviceCount());

      assert FloatCoreModule.isAvailable(this.isValidState());

      return (NodeBase)this.devices.get(index);
   }

   public int indexOfDevice(DocumentElement element) {
      assert FloatCoreModule.isAvailable(element != null);

      assert FloatCoreModule.isAvailable(element instanceof NodeBase);

      assert FloatCoreModule.isAvailable(this.isValidState());

      return this.devices == null ? -1 : this.devices.indexOf(element);
   }

   public void addDevice(NodeBase node, int index) {
      assert FloatCoreModule.isAvailable(this.isValidState());

      this.insertDevice(node, index);
   }

   public final void appendDevice(NodeBase node) {
      assert FloatCoreModule.isAvailable(this.isValidState());

      this.addDevice(node, this.deviceCount());
   }

   /**
    * The flag is not interpreted in this class. It passes unchanged through removeDeviceAt into
    * recordRemove.
    */
   public void removeDevice(NodeBase node, boolean flag) {
      assert FloatCoreModule.isAvailable(this.isValidState());

      this.removeDeviceAt(node, this.devices.indexOf(node), flag);
   }

   /**
    * Devices are owned by this node, so the node must have no parent on entry. After the list
    * insert, it gets this node as parent under devicesProperty and goes through attachChild before
    * listeners hear of it. Listeners therefore always see a device that is both listed and
    * parented.
    */
   public void insertDevice(NodeBase node, int index) {
      if (node == null) {
         throw new IllegalArgumentException();
      } else {
         assert FloatCoreModule.isAvailable(this.devices == null || !this.devices.contains(node));

         assert FloatCoreModule.isAvailable(node.getParent() == null);

         assert FloatCoreModule.isAvailable(index >= 0 && index <= this.deviceCount());

         assert FloatCoreModule.isAvailable(this.isValidState());

         if (this.devices == null) {
            this.devices = new ArrayList();
         }

         this.recordInsert(this.getContext().devicesProperty(), this, node, index);
         this.devices.add(index, node);
         node.setParent(this.getContext().devicesProperty(), this);
         this.attachChild(node);
         if (this.deviceListeners != null && !this.deviceListeners.isEmpty()) {
            ChildRef ref = new ChildRef(this, this.getContext().devicesProperty());
            this.deviceListeners.fireAdded(ref, index, 1);
         }

      }
   }

   /**
    * Requires that the device's parent is this node. The steps are: record, notify while the
    * device is still listed, remove it from the list, and only then clear its parent with nulls.
    * Listeners therefore still see it parented. No counterpart to attachChild is called here.
    */
   protected void removeDeviceAt(NodeBase node, int index, boolean flag) {
      assert FloatCoreModule.isAvailable(node != null);

      assert FloatCoreModule.isAvailable(this.devices != null);

      assert FloatCoreModule.isAvailable(this.devices.contains(node));

      assert FloatCoreModule.isAvailable(node.getParent() == this);

      assert FloatCoreModule.isAvailable(index >= 0 && index < this.devices.size());

      assert FloatCoreModule.isAvailable(((NodeBase)this.devices.get(index)).equals(node));

      assert FloatCoreModule.isAvailable(this.isValidState());

      this.recordRemove(this.getContext().devicesProperty(), this, node, index, flag);
      if (this.deviceListeners != null && !this.deviceListeners.isEmpty()) {
         ChildRef ref = new ChildRef(this, this.getContext().devicesProperty());
         this.deviceListeners.fireRemoved(ref, index, 1);
      }

      this.devices.remove(index);
      node.setParent((ParentRef)null, (ObjectRef)null);
   }

   /**
    * Fires one removal for the whole range while the list is intact, then clears each device's
    * parent. This lets a device be inserted elsewhere, which the no-parent assert in insertDevice
    * requires. Finally the field goes back to null.
    */
   protected void clearDevices() {
      assert FloatCoreModule.isAvailable(this.isValidState());

      if (this.devices != null && !this.devices.isEmpty()) {
         this.recordClear(this.getContext().devicesProperty(), this);
         if (this.deviceListeners != null && !this.deviceListeners.isEmpty()) {
            ChildRef ref = new ChildRef(this, this.getContext().devicesProperty());
            this.deviceListeners.fireRemoved(ref, 0, this.devices.size());
         }

         Iterator iterator = this.devices.iterator();

         while(iterator.hasNext()) {
            NodeBase device = (NodeBase)iterator.next();
            device.setParent((ParentRef)null, (ObjectRef)null);
         }

         this.devices = null;
      }
   }

   /**
    * Same lazy creation and frozen rule as addChildListener, but keyed by the device ref.
    */
   public void addDeviceListener(Observer observer) {
      assert FloatCoreModule.isAvailable(observer != null);

      assert FloatCoreModule.isAvailable(this.isValidState());

      assert FloatCoreModule.isAvailable(!this.isFrozen());

      if (this.deviceListeners == null) {
         this.deviceListeners = new ListenerSet();
      }

      this.deviceListeners.addObserver(this.getDeviceRef(), observer);
   }

   public void removeDeviceListener(Observer observer) {
      assert FloatCoreModule.isAvailable(observer != null);

      assert FloatCoreModule.isAvailable(this.isValidState());

      if (this.deviceListeners != null) {
         this.deviceListeners.removeObserver(this.getDeviceRef(), observer);
      }

   }

   /**
    * Same null-to-empty and view rules as getChildren; the result holds TrackNode elements.
    */
   @Override
   public List getTracks() {
      assert FloatCoreModule.isAvailable(this.isValidState());

      return this.tracks == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(this.tracks);
   }

   @Override
   public ChildRef getTrackRef() {
      assert FloatCoreModule.isAvailable(this.isValidState());

      return new ChildRef(this, this.getContext().tracksProperty());
   }

   @Override
   public int trackCount() {
      assert FloatCoreModule.isAvailable(this.isValidState());

      return this.tracks == null ? 0 : this.tracks.size();
   }

   public TrackNode trackAt(int index) {
      assert FloatCoreModule.isAvailable(index >= 0);

      assert FloatCoreModule.isAvailable(index < this.trackCount());

      assert FloatCoreModule.isAvailable(this.isValidState());

      return (TrackNode)this.tracks.get(index);
   }

   /**
    * Accepts the broader PluginHost from the interface and asserts that it is a TrackNode. The
    * lookup matches by equals and gives -1 while the list is null.
    */
   @Override
   public int indexOfTrack(PluginHost host) {
      assert FloatCoreModule.isAvailable(host != null);

      assert FloatCoreModule.isAvailable(host instanceof TrackNode);

      assert FloatCoreModule.isAvailable(this.isValidState());

      return this.tracks == null ? -1 : this.tracks.indexOf(host);
   }

   public void addTrack(TrackNode track, int index) {
      assert FloatCoreModule.isAvailable(this.isValidState());

      this.insertTrackAt(track, index);
   }

   public final void appendTrack(TrackNode track) {
      assert FloatCoreModule.isAvailable(this.isValidState());

      this.addTrack(track, this.trackCount());
   }

   /**
    * Same lookup-then-delegate shape as removeChild; the track must be in a non-null list.
    */
   public void removeTrack(TrackNode track) {
      assert FloatCoreModule.isAvailable(this.isValidState());

      this.removeTrackAt(track, this.tracks.indexOf(track));
   }

   /**
    * Same order as insertChild. Tracks are listed but neither parented nor attached here, so a
    * track keeps whatever parent it had before.
    */
   public void insertTrackAt(TrackNode track, int index) {
      if (track == null) {
         throw new IllegalArgumentException();
      } else {
         assert FloatCoreModule.isAvailable(this.tracks == null || !this.tracks.contains(track));

         assert FloatCoreModule.isAvailable(index >= 0 && index <= this.trackCount());

         assert FloatCoreModule.isAvailable(this.isValidState());

         if (this.tracks == null) {
            this.tracks = new ArrayList();
         }

         this.recordInsert(this.getContext().tracksProperty(), this, track, index);
         this.tracks.add(index, track);
         if (this.trackListeners != null && !this.trackListeners.isEmpty()) {
            ChildRef ref = new ChildRef(this, this.getContext().tracksProperty());
            this.trackListeners.fireAdded(ref, index, 1);
         }

      }
   }

   /**
    * Unlike removeDeviceAt, there is no parent assert and no parent reset, because insertTrackAt
    * never sets one. The recorded flag is always false.
    */
   protected void removeTrackAt(TrackNode track, int index) {
      assert FloatCoreModule.isAvailable(track != null);

      assert FloatCoreModule.isAvailable(this.tracks != null);

      assert FloatCoreModule.isAvailable(this.tracks.contains(track));

      assert FloatCoreModule.isAvailable(index >= 0 && index < this.tracks.size());

      assert FloatCoreModule.isAvailable(((TrackNode)this.tracks.get(index)).equals(track));

      assert FloatCoreModule.isAvailable(this.isValidState());

      this.recordRemove(this.getContext().tracksProperty(), this, track, index, false);
      if (this.trackListeners != null && !this.trackListeners.isEmpty()) {
         ChildRef ref = new ChildRef(this, this.getContext().tracksProperty());
         this.trackListeners.fireRemoved(ref, index, 1);
      }

      this.tracks.remove(index);
   }

   /**
    * Same single-event clear as clearChildren. Tracks are not unparented because this list never
    * parented them.
    */
   protected void clearTracks() {
      assert FloatCoreModule.isAvailable(this.isValidState());

      if (this.tracks != null && !this.tracks.isEmpty()) {
         this.recordClear(this.getContext().tracksProperty(), this);
         if (this.trackListeners != null && !this.trackListeners.isEmpty()) {
            ChildRef ref = new ChildRef(this, this.getContext().tracksProperty());
            this.trackListeners.fireRemoved(ref, 0, this.tracks.size());
         }

         this.tracks = null;
      }
   }

   public void addTrackListener(Observer observer) {
      assert FloatCoreModule.isAvailable(observer != null);

      assert FloatCoreModule.isAvailable(this.isValidState());

      assert FloatCoreModule.isAvailable(!this.isFrozen());

      if (this.trackListeners == null) {
         this.trackListeners = new ListenerSet();
      }

      this.trackListeners.addObserver(this.getTrackRef(), observer);
   }

   public void removeTrackListener(Observer observer) {
      assert FloatCoreModule.isAvailable(observer != null);

      assert FloatCoreModule.isAvailable(this.isValidState());

      if (this.trackListeners != null) {
         this.trackListeners.removeObserver(this.getTrackRef(), observer);
      }

   }

   public List getClips() {
      assert FloatCoreModule.isAvailable(this.isValidState());

      return this.clips == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(this.clips);
   }

   public ChildRef getClipRef() {
      assert FloatCoreModule.isAvailable(this.isValidState());

      return new ChildRef(this, this.getContext().clipsProperty());
   }

   public int clipCount() {
      assert FloatCoreModule.isAvailable(this.isValidState());

      return this.clips == null ? 0 : this.clips.size();
   }

   /**
    * Clips are stored as TrackNode values like tracks, but in their own list with a separate
    * property key, listener set and ownership rules.
    */
   public TrackNode clipAt(int index) {
      assert FloatCoreModule.isAvailable(index >= 0);

      assert FloatCoreModule.isAvailable(index < this.clipCount());

      assert FloatCoreModule.isAvailable(this.isValidState());

      return (TrackNode)this.clips.get(index);
   }

   /**
    * Takes a PluginHost and asserts it is a TrackNode, as indexOfTrack does, but searches the clip
    * list.
    */
   public int indexOfClip(PluginHost host) {
      assert FloatCoreModule.isAvailable(host != null);

      assert FloatCoreModule.isAvailable(host instanceof TrackNode);

      assert FloatCoreModule.isAvailable(this.isValidState());

      return this.clips == null ? -1 : this.clips.indexOf(host);
   }

   public void addClip(TrackNode clip, int index) {
      assert FloatCoreModule.isAvailable(this.isValidState());

      this.insertClipAt(clip, index);
   }

   public final void appendClip(TrackNode clip) {
      assert FloatCoreModule.isAvailable(this.isValidState());

      this.addClip(clip, this.clipCount());
   }

   public void removeClip(TrackNode clip, boolean flag) {
      assert FloatCoreModule.isAvailable(this.isValidState());

      this.removeClipAt(clip, this.clips.indexOf(clip), flag);
   }

   /**
    * Follows the owned pattern of insertDevice: the clip must have no parent on entry, and it is
    * parented under clipsProperty and attached after the list insert, before listeners fire.
    */
   public void insertClipAt(TrackNode clip, int index) {
      if (clip == null) {
         throw new IllegalArgumentException();
      } else {
         assert FloatCoreModule.isAvailable(this.clips == null || !this.clips.contains(clip));

         assert FloatCoreModule.isAvailable(clip.getParent() == null);

         assert FloatCoreModule.isAvailable(index >= 0 && index <= this.clipCount());

         assert FloatCoreModule.isAvailable(this.isValidState());

         if (this.clips == null) {
            this.clips = new ArrayList();
         }

         this.recordInsert(this.getContext().clipsProperty(), this, clip, index);
         this.clips.add(index, clip);
         clip.setParent(this.getContext().clipsProperty(), this);
         this.attachChild(clip);
         if (this.clipListeners != null && !this.clipListeners.isEmpty()) {
            ChildRef ref = new ChildRef(this, this.getContext().clipsProperty());
            this.clipListeners.fireAdded(ref, index, 1);
         }

      }
   }

   /**
    * Requires the clip to be parented to this node. It is notified while still listed, removed,
    * then unparented last; the caller's flag reaches recordRemove unchanged.
    */
   protected void removeClipAt(TrackNode clip, int index, boolean flag) {
      assert FloatCoreModule.isAvailable(clip != null);

      assert FloatCoreModule.isAvailable(this.clips != null);

      assert FloatCoreModule.isAvailable(this.clips.contains(clip));

      assert FloatCoreModule.isAvailable(clip.getParent() == this);

      assert FloatCoreModule.isAvailable(index >= 0 && index < this.clips.size());

      assert FloatCoreModule.isAvailable(((TrackNode)this.clips.get(index)).equals(clip));

      assert FloatCoreModule.isAvailable(this.isValidState());

      this.recordRemove(this.getContext().clipsProperty(), this, clip, index, flag);
      if (this.clipListeners != null && !this.clipListeners.isEmpty()) {
         ChildRef ref = new ChildRef(this, this.getContext().clipsProperty());
         this.clipListeners.fireRemoved(ref, index, 1);
      }

      this.clips.remove(index);
      clip.setParent((ParentRef)null, (ObjectRef)null);
   }

   /**
    * Notifies once for the whole range, then clears every clip's parent so each can be inserted
    * again, and finally resets the list to null.
    */
   protected void clearClips() {
      assert FloatCoreModule.isAvailable(this.isValidState());

      if (this.clips != null && !this.clips.isEmpty()) {
         this.recordClear(this.getContext().clipsProperty(), this);
         if (this.clipListeners != null && !this.clipListeners.isEmpty()) {
            ChildRef ref = new ChildRef(this, this.getContext().clipsProperty());
            this.clipListeners.fireRemoved(ref, 0, this.clips.size());
         }

         Iterator iterator = this.clips.iterator();

         while(iterator.hasNext()) {
            TrackNode clip = (TrackNode)iterator.next();
            clip.setParent((ParentRef)null, (ObjectRef)null);
         }

         this.clips = null;
      }
   }

   public void addClipListener(Observer observer) {
      assert FloatCoreModule.isAvailable(observer != null);

      assert FloatCoreModule.isAvailable(this.isValidState());

      assert FloatCoreModule.isAvailable(!this.isFrozen());

      if (this.clipListeners == null) {
         this.clipListeners = new ListenerSet();
      }

      this.clipListeners.addObserver(this.getClipRef(), observer);
   }

   public void removeClipListener(Observer observer) {
      assert FloatCoreModule.isAvailable(observer != null);

      assert FloatCoreModule.isAvailable(this.isValidState());

      if (this.clipListeners != null) {
         this.clipListeners.removeObserver(this.getClipRef(), observer);
      }

   }

   /**
    * Has no validity assert and returns null until setPrimaryChild has run.
    */
   public TrackNode getPrimaryChild() {
      return this.primaryChild;
   }

   /**
    * Returns a new ConnectionParam keyed by primaryChildProperty, the same key setPrimaryChild
    * uses when parenting the track.
    */
   @Override
   public ConnectionParam getTrackDefault() {
      assert FloatCoreModule.isAvailable(this.isValidState());

      return new ConnectionParam(this, this.getContext().primaryChildProperty());
   }

   @Override
   public List getScenes() {
      assert FloatCoreModule.isAvailable(this.isValidState());

      return this.scenes == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(this.scenes);
   }

   @Override
   public ChildRef getSceneRef() {
      assert FloatCoreModule.isAvailable(this.isValidState());

      return new ChildRef(this, this.getContext().scenesProperty());
   }

   @Override
   public int sceneCount() {
      assert FloatCoreModule.isAvailable(this.isValidState());

      return this.scenes == null ? 0 : this.scenes.size();
   }

   /**
    * Assert-only bounds checks, as in childAt.
    */
   public NodeBase sceneAt(int index) {
      assert FloatCoreModule.isAvailable(index >= 0);

      assert FloatCoreModule.isAvailable(index < this.sceneCount());

      assert FloatCoreModule.isAvailable(this.isValidState());

      return (NodeBase)this.scenes.get(index);
   }

   @Override
   public int indexOfScene(DocumentElement element) {
      assert FloatCoreModule.isAvailable(element != null);

      assert FloatCoreModule.isAvailable(element instanceof NodeBase);

      assert FloatCoreModule.isAvailable(this.isValidState());

      return this.scenes == null ? -1 : this.scenes.indexOf(element);
   }

   public void addScene(NodeBase node, int index) {
      assert FloatCoreModule.isAvailable(this.isValidState());

      this.insertScene(node, index);
   }

   public final void appendScene(NodeBase node) {
      assert FloatCoreModule.isAvailable(this.isValidState());

      this.addScene(node, this.sceneCount());
   }

   public void removeScene(NodeBase node) {
      assert FloatCoreModule.isAvailable(this.isValidState());

      this.removeSceneAt(node, this.scenes.indexOf(node));
   }

   /**
    * Same order as insertChild. Scenes are neither parented nor attached, and there is no
    * no-parent assert.
    */
   public void insertScene(NodeBase node, int index) {
      if (node == null) {
         throw new IllegalArgumentException();
      } else {
         assert FloatCoreModule.isAvailable(this.scenes == null || !this.scenes.contains(node));

         assert FloatCoreModule.isAvailable(index >= 0 && index <= this.sceneCount());

         assert FloatCoreModule.isAvailable(this.isValidState());

         if (this.scenes == null) {
            this.scenes = new ArrayList();
         }

         this.recordInsert(this.getContext().scenesProperty(), this, node, index);
         this.scenes.add(index, node);
         if (this.sceneListeners != null && !this.sceneListeners.isEmpty()) {
            ChildRef ref = new ChildRef(this, this.getContext().scenesProperty());
            this.sceneListeners.fireAdded(ref, index, 1);
         }

      }
   }

   /**
    * Scene removal records a fixed false flag and leaves the scene's parent untouched.
    */
   protected void removeSceneAt(NodeBase node, int index) {
      assert FloatCoreModule.isAvailable(node != null);

      assert FloatCoreModule.isAvailable(this.scenes != null);

      assert FloatCoreModule.isAvailable(this.scenes.contains(node));

      assert FloatCoreModule.isAvailable(index >= 0 && index < this.scenes.size());

      assert FloatCoreModule.isAvailable(((NodeBase)this.scenes.get(index)).equals(node));

      assert FloatCoreModule.isAvailable(this.isValidState());

      this.recordRemove(this.getContext().scenesProperty(), this, node, index, false);
      if (this.sceneListeners != null && !this.sceneListeners.isEmpty()) {
         ChildRef ref = new ChildRef(this, this.getContext().scenesProperty());
         this.sceneListeners.fireRemoved(ref, index, 1);
      }

      this.scenes.remove(index);
   }

   /**
    * One recordClear and one range removal event, then the list resets to null; no parent links
    * change.
    */
   protected void clearScenes() {
      assert FloatCoreModule.isAvailable(this.isValidState());

      if (this.scenes != null && !this.scenes.isEmpty()) {
         this.recordClear(this.getContext().scenesProperty(), this);
         if (this.sceneListeners != null && !this.sceneListeners.isEmpty()) {
            ChildRef ref = new ChildRef(this, this.getContext().scenesProperty());
            this.sceneListeners.fireRemoved(ref, 0, this.scenes.size());
         }

         this.scenes = null;
      }
   }

   public void addSceneListener(Observer observer) {
      assert FloatCoreModule.isAvailable(observer != null);

      assert FloatCoreModule.isAvailable(this.isValidState());

      assert FloatCoreModule.isAvailable(!this.isFrozen());

      if (this.sceneListeners == null) {
         this.sceneListeners = new ListenerSet();
      }

      this.sceneListeners.addObserver(this.getSceneRef(), observer);
   }

   public void removeSceneListener(Observer observer) {
      assert FloatCoreModule.isAvailable(observer != null);

      assert FloatCoreModule.isAvailable(this.isValidState());

      if (this.sceneListeners != null) {
         this.sceneListeners.removeObserver(this.getSceneRef(), observer);
      }

   }

   /**
    * Returns whichever channel initialize or read created, or the one set last by
    * updateMainChannel.
    */
   public MainChannelNode getMainChannel() {
      assert FloatCoreModule.isAvailable(this.isValidState());

      return this.mainChannel;
   }

   /**
    * Final entry point that accepts any ChannelNode. applyMainChannel asserts that it is a
    * MainChannelNode before casting, so with assertions off another type fails at the cast with
    * ClassCastException.
    */
   public final void setMainChannel(ChannelNode channel) {
      assert FloatCoreModule.isAvailable(this.isValidState());

      this.applyMainChannel(channel);
   }

   protected void applyMainChannel(ChannelNode channel) {
      assert FloatCoreModule.isAvailable(this.isValidState());

      assert FloatCoreModule.isAvailable(channel instanceof MainChannelNode);

      assert FloatCoreModule.isAvailable(this.isValidState());

      this.updateMainChannel((MainChannelNode)channel);
   }

   /**
    * A channel equal to the current one is ignored. Otherwise the steps are: recordReplace, swap
    * the field, parent and attach the new channel, run onMainChannelChanged with the old one, fire
    * valueListeners, and only then unparent the old channel. The hook and listeners therefore
    * still see the previous channel parented. The channel must be non-null because equals is
    * called on it.
    */
   protected void updateMainChannel(MainChannelNode channel) {
      assert FloatCoreModule.isAvailable(channel != null);

      assert FloatCoreModule.isAvailable(channel instanceof MainChannelNode);

      assert FloatCoreModule.isAvailable(this.isValidState());

      if (!channel.equals(this.mainChannel)) {
         this.recordReplace(this.getContext().mainChannelProperty(), this, channel, true);
         MainChannelNode previous = this.mainChannel;
         this.mainChannel = channel;
         if (channel != null) {
            channel.setParent(this.getContext().mainChannelProperty(), this);
            this.attachChild(channel);
         }

         this.onMainChannelChanged(previous);
         if (this.valueListeners != null) {
            ConnectionParam param = new ConnectionParam(this, this.getContext().mainChannelProperty());
            this.valueListeners.fireValueChanged(param, channel, previous);
         }

         if (previous != null) {
            previous.setParent((ParentRef)null, (ObjectRef)null);
         }

      }
   }

   /**
    * Empty hook for subclasses. It runs after the field holds the new channel and before any value
    * listener is told.
    */
   protected void onMainChannelChanged(MainChannelNode previous) {
      assert FloatCoreModule.isAvailable(this.isValidState());

   }

   /**
    * Registers a listener that receives only main-channel replacements. The set is created on
    * first use, and adding is asserted to be forbidden while frozen.
    */
   public void addValueListener(ValueListener listener) {
      assert FloatCoreModule.isAvailable(listener != null);

      assert FloatCoreModule.isAvailable(this.isValidState());

      assert FloatCoreModule.isAvailable(!this.isFrozen());

      if (this.valueListeners == null) {
         this.valueListeners = new ValueChangeSupport();
      }

      this.valueListeners.addListener(listener);
   }

   /**
    * Asserts that a listener set exists, but still guards with a null check, so with assertions
    * off a removal before any add does nothing.
    */
   public void removeValueListener(ValueListener listener) {
      assert FloatCoreModule.isAvailable(listener != null);

      assert FloatCoreModule.isAvailable(this.isValidState());

      assert FloatCoreModule.isAvailable(this.valueListeners != null);

      if (this.valueListeners != null) {
         this.valueListeners.removeListener(listener);
      }

   }

   public AuxChannelNode getAuxChannel() {
      return this.auxChannel;
   }

   /**
    * Casts the base-class root to RootNode. Several bridge methods below return this same object
    * under other interface types.
    */
   public RootNode getRootNode() {
      return (RootNode)super.getRoot();
   }

   public List getSources() {
      assert FloatCoreModule.isAvailable(this.isValidState());

      return this.sources == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(this.sources);
   }

   @Override
   public ChildRef getSourceRef() {
      assert FloatCoreModule.isAvailable(this.isValidState());

      return new ChildRef(this, this.getContext().sourcesProperty());
   }

   public int sourceCount() {
      assert FloatCoreModule.isAvailable(this.isValidState());

      return this.sources == null ? 0 : this.sources.size();
   }

   public NodeBase sourceAt(int index) {
      assert FloatCoreModule.isAvailable(index >= 0);

      assert FloatCoreModule.isAvailable(index < this.sourceCount());

      assert FloatCoreModule.isAvailable(this.isValidState());

      return (NodeBase)this.sources.get(index);
   }

   public int indexOfSource(DocumentElement element) {
      assert FloatCoreModule.isAvailable(element != null);

      assert FloatCoreModule.isAvailable(element instanceof NodeBase);

      assert FloatCoreModule.isAvailable(this.isValidState());

      return this.sources == null ? -1 : this.sources.indexOf(element);
   }

   public void addSource(NodeBase node, int index) {
      assert FloatCoreModule.isAvailable(this.isValidState());

      this.insertSource(node, index);
   }

   public final void appendSource(NodeBase node) {
      assert FloatCoreModule.isAvailable(this.isValidState());

      this.addSource(node, this.sourceCount());
   }

   /**
    * The flag passes unchanged through removeSourceAt into recordRemove.
    */
   public void removeSourceWithFlag(NodeBase node, boolean flag) {
      assert FloatCoreModule.isAvailable(this.isValidState());

      this.removeSourceAt(node, this.sources.indexOf(node), flag);
   }

   /**
    * Sources follow the owned pattern: the node must be unparented, and it is parented under
    * sourcesProperty and attached after the list insert, before listeners fire.
    */
   public void insertSource(NodeBase node, int index) {
      if (node == null) {
         throw new IllegalArgumentException();
      } else {
         assert FloatCoreModule.isAvailable(this.sources == null || !this.sources.contains(node));

         assert FloatCoreModule.isAvailable(node.getParent() == null);

         assert FloatCoreModule.isAvailable(index >= 0 && index <= this.sourceCount());

         assert FloatCoreModule.isAvailable(this.isValidState());

         if (this.sources == null) {
            this.sources = new ArrayList();
         }

         this.recordInsert(this.getContext().sourcesProperty(), this, node, index);
         this.sources.add(index, node);
         node.setParent(this.getContext().sourcesProperty(), this);
         this.attachChild(node);
         if (this.sourceListeners != null && !this.sourceListeners.isEmpty()) {
            ChildRef ref = new ChildRef(this, this.getContext().sourcesProperty());
            this.sourceListeners.fireAdded(ref, index, 1);
         }

      }
   }

   /**
    * Requires the source to be parented to this node. It is notified while still listed, then
    * removed, then given null parent references.
    */
   protected void removeSourceAt(NodeBase node, int index, boolean flag) {
      assert FloatCoreModule.isAvailable(node != null);

      assert FloatCoreModule.isAvailable(this.sources != null);

      assert FloatCoreModule.isAvailable(this.sources.contains(node));

      assert FloatCoreModule.isAvailable(node.getParent() == this);

      assert FloatCoreModule.isAvailable(index >= 0 && index < this.sources.size());

      assert FloatCoreModule.isAvailable(((NodeBase)this.sources.get(index)).equals(node));

      assert FloatCoreModule.isAvailable(this.isValidState());

      this.recordRemove(this.getContext().sourcesProperty(), this, node, index, flag);
      if (this.sourceListeners != null && !this.sourceListeners.isEmpty()) {
         ChildRef ref = new ChildRef(this, this.getContext().sourcesProperty());
         this.sourceListeners.fireRemoved(ref, index, 1);
      }

      this.sources.remove(index);
      node.setParent((ParentRef)null, (ObjectRef)null);
   }

   /**
    * Notifies once for the whole range, then clears every source's parent, then resets the list to
    * null.
    */
   protected void clearSources() {
      assert FloatCoreModule.isAvailable(this.isValidState());

      if (this.sources != null && !this.sources.isEmpty()) {
         this.recordClear(this.getContext().sourcesProperty(), this);
         if (this.sourceListeners != null && !this.sourceListeners.isEmpty()) {
            ChildRef ref = new ChildRef(this, this.getContext().sourcesProperty());
            this.sourceListeners.fireRemoved(ref, 0, this.sources.size());
         }

         Iterator iterator = this.sources.iterator();

         while(iterator.hasNext()) {
            NodeBase source = (NodeBase)iterator.next();
            source.setParent((ParentRef)null, (ObjectRef)null);
         }

         this.sources = null;
      }
   }

   public void addSourceListener(Observer observer) {
      assert FloatCoreModule.isAvailable(observer != null);

      assert FloatCoreModule.isAvailable(this.isValidState());

      assert FloatCoreModule.isAvailable(!this.isFrozen());

      if (this.sourceListeners == null) {
         this.sourceListeners = new ListenerSet();
      }

      this.sourceListeners.addObserver(this.getSourceRef(), observer);
   }

   public void removeSourceListener(Observer observer) {
      assert FloatCoreModule.isAvailable(observer != null);

      assert FloatCoreModule.isAvailable(this.isValidState());

      if (this.sourceListeners != null) {
         this.sourceListeners.removeObserver(this.getSourceRef(), observer);
      }

   }

   /**
    * Neither output getter asserts validity; each returns the instance made by one of the
    * lifecycle methods.
    */
   public PrimaryOutputNode getPrimaryOutput() {
      return this.primaryOutput;
   }

   public SecondaryOutputNode getSecondaryOutput() {
      return this.secondaryOutput;
   }

   /**
    * Builds a new BooleanParameterRef on activeProperty on every call. setActive hands one to the
    * recorder, and updateActive hands another to listeners.
    */
   @Override
   public BooleanParameterRef getActiveSupport() {
      assert FloatCoreModule.isAvailable(this.isValidState());

      return new BooleanParameterRef(this, this.getContext().activeProperty());
   }

   @Override
   public boolean isActive() {
      assert FloatCoreModule.isAvailable(this.isValidState());

      return this.active;
   }

   // Wraps the change in the current recorder, if there is one.
   protected void setActive(boolean value) {
      assert FloatCoreModule.isAvailable(this.isValidState());

      ChangeRecorder recorder = ChangeRecorder.current(this);
      if (recorder != null) {
         recorder.beginValueChange(this.getActiveSupport(), value);
      }

      // applyActive runs while the recorder's value change is open, so the recordBooleanChange
      // call in updateActive happens between beginValueChange and endValueChange.
      this.applyActive(value);
      if (recorder != null) {
         recorder.endValueChange();
      }

   }

   /**
    * Extra override point between setActive and updateActive, reached before the unchanged-value
    * check.
    */
   protected void applyActive(boolean value) {
      assert FloatCoreModule.isAvailable(this.isValidState());

      this.updateActive(value);
   }

   /**
    * Setting the current value again records nothing, runs no hook and fires nothing. Example:
    * with active false, passing true records true, sets the field, calls onActiveChanged(false)
    * and fires (ref, true, false).
    */
   protected void updateActive(boolean value) {
      assert FloatCoreModule.isAvailable(this.isValidState());

      if (value != this.active) {
         this.recordBooleanChange(this.getContext().activeProperty(), this, value);
         boolean previous = this.active;
         this.active = value;
         this.onActiveChanged(previous);
         if (this.activeListeners != null) {
            BooleanParameterRef ref = this.getActiveSupport();
            this.activeListeners.fireValueChanged(ref, value, previous);
         }

      }
   }

   /**
    * Empty hook. It gets the previous value after the field already holds the new one, and before
    * listeners are told.
    */
   protected void onActiveChanged(boolean previous) {
      assert FloatCoreModule.isAvailable(this.isValidState());

   }

   @Override
   public void addActiveListener(ValueListener listener) {
      assert FloatCoreModule.isAvailable(listener != null);

      assert FloatCoreModule.isAvailable(this.isValidState());

      assert FloatCoreModule.isAvailable(!this.isFrozen());

      if (this.activeListeners == null) {
         this.activeListeners = new ValueChangeSupport();
      }

      this.activeListeners.addListener(listener);
   }

   /**
    * Has no null assert on the listener, unlike addActiveListener; the null guard makes removal
    * before any add a no-op with assertions off.
    */
   @Override
   public void removeActiveListener(ValueListener listener) {
      assert FloatCoreModule.isAvailable(this.isValidState());

      assert FloatCoreModule.isAvailable(this.activeListeners != null);

      if (this.activeListeners != null) {
         this.activeListeners.removeListener(listener);
      }

   }

   @Override
   public BooleanParameterRef getMutedSupport() {
      assert FloatCoreModule.isAvailable(this.isValidState());

      return new BooleanParameterRef(this, this.getContext().mutedProperty());
   }

   @Override
   public boolean isMuted() {
      assert FloatCoreModule.isAvailable(this.isValidState());

      return this.muted;
   }

   /**
    * Same recorder bracketing as setActive, using the muted support ref.
    */
   protected void setMuted(boolean value) {
      assert FloatCoreModule.isAvailable(this.isValidState());

      ChangeRecorder recorder = ChangeRecorder.current(this);
      if (recorder != null) {
         recorder.beginValueChange(this.getMutedSupport(), value);
      }

      this.applyMuted(value);
      if (recorder != null) {
         recorder.endValueChange();
      }

   }

   protected void applyMuted(boolean value) {
      assert FloatCoreModule.isAvailable(this.isValidState());

      this.updateMuted(value);
   }

   /**
    * Same change-only logic as updateActive: record, store, call onMuteChanged with the old value,
    * then fire (ref, value, previous).
    */
   protected void updateMuted(boolean value) {
      assert FloatCoreModule.isAvailable(this.isValidState());

      if (value != this.muted) {
         this.recordBooleanChange(this.getContext().mutedProperty(), this, value);
         boolean previous = this.muted;
         this.muted = value;
         this.onMuteChanged(previous);
         if (this.mutedListeners != null) {
            BooleanParameterRef ref = this.getMutedSupport();
            this.mutedListeners.fireValueChanged(ref, value, previous);
         }

      }
   }

   protected void onMuteChanged(boolean previous) {
      assert FloatCoreModule.isAvailable(this.isValidState());

   }

   @Override
   public void addMutedListener(ValueListener listener) {
      assert FloatCoreModule.isAvailable(listener != null);

      assert FloatCoreModule.isAvailable(this.isValidState());

      assert FloatCoreModule.isAvailable(!this.isFrozen());

      if (this.mutedListeners == null) {
         this.mutedListeners = new ValueChangeSupport();
      }

      this.mutedListeners.addListener(listener);
   }

   @Override
   public void removeMutedListener(ValueListener listener) {
      assert FloatCoreModule.isAvailable(this.isValidState());

      assert FloatCoreModule.isAvailable(this.mutedListeners != null);

      if (this.mutedListeners != null) {
         this.mutedListeners.removeListener(listener);
      }

   }

   @Override
   public BooleanParameterRef getSoloSupport() {
      assert FloatCoreModule.isAvailable(this.isValidState());

      return new BooleanParameterRef(this, this.getContext().soloedProperty());
   }

   public boolean isSoloed() {
      assert FloatCoreModule.isAvailable(this.isValidState());

      return this.soloed;
   }

   /**
    * Same recorder bracketing as setActive, using the solo support ref.
    */
   protected void setSoloed(boolean value) {
      assert FloatCoreModule.isAvailable(this.isValidState());

      ChangeRecorder recorder = ChangeRecorder.current(this);
      if (recorder != null) {
         recorder.beginValueChange(this.getSoloSupport(), value);
      }

      this.applySoloed(value);
      if (recorder != null) {
         recorder.endValueChange();
      }

   }

   protected void applySoloed(boolean value) {
      assert FloatCoreModule.isAvailable(this.isValidState());

      this.updateSoloed(value);
   }

   /**
    * Same change-only logic as updateActive, with onSoloChanged as the hook and soloedListeners as
    * the receivers.
    */
   protected void updateSoloed(boolean value) {
      assert FloatCoreModule.isAvailable(this.isValidState());

      if (value != this.soloed) {
         this.recordBooleanChange(this.getContext().soloedProperty(), this, value);
         boolean previous = this.soloed;
         this.soloed = value;
         this.onSoloChanged(previous);
         if (this.soloedListeners != null) {
            BooleanParameterRef ref = this.getSoloSupport();
            this.soloedListeners.fireValueChanged(ref, value, previous);
         }

      }
   }

   protected void onSoloChanged(boolean previous) {
      assert FloatCoreModule.isAvailable(this.isValidState());

   }

   public void addSoloedListener(ValueListener listener) {
      assert FloatCoreModule.isAvailable(listener != null);

      assert FloatCoreModule.isAvailable(this.isValidState());

      assert FloatCoreModule.isAvailable(!this.isFrozen());

      if (this.soloedListeners == null) {
         this.soloedListeners = new ValueChangeSupport();
      }

      this.soloedListeners.addListener(listener);
   }

   public void removeSoloedListener(ValueListener listener) {
      assert FloatCoreModule.isAvailable(this.isValidState());

      assert FloatCoreModule.isAvailable(this.soloedListeners != null);

      if (this.soloedListeners != null) {
         this.soloedListeners.removeListener(listener);
      }

   }

   /**
    * Each getXOp method pairs one context operation key with this node in a new NameParam. The
    * matching final method passes it to beginCall so the recorder can tell which operation ran.
    */
   public NameParam getDeviceOp() {
      assert FloatCoreModule.isAvailable(this.isValidState());

      return new NameParam(this, this.getContext().deviceOperation());
   }

   // Interface entry point: narrows the port type and forwards to the recorded variant.
   @Override
   public void handleAddNumber(int index, Port port) {
      this.addNumber(index, (NodePort)port);
   }

   /**
    * Final, so subclasses cannot skip the recording. The index is boxed into the argument array
    * next to the port, and the work goes to onDeviceAdded.
    */
   public final void addNumber(int index, NodePort port) {
      assert FloatCoreModule.isAvailable(this.isValidState());

      ChangeRecorder recorder = ChangeRecorder.current(this);
      if (recorder != null) {
         recorder.beginCall(this.getDeviceOp(), new Object[]{index, port});
      }

      this.onDeviceAdded(index, port);
      if (recorder != null) {
         recorder.endCall();
      }

   }

   protected abstract void onDeviceAdded(int index, NodePort port);

   public NameParam getSetNumberOp() {
      assert FloatCoreModule.isAvailable(this.isValidState());

      return new NameParam(this, this.getContext().setNumberOperation());
   }

   @Override
   public void handleSetNumber(int index, Port port) {
      this.setNumber(index, (NodePort)port);
   }

   /**
    * Records under setNumberOperation but delegates to onDeviceRemoved. The key and the hook go
    * together as written, so a change to either must keep them paired.
    */
   public final void setNumber(int index, NodePort port) {
      assert FloatCoreModule.isAvailable(this.isValidState());

      ChangeRecorder recorder = ChangeRecorder.current(this);
      if (recorder != null) {
         recorder.beginCall(this.getSetNumberOp(), new Object[]{index, port});
      }

      this.onDeviceRemoved(index, port);
      if (recorder != null) {
         recorder.endCall();
      }

   }

   protected abstract void onDeviceRemoved(int index, NodePort port);

   public NameParam getNotifyOp() {
      assert FloatCoreModule.isAvailable(this.isValidState());

      return new NameParam(this, this.getContext().notifyOperation());
   }

   /**
    * Passes null instead of an argument array, as the other no-argument operations do. It does not
    * touch the children list; what clearing means is left entirely to onChildrenCleared.
    */
   public final void notifyChildrenCleared() {
      assert FloatCoreModule.isAvailable(this.isValidState());

      ChangeRecorder recorder = ChangeRecorder.current(this);
      if (recorder != null) {
         recorder.beginCall(this.getNotifyOp(), null);
      }

      this.onChildrenCleared();
      if (recorder != null) {
         recorder.endCall();
      }

   }

   protected abstract void onChildrenCleared();

   public NameParam getIndexOp() {
      assert FloatCoreModule.isAvailable(this.isValidState());

      return new NameParam(this, this.getContext().indexOperation());
   }

   /**
    * Records under indexOperation with the whole array as a single argument, then calls
    * onIndicesSet.
    */
   public final void setIntArray(int[] values) {
      assert FloatCoreModule.isAvailable(this.isValidState());

      ChangeRecorder recorder = ChangeRecorder.current(this);
      if (recorder != null) {
         recorder.beginCall(this.getIndexOp(), new Object[]{values});
      }

      this.onIndicesSet(values);
      if (recorder != null) {
         recorder.endCall();
      }

   }

   protected abstract void onIndicesSet(int[] values);

   public NameParam getFlagOp() {
      assert FloatCoreModule.isAvailable(this.isValidState());

      return new NameParam(this, this.getContext().flagOperation());
   }

   /**
    * Records under flagOperation with no arguments. The devices list itself is changed only if
    * onDevicesCleared does so.
    */
   public final void notifyDevicesCleared() {
      assert FloatCoreModule.isAvailable(this.isValidState());

      ChangeRecorder recorder = ChangeRecorder.current(this);
      if (recorder != null) {
         recorder.beginCall(this.getFlagOp(), null);
      }

      this.onDevicesCleared();
      if (recorder != null) {
         recorder.endCall();
      }

   }

   protected abstract void onDevicesCleared();

   public NameParam getListOp() {
      assert FloatCoreModule.isAvailable(this.isValidState());

      return new NameParam(this, this.getContext().listOperation());
   }

   /**
    * Records under listOperation with the list as its only argument, then calls onListSet.
    */
   public final void setList(List items) {
      assert FloatCoreModule.isAvailable(this.isValidState());

      ChangeRecorder recorder = ChangeRecorder.current(this);
      if (recorder != null) {
         recorder.beginCall(this.getListOp(), new Object[]{items});
      }

      this.onListSet(items);
      if (recorder != null) {
         recorder.endCall();
      }

   }

   protected abstract void onListSet(List items);

   public NameParam getClearOp() {
      assert FloatCoreModule.isAvailable(this.isValidState());

      return new NameParam(this, this.getContext().clearOperation());
   }

   /**
    * Records under clearOperation with no arguments and leaves the tracks list to onTracksCleared.
    */
   public final void notifyTracksCleared() {
      assert FloatCoreModule.isAvailable(this.isValidState());

      ChangeRecorder recorder = ChangeRecorder.current(this);
      if (recorder != null) {
         recorder.beginCall(this.getClearOp(), null);
      }

      this.onTracksCleared();
      if (recorder != null) {
         recorder.endCall();
      }

   }

   protected abstract void onTracksCleared();

   public NameParam getIntArrayOp() {
      assert FloatCoreModule.isAvailable(this.isValidState());

      return new NameParam(this, this.getContext().intArrayOperation());
   }

   /**
    * Records the array and the boxed index in that order under intArrayOperation, then calls
    * onIntArraySetAt.
    */
   @Override
   public final void setIntArrayAt(int[] values, int index) {
      assert FloatCoreModule.isAvailable(this.isValidState());

      ChangeRecorder recorder = ChangeRecorder.current(this);
      if (recorder != null) {
         recorder.beginCall(this.getIntArrayOp(), new Object[]{values, index});
      }

      this.onIntArraySetAt(values, index);
      if (recorder != null) {
         recorder.endCall();
      }

   }

   protected abstract void onIntArraySetAt(int[] values, int index);

   /**
    * Abstract inputs exposed to the interface through getFirstInput and getSecondInput.
    */
   public abstract TrackNode getInputA();

   public abstract TrackNode getInputB();

   /**
    * Interface bridge that casts the element to SceneNode and forwards it; unlike the operation
    * methods, nothing is recorded.
    */
   @Override
   public void processScene(CompositeElement element, boolean flag, OperationContext context) {
      this.processSceneNode((SceneNode)element, flag, context);
   }

   protected abstract void processSceneNode(SceneNode scene, boolean flag, OperationContext context);

   /**
    * Casts the host to TrackNode and forwards it without recording.
    */
   @Override
   public void processTrack(PluginHost host, OperationContext context) {
      this.processTrackNode((TrackNode)host, context);
   }

   protected abstract void processTrackNode(TrackNode track, OperationContext context);

   public NameParam getInsertOp() {
      assert FloatCoreModule.isAvailable(this.isValidState());

      return new NameParam(this, this.getContext().insertOperation());
   }

   /**
    * Records under insertOperation, though the hook it calls is onListFlagSet; the flag is boxed
    * after the list.
    */
   @Override
   public final void applyListFlag(List items, boolean flag) {
      assert FloatCoreModule.isAvailable(this.isValidState());

      ChangeRecorder recorder = ChangeRecorder.current(this);
      if (recorder != null) {
         recorder.beginCall(this.getInsertOp(), new Object[]{items, flag});
      }

      this.onListFlagSet(items, flag);
      if (recorder != null) {
         recorder.endCall();
      }

   }

   protected abstract void onListFlagSet(List items, boolean flag);

   public NameParam getInsertListOp() {
      assert FloatCoreModule.isAvailable(this.isValidState());

      return new NameParam(this, this.getContext().insertListOperation());
   }

   /**
    * Narrows the Port to NodePort. A Port of another implementation throws ClassCastException here
    * before anything is recorded.
    */
   @Override
   public void handleInsertList(List items, int index, boolean flag, Port port) {
      this.insertList(items, index, flag, (NodePort)port);
   }

   public final void insertList(List items, int index, boolean flag, NodePort port) {
      assert FloatCoreModule.isAvailable(this.isValidState());

      ChangeRecorder recorder = ChangeRecorder.current(this);
      if (recorder != null) {
         recorder.beginCall(this.getInsertListOp(), new Object[]{items, index, flag, port});
      }

      this.onInsertList(items, index, flag, port);
      if (recorder != null) {
         recorder.endCall();
      }

   }

   protected abstract void onInsertList(List items, int index, boolean flag, NodePort port);

   public NameParam getRemoveOp() {
      assert FloatCoreModule.isAvailable(this.isValidState());

      return new NameParam(this, this.getContext().removeOperation());
   }

   /**
    * Records under removeOperation and calls onListFlagRemoved with the same two values.
    */
   @Override
   public final void removeListFlag(List items, boolean flag) {
      assert FloatCoreModule.isAvailable(this.isValidState());

      ChangeRecorder recorder = ChangeRecorder.current(this);
      if (recorder != null) {
         recorder.beginCall(this.getRemoveOp(), new Object[]{items, flag});
      }

      this.onListFlagRemoved(items, flag);
      if (recorder != null) {
         recorder.endCall();
      }

   }

   protected abstract void onListFlagRemoved(List items, boolean flag);

   public NameParam getSetOp() {
      assert FloatCoreModule.isAvailable(this.isValidState());

      return new NameParam(this, this.getContext().setOperation());
   }

   @Override
   public void handleSetListItem(List items, int index, boolean flag, Port port) {
      this.setListItem(items, index, flag, (NodePort)port);
   }

   /**
    * Records under setOperation with list, boxed index, boxed flag and port in parameter order,
    * then calls onSetListItem.
    */
   public final void setListItem(List items, int index, boolean flag, NodePort port) {
      assert FloatCoreModule.isAvailable(this.isValidState());

      ChangeRecorder recorder = ChangeRecorder.current(this);
      if (recorder != null) {
         recorder.beginCall(this.getSetOp(), new Object[]{items, index, flag, port});
      }

      this.onSetListItem(items, index, flag, port);
      if (recorder != null) {
         recorder.endCall();
      }

   }

   protected abstract void onSetListItem(List items, int index, boolean flag, NodePort port);

   public NameParam getAddOp() {
      assert FloatCoreModule.isAvailable(this.isValidState());

      return new NameParam(this, this.getContext().addOperation());
   }

   @Override
   public void handleAddListItem(List items, int index, boolean flag, Port port) {
      this.addListItem(items, index, flag, (NodePort)port);
   }

   /**
    * Records under addOperation with the same four-argument layout as setListItem, then calls
    * onAddListItem.
    */
   public final void addListItem(List items, int index, boolean flag, NodePort port) {
      assert FloatCoreModule.isAvailable(this.isValidState());

      ChangeRecorder recorder = ChangeRecorder.current(this);
      if (recorder != null) {
         recorder.beginCall(this.getAddOp(), new Object[]{items, index, flag, port});
      }

      this.onAddListItem(items, index, flag, port);
      if (recorder != null) {
         recorder.endCall();
      }

   }

   protected abstract void onAddListItem(List items, int index, boolean flag, NodePort port);

   public NameParam getStringOp() {
      assert FloatCoreModule.isAvailable(this.isValidState());

      return new NameParam(this, this.getContext().stringOperation());
   }

   @Override
   public void handleAddStrings(String[] values, int index, Port port) {
      this.addStrings((String[])values, index, (NodePort)port);
   }

   /**
    * Records the strings array, boxed index and port under stringOperation before calling
    * onAddStrings.
    */
   public final void addStrings(String[] values, int index, NodePort port) {
      assert FloatCoreModule.isAvailable(this.isValidState());

      ChangeRecorder recorder = ChangeRecorder.current(this);
      if (recorder != null) {
         recorder.beginCall(this.getStringOp(), new Object[]{values, index, port});
      }

      this.onAddStrings(values, index, port);
      if (recorder != null) {
         recorder.endCall();
      }

   }

   protected abstract void onAddStrings(String[] values, int index, NodePort port);

   public NameParam getStringSetOp() {
      assert FloatCoreModule.isAvailable(this.isValidState());

      return new NameParam(this, this.getContext().stringSetOperation());
   }

   @Override
   public void handleSetStrings(String[] values, int index, Port port) {
      this.setStrings((String[])values, index, (NodePort)port);
   }

   /**
    * Same layout as addStrings but keyed by stringSetOperation and handed to onSetStrings.
    */
   public final void setStrings(String[] values, int index, NodePort port) {
      assert FloatCoreModule.isAvailable(this.isValidState());

      ChangeRecorder recorder = ChangeRecorder.current(this);
      if (recorder != null) {
         recorder.beginCall(this.getStringSetOp(), new Object[]{values, index, port});
      }

      this.onSetStrings(values, index, port);
      if (recorder != null) {
         recorder.endCall();
      }

   }

   protected abstract void onSetStrings(String[] values, int index, NodePort port);

   public NameParam getMeterOp() {
      assert FloatCoreModule.isAvailable(this.isValidState());

      return new NameParam(this, this.getContext().meterOperation());
   }

   /**
    * Narrows the element and the placement in one step. first, second and both flags pass through
    * in their original order.
    */
   @Override
   public void handleMeter(List items, SelectableElement element, int first, int second, boolean firstFlag, boolean secondFlag, Placement placement) {
      this.applyMeter(items, (SelectableNode)element, first, second, firstFlag, secondFlag, (NodePlacement)placement);
   }

   /**
    * Seven values go into the recorded argument array in parameter order, with the ints and
    * booleans boxed.
    */
   public final void applyMeter(List items, SelectableNode node, int first, int second, boolean firstFlag, boolean secondFlag, NodePlacement placement) {
      assert FloatCoreModule.isAvailable(this.isValidState());

      ChangeRecorder recorder = ChangeRecorder.current(this);
      if (recorder != null) {
         recorder.beginCall(this.getMeterOp(), new Object[]{items, node, first, second, firstFlag, secondFlag, placement});
      }

      this.onMeter(items, node, first, second, firstFlag, secondFlag, placement);
      if (recorder != null) {
         recorder.endCall();
      }

   }

   protected abstract void onMeter(List items, SelectableNode node, int first, int second, boolean firstFlag, boolean secondFlag, NodePlacement placement);

   public NameParam getMeterBOp() {
      assert FloatCoreModule.isAvailable(this.isValidState());

      return new NameParam(this, this.getContext().meterBOperation());
   }

   @Override
   public void handleMeterB(List items, SelectableElement element, int index, double value, boolean flag, Parameterized parameters) {
      this.applyMeterB(items, (SelectableNode)element, index, value, flag, (ParameterCopy)parameters);
   }

   /**
    * The double is boxed to Double in the argument array; the ParameterCopy is stored as passed.
    */
   public final void applyMeterB(List items, SelectableNode node, int index, double value, boolean flag, ParameterCopy parameters) {
      assert FloatCoreModule.isAvailable(this.isValidState());

      ChangeRecorder recorder = ChangeRecorder.current(this);
      if (recorder != null) {
         recorder.beginCall(this.getMeterBOp(), new Object[]{items, node, index, value, flag, parameters});
      }

      this.onMeterB(items, node, index, value, flag, parameters);
      if (recorder != null) {
         recorder.endCall();
      }

   }

   protected abstract void onMeterB(List items, SelectableNode node, int index, double value, boolean flag, ParameterCopy parameters);

   public NameParam getInsertOpB() {
      assert FloatCoreModule.isAvailable(this.isValidState());

      return new NameParam(this, this.getContext().insertBOperation());
   }

   @Override
   public void handleInsertB(List items, ItemSource source, int index, double value, boolean firstFlag, boolean secondFlag, Parameterized parameters) {
      this.applyInsertB(items, (NodeItemSource)source, index, value, firstFlag, secondFlag, (ParameterCopy)parameters);
   }

   /**
    * Records seven arguments under insertBOperation, then calls onInsertB with the same values.
    */
   public final void applyInsertB(List items, NodeItemSource source, int index, double value, boolean firstFlag, boolean secondFlag, ParameterCopy parameters) {
      assert FloatCoreModule.isAvailable(this.isValidState());

      ChangeRecorder recorder = ChangeRecorder.current(this);
      if (recorder != null) {
         recorder.beginCall(this.getInsertOpB(), new Object[]{items, source, index, value, firstFlag, secondFlag, parameters});
      }

      this.onInsertB(items, source, index, value, firstFlag, secondFlag, parameters);
      if (recorder != null) {
         recorder.endCall();
      }

   }

   protected abstract void onInsertB(List items, NodeItemSource source, int index, double value, boolean firstFlag, boolean secondFlag, ParameterCopy parameters);

   public NameParam getPairIndexOp() {
      assert FloatCoreModule.isAvailable(this.isValidState());

      return new NameParam(this, this.getContext().pairIndexOperation());
   }

   @Override
   public void handlePairIndex(List items, ItemSource source, int first, int second, boolean flag, Placement placement) {
      this.applyPairIndex(items, (NodeItemSource)source, first, second, flag, (NodePlacement)placement);
   }

   /**
    * Records six arguments under pairIndexOperation, then calls onPairIndex.
    */
   public final void applyPairIndex(List items, NodeItemSource source, int first, int second, boolean flag, NodePlacement placement) {
      assert FloatCoreModule.isAvailable(this.isValidState());

      ChangeRecorder recorder = ChangeRecorder.current(this);
      if (recorder != null) {
         recorder.beginCall(this.getPairIndexOp(), new Object[]{items, source, first, second, flag, placement});
      }

      this.onPairIndex(items, source, first, second, flag, placement);
      if (recorder != null) {
         recorder.endCall();
      }

   }

   protected abstract void onPairIndex(List items, NodeItemSource source, int first, int second, boolean flag, NodePlacement placement);

   public NameParam getChangeOp() {
      assert FloatCoreModule.isAvailable(this.isValidState());

      return new NameParam(this, this.getContext().changeOperation());
   }

   @Override
   public void handleNodeItem(DocumentElement element, int index, boolean flag, Port port) {
      this.setNodeItem((NodeBase)element, index, flag, (NodePort)port);
   }

   /**
    * Records under changeOperation and forwards to onNodeItem; handleNodeItem reaches it after
    * narrowing the element to NodeBase.
    */
   public final void setNodeItem(NodeBase node, int index, boolean flag, NodePort port) {
      assert FloatCoreModule.isAvailable(this.isValidState());

      ChangeRecorder recorder = ChangeRecorder.current(this);
      if (recorder != null) {
         recorder.beginCall(this.getChangeOp(), new Object[]{node, index, flag, port});
      }

      this.onNodeItem(node, index, flag, port);
      if (recorder != null) {
         recorder.endCall();
      }

   }

   protected abstract void onNodeItem(NodeBase node, int index, boolean flag, NodePort port);

   public NameParam getReplaceOp() {
      assert FloatCoreModule.isAvailable(this.isValidState());

      return new NameParam(this, this.getContext().replaceOperation());
   }

   /**
    * Records under replaceOperation with list, index, flag and port, then calls onReplaceList.
    */
   public final void replaceList(List items, int index, boolean flag, NodePort port) {
      assert FloatCoreModule.isAvailable(this.isValidState());

      ChangeRecorder recorder = ChangeRecorder.current(this);
      if (recorder != null) {
         recorder.beginCall(this.getReplaceOp(), new Object[]{items, index, flag, port});
      }

      this.onReplaceList(items, index, flag, port);
      if (recorder != null) {
         recorder.endCall();
      }

   }

   protected abstract void onReplaceList(List items, int index, boolean flag, NodePort port);

   public NameParam getRemoveAllOp() {
      assert FloatCoreModule.isAvailable(this.isValidState());

      return new NameParam(this, this.getContext().removeAllOperation());
   }

   /**
    * Records list, index and port under removeAllOperation before calling onRemoveAllItems.
    */
   public final void removeAllItems(List items, int index, NodePort port) {
      assert FloatCoreModule.isAvailable(this.isValidState());

      ChangeRecorder recorder = ChangeRecorder.current(this);
      if (recorder != null) {
         recorder.beginCall(this.getRemoveAllOp(), new Object[]{items, index, port});
      }

      this.onRemoveAllItems(items, index, port);
      if (recorder != null) {
         recorder.endCall();
      }

   }

   protected abstract void onRemoveAllItems(List items, int index, NodePort port);

   public NameParam getSendOp() {
      assert FloatCoreModule.isAvailable(this.isValidState());

      return new NameParam(this, this.getContext().sendOperation());
   }

   /**
    * Same three-argument layout as removeAllItems, keyed by sendOperation and handed to
    * onSendItems.
    */
   public final void sendItems(List items, int index, NodePort port) {
      assert FloatCoreModule.isAvailable(this.isValidState());

      ChangeRecorder recorder = ChangeRecorder.current(this);
      if (recorder != null) {
         recorder.beginCall(this.getSendOp(), new Object[]{items, index, port});
      }

      this.onSendItems(items, index, port);
      if (recorder != null) {
         recorder.endCall();
      }

   }

   protected abstract void onSendItems(List items, int index, NodePort port);

   @Override
   public void handleStringRange(String[] values, int first, int second, boolean flag, Placement placement, RangeOptions options) {
      this.setStringRange((String[])values, first, second, flag, (NodePlacement)placement, options);
   }

   // Not recorded: forwards directly to the implementation.
   public final void setStringRange(String[] values, int first, int second, boolean flag, NodePlacement placement, RangeOptions options) {
      assert FloatCoreModule.isAvailable(this.isValidState());

      this.onStringRange(values, first, second, flag, placement, options);
   }

   protected abstract void onStringRange(String[] values, int first, int second, boolean flag, NodePlacement placement, RangeOptions options);

   public NameParam getStringDoubleOp() {
      assert FloatCoreModule.isAvailable(this.isValidState());

      return new NameParam(this, this.getContext().stringDoubleOperation());
   }

   @Override
   public void handleStringDouble(String[] values, int index, double value, boolean flag, Parameterized parameters) {
      this.applyStringDouble((String[])values, index, value, flag, (ParameterCopy)parameters);
   }

   /**
    * Records five arguments under stringDoubleOperation, with the index, value and flag boxed.
    */
   public final void applyStringDouble(String[] values, int index, double value, boolean flag, ParameterCopy parameters) {
      assert FloatCoreModule.isAvailable(this.isValidState());

      ChangeRecorder recorder = ChangeRecorder.current(this);
      if (recorder != null) {
         recorder.beginCall(this.getStringDoubleOp(), new Object[]{values, index, value, flag, parameters});
      }

      this.onStringDouble(values, index, value, flag, parameters);
      if (recorder != null) {
         recorder.endCall();
      }

   }

   protected abstract void onStringDouble(String[] values, int index, double value, boolean flag, ParameterCopy parameters);

   public NameParam getNumberOp() {
      assert FloatCoreModule.isAvailable(this.isValidState());

      return new NameParam(this, this.getContext().numberOperation());
   }

   @Override
   public void handleRemoveNumber(int index, Port port) {
      this.removeNumber(index, (NodePort)port);
   }

   /**
    * Records under numberOperation and forwards to onRemoveNumber, the counterpart of addNumber's
    * recorded call.
    */
   public final void removeNumber(int index, NodePort port) {
      assert FloatCoreModule.isAvailable(this.isValidState());

      ChangeRecorder recorder = ChangeRecorder.current(this);
      if (recorder != null) {
         recorder.beginCall(this.getNumberOp(), new Object[]{index, port});
      }

      this.onRemoveNumber(index, port);
      if (recorder != null) {
         recorder.endCall();
      }

   }

   protected abstract void onRemoveNumber(int index, NodePort port);

   public NameParam getPairOp() {
      assert FloatCoreModule.isAvailable(this.isValidState());

      return new NameParam(this, this.getContext().pairOperation());
   }

   /**
    * Both doubles are boxed in order under pairOperation before onDoublePairSet runs.
    */
   @Override
   public final void setDoublePair(double first, double second) {
      assert FloatCoreModule.isAvailable(this.isValidState());

      ChangeRecorder recorder = ChangeRecorder.current(this);
      if (recorder != null) {
         recorder.beginCall(this.getPairOp(), new Object[]{first, second});
      }

      this.onDoublePairSet(first, second);
      if (recorder != null) {
         recorder.endCall();
      }

   }

   protected abstract void onDoublePairSet(double first, double second);

   public NameParam getValueOp() {
      assert FloatCoreModule.isAvailable(this.isValidState());

      return new NameParam(this, this.getContext().valueOperation());
   }

   /**
    * Records the single boxed double under valueOperation, then calls onValueSet.
    */
   @Override
   public final void setValue(double value) {
      assert FloatCoreModule.isAvailable(this.isValidState());

      ChangeRecorder recorder = ChangeRecorder.current(this);
      if (recorder != null) {
         recorder.beginCall(this.getValueOp(), new Object[]{value});
      }

      this.onValueSet(value);
      if (recorder != null) {
         recorder.endCall();
      }

   }

   protected abstract void onValueSet(double value);

   /**
    * Builds a NodeEvent with this node as its source and sends it through fireNodeEvent.
    */
   protected void fireEventChanged() {
      this.fireNodeEvent(new NodeEvent(this));
   }

   /**
    * Listeners are notified first, then the event is recorded under nodeEventProperty every time,
    * even when no listener is registered.
    */
   protected void fireNodeEvent(NodeEvent event) {
      if (this.eventListeners != null) {
         this.eventListeners.fireEvent(event);
      }

      this.recordEvent(this.getContext().nodeEventProperty(), this, event);
   }

   /**
    * Skips the isValidState and frozen asserts that the other add methods make; the set is created
    * on first use.
    */
   @Override
   public void addEventListener(ValueListener listener) {
      assert FloatCoreModule.isAvailable(listener != null);

      if (this.eventListeners == null) {
         this.eventListeners = new EventSupport();
      }

      this.eventListeners.addListener(listener);
   }

   /**
    * Has no null guard on eventListeners, so it needs an earlier addEventListener; otherwise it
    * throws NullPointerException.
    */
   @Override
   public void removeEventListener(ValueListener listener) {
      assert FloatCoreModule.isAvailable(listener != null);

      this.eventListeners.removeListener(listener);
   }

   protected void fireMonitorChanged() {
      this.fireChangeEvent(new ChangeEvent(this));
   }

   /**
    * Same order as fireNodeEvent: listeners first, then a recordEvent call under
    * changeEventProperty.
    */
   protected void fireChangeEvent(ChangeEvent event) {
      if (this.changeListeners != null) {
         this.changeListeners.fireEvent(event);
      }

      this.recordEvent(this.getContext().changeEventProperty(), this, event);
   }

   @Override
   public void addMonitorListener(ValueListener listener) {
      assert FloatCoreModule.isAvailable(listener != null);

      if (this.changeListeners == null) {
         this.changeListeners = new EventSupport();
      }

      this.changeListeners.addListener(listener);
   }

   /**
    * Like removeEventListener, it needs an earlier addMonitorListener, because changeListeners is
    * used without a null check.
    */
   @Override
   public void removeMonitorListener(ValueListener listener) {
      assert FloatCoreModule.isAvailable(listener != null);

      this.changeListeners.removeListener(listener);
   }

   public NameParam getEventOp() {
      assert FloatCoreModule.isAvailable(this.isValidState());

      return new NameParam(this, this.getContext().eventOperation());
   }

   /**
    * Records the boxed index under eventOperation, then calls onEventIndex.
    */
   @Override
   public final void applyEventIndex(int index) {
      assert FloatCoreModule.isAvailable(this.isValidState());

      ChangeRecorder recorder = ChangeRecorder.current(this);
      if (recorder != null) {
         recorder.beginCall(this.getEventOp(), new Object[]{index});
      }

      this.onEventIndex(index);
      if (recorder != null) {
         recorder.endCall();
      }

   }

   protected abstract void onEventIndex(int index);

   /**
    * Abstract name lookups, exposed through findHostByName and findCompositeByName.
    */
   public abstract TrackNode findTrackByName(String name);

   public abstract SceneNode findSceneByName(String name);

   /**
    * Returns the instance created at field initialization; no code in this class replaces it.
    */
   public TrackSupport getTrackSupport() {
      assert FloatCoreModule.isAvailable(this.isValidState());

      return this.trackSupport;
   }

   /**
    * From here on, each override bridges an interface type to one of three sources: getRootNode,
    * getContext or asSelf.
    */
   @Override
   public DocumentRoot getRoot() {
      return this.getRootNode();
   }

   @Override
   public NodeDescriptor getDescriptor() {
      return this.getContext();
   }

   @Override
   public NodeBase getSelfNode() {
      return (NodeBase) this.asSelf();
   }

   @Override
   public RootProvider getRootProvider() {
      return this.getRootNode();
   }

   @Override
   public ContextView getContextView() {
      return this.getContext();
   }

   @Override
   public RootNodeView getRootNodeView() {
      return this.getRootNode();
   }

   @Override
   public CoreNode getCoreNode() {
      return this.asSelf();
   }

   @Override
   public RootReference getRootReference() {
      return this.getRootNode();
   }

   @Override
   public ElementDescriptor getElementDescriptor() {
      return this.getContext();
   }

   @Override
   public Indexed getIndexed() {
      return this.asSelf();
   }

   @Override
   public DeviceContentsBase getDeviceContentsBase() {
      return this.getContext();
   }

   @Override
   public DeviceSlot getDeviceSlot() {
      return this.asSelf();
   }

   @Override
   public ContextHolder getContextHolder() {
      return this.getContext();
   }

   @Override
   public SceneNode getDeviceLinkable() {
      return this.asSelf();
   }

   /**
    * Casts the SceneNode returned by asSelf to ObjectRef.
    */
   @Override
   public ObjectRef getObjectRef() {
      return (ObjectRef) this.asSelf();
   }

   @Override
   public NamedPropertyHolder getNamedPropertyHolder() {
      return this.getContext();
   }

   /**
    * Does not call super.clone. It returns whatever asSelf resolves, so callers receive the
    * resolved node rather than a new instance built here.
    */
   @Override
   public Object clone() {
      return this.asSelf();
   }

   @Override
   public CompositeElement findCompositeByName(String name) {
      return this.findSceneByName(name);
   }

   @Override
   public PluginHost findHostByName(String name) {
      return this.findTrackByName(name);
   }

   @Override
   public PluginHost getSecondInput() {
      return this.getInputB();
   }

   @Override
   public PluginHost getFirstInput() {
      return this.getInputA();
   }

   @Override
   public RootNode getValueView() {
      return this.getRootNode();
   }

   @Override
   public AuxChannel getAuxChannelElement() {
      return this.getAuxChannel();
   }

   /**
    * Returns the main channel only; the aux channel is exposed through getAuxChannelElement.
    */
   @Override
   public ChannelNode getChannel() {
      return this.getMainChannel();
   }

   /**
    * The index-based bridges delegate to sceneAt, trackAt and childAt, so they inherit those
    * assert-only bounds checks.
    */
   @Override
   public NodeBase getSceneElement(int index) {
      return this.sceneAt(index);
   }

   @Override
   public PluginHost getPrimaryHost() {
      return this.getPrimaryChild();
   }

   @Override
   public PluginHost getTrackHost(int index) {
      return this.trackAt(index);
   }

   @Override
   public NodeBase getChildElement(int index) {
      return this.childAt(index);
   }
}
