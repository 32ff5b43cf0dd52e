/*
 * Implements a channel node that owns 24 single child links, three ordered child lists and three
 * string properties, with change notification for the properties, the replaceable links and the
 * lists. Subclasses supply each linked child through a factory; initLinks calls all factories, and
 * read calls them again for links still null afterwards. Setters and list insert/remove methods
 * parent and adopt the new child, run a protected hook, notify listeners, and detach the old child
 * last. Listener lists live in static maps keyed by channel and shared by every channel, so
 * release must drop this channel's entries. Most accessors assert the owner thread.
 */
package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.ramona.core.ChildRef;
import com.drarovan.ramona.core.ConnectionParam;
import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.core.PropertyEvent;
import com.drarovan.ramona.serial.DocumentReader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Common base class for concrete implementations of Channel
 */
public abstract class AbstractChannel extends ObjectRef implements Channel {

   /**
    * Construction leaves every link field and list field null and the three properties as empty
    * strings; the children appear only when initLinks or read runs.
    */
   protected AbstractChannel() {
   }

   /**
    * Assigns the three string fields directly, skipping the equality check, the onXChanged hooks,
    * the listener maps and the non-null assertion of the setters. Example: setIdentity("Bass", "",
    * "Bass") on a channel with registered name listeners makes getName() return "Bass" without any
    * listener being told.
    */
   protected final void setIdentity(String name, String comment, String title) {
      this.name = name;
      this.comment = comment;
      this.title = title;
   }

   // === Links ===

   // Creates links for contained objects
   @Override
   protected void initLinks() {
      // The superclass part runs before any factory here. All 24 factories then run in this fixed
      // order before the first setParent, so a later factory can read earlier fields, but none of
      // those children has a parent yet.
      super.initLinks();
      primaryDevice = createPrimaryDevice();
      secondaryDevice = createSecondaryDevice();
      tertiaryDevice = createTertiaryDevice();
      sourceSlot = createSourceSlot();
      targetSlot = createTargetSlot();
      inputRouting = createInputRouting();
      outputRouting = createOutputRouting();
      monitorSetting = createMonitorSetting();
      panSetting = createPanSetting();
      volumeSetting = createVolumeSetting();
      transport = createTransport();
      volumeParameter = createVolumeParameter();
      panParameter = createPanParameter();
      muteParameter = createMuteParameter();
      soloParameter = createSoloParameter();
      armParameter = createArmParameter();
      sendParameter = createSendParameter();
      crossfadeParameter = createCrossfadeParameter();
      trimParameter = createTrimParameter();
      widthParameter = createWidthParameter();
      monitorParameter = createMonitorParameter();
      automationParameter = createAutomationParameter();
      modulationParameter = createModulationParameter();
      meterSource = createMeterSource();

      // Parents each child under its own key from the shared context. Unlike the connection
      // setters, this path calls neither adopt nor any onXChanged hook nor any listener, so
      // creation is silent.
      primaryDevice.setParent(context().primaryDeviceKey(), this);
      secondaryDevice.setParent(context().secondaryDeviceKey(), this);
      tertiaryDevice.setParent(context().tertiaryDeviceKey(), this);
      sourceSlot.setParent(context().sourceSlotKey(), this);
      targetSlot.setParent(context().targetSlotKey(), this);
      inputRouting.setParent(context().inputRoutingKey(), this);
      outputRouting.setParent(context().outputRoutingKey(), this);
      monitorSetting.setParent(context().monitorSettingKey(), this);
      panSetting.setParent(context().panSettingKey(), this);
      volumeSetting.setParent(context().volumeSettingKey(), this);
      transport.setParent(context().transportKey(), this);
      volumeParameter.setParent(context().volumeParameterKey(), this);
      panParameter.setParent(context().panParameterKey(), this);
      muteParameter.setParent(context().muteParameterKey(), this);
      soloParameter.setParent(context().soloParameterKey(), this);
      armParameter.setParent(context().armParameterKey(), this);
      sendParameter.setParent(context().sendParameterKey(), this);
      crossfadeParameter.setParent(context().crossfadeParameterKey(), this);
      trimParameter.setParent(context().trimParameterKey(), this);
      widthParameter.setParent(context().widthParameterKey(), this);
      monitorParameter.setParent(context().monitorParameterKey(), this);
      automationParameter.setParent(context().automationParameterKey(), this);
      modulationParameter.setParent(context().modulationParameterKey(), this);
      meterSource.setParent(context().meterSourceKey(), this);
   }

   // Creates primaryDevice (link)
   protected abstract PrimaryDevice createPrimaryDevice();

   // Creates secondaryDevice (link)
   protected abstract SecondaryDevice createSecondaryDevice();

   // Creates tertiaryDevice (link)
   protected abstract TertiaryDevice createTertiaryDevice();

   // Creates sourceSlot (link)
   protected abstract SourceSlot createSourceSlot();

   // Creates targetSlot (link)
   protected abstract TargetSlot createTargetSlot();

   // Creates inputRouting (link)
   protected abstract InputRouting createInputRouting();

   // Creates outputRouting (link)
   protected abstract OutputRouting createOutputRouting();

   // Creates monitorSetting (link)
   protected abstract MonitorSetting createMonitorSetting();

   // Creates panSetting (link)
   protected abstract PanSetting createPanSetting();

   // Creates volumeSetting (link)
   protected abstract VolumeSetting createVolumeSetting();

   // Creates transport (link)
   protected abstract Transport createTransport();

   // Creates volumeParameter (link)
   protected abstract Parameter createVolumeParameter();

   // Creates panParameter (link)
   protected abstract Parameter createPanParameter();

   // Creates muteParameter (link)
   protected abstract Parameter createMuteParameter();

   // Creates soloParameter (link)
   protected abstract Parameter createSoloParameter();

   // Creates armParameter (link)
   protected abstract Parameter createArmParameter();

   // Creates sendParameter (link)
   protected abstract Parameter createSendParameter();

   // Creates crossfadeParameter (link)
   protected abstract Parameter createCrossfadeParameter();

   // Creates trimParameter (link)
   protected abstract Parameter createTrimParameter();

   // Creates widthParameter (link)
   protected abstract Parameter createWidthParameter();

   // Creates monitorParameter (link)
   protected abstract Parameter createMonitorParameter();

   // Creates automationParameter (link)
   protected abstract Parameter createAutomationParameter();

   // Creates modulationParameter (link)
   protected abstract Parameter createModulationParameter();

   // Creates meterSource (link)
   protected abstract MeterSource createMeterSource();

   // Reads the document and creates any links it did not provide
   @Override
   public void read(DocumentReader reader) throws InvalidDocumentException {
      // Applies the document through the superclass first; each link that is still null afterwards
      // is created by the same factory initLinks uses and parented under the same key. Links that
      // are already non-null are kept with their current parent, so after a successful read all 24
      // link fields hold an object as long as every factory returns one.
      super.read(reader);
      // Example: if super.read left primaryDevice set, this block is skipped; if it stayed null, a
      // default from createPrimaryDevice fills the gap. As in initLinks, no adopt call, hook or
      // listener is involved.
      if (primaryDevice == null) {
         primaryDevice = createPrimaryDevice();
         primaryDevice.setParent(context().primaryDeviceKey(), this);
      }
      if (secondaryDevice == null) {
         secondaryDevice = createSecondaryDevice();
         secondaryDevice.setParent(context().secondaryDeviceKey(), this);
      }
      if (tertiaryDevice == null) {
         tertiaryDevice = createTertiaryDevice();
         tertiaryDevice.setParent(context().tertiaryDeviceKey(), this);
      }
      if (sourceSlot == null) {
         sourceSlot = createSourceSlot();
         sourceSlot.setParent(context().sourceSlotKey(), this);
      }
      if (targetSlot == null) {
         targetSlot = createTargetSlot();
         targetSlot.setParent(context().targetSlotKey(), this);
      }
      if (inputRouting == null) {
         inputRouting = createInputRouting();
         inputRouting.setParent(context().inputRoutingKey(), this);
      }
      if (outputRouting == null) {
         outputRouting = createOutputRouting();
         outputRouting.setParent(context().outputRoutingKey(), this);
      }
      if (monitorSetting == null) {
         monitorSetting = createMonitorSetting();
         monitorSetting.setParent(context().monitorSettingKey(), this);
      }
      if (panSetting == null) {
         panSetting = createPanSetting();
         panSetting.setParent(context().panSettingKey(), this);
      }
      if (volumeSetting == null) {
         volumeSetting = createVolumeSetting();
         volumeSetting.setParent(context().volumeSettingKey(), this);
      }
      if (transport == null) {
         transport = createTransport();
         transport.setParent(context().transportKey(), this);
      }
      // The twelve Parameter links follow the same fill-if-null rule; each check is independent of
      // the others, so any subset of links may come from the document and the rest are created
      // here.
      if (volumeParameter == null) {
         volumeParameter = createVolumeParameter();
         volumeParameter.setParent(context().volumeParameterKey(), this);
      }
      if (panParameter == null) {
         panParameter = createPanParameter();
         panParameter.setParent(context().panParameterKey(), this);
      }
      if (muteParameter == null) {
         muteParameter = createMuteParameter();
         muteParameter.setParent(context().muteParameterKey(), this);
      }
      if (soloParameter == null) {
         soloParameter = createSoloParameter();
         soloParameter.setParent(context().soloParameterKey(), this);
      }
      if (armParameter == null) {
         armParameter = createArmParameter();
         armParameter.setParent(context().armParameterKey(), this);
      }
      if (sendParameter == null) {
         sendParameter = createSendParameter();
         sendParameter.setParent(context().sendParameterKey(), this);
      }
      if (crossfadeParameter == null) {
         crossfadeParameter = createCrossfadeParameter();
         crossfadeParameter.setParent(context().crossfadeParameterKey(), this);
      }
      if (trimParameter == null) {
         trimParameter = createTrimParameter();
         trimParameter.setParent(context().trimParameterKey(), this);
      }
      if (widthParameter == null) {
         widthParameter = createWidthParameter();
         widthParameter.setParent(context().widthParameterKey(), this);
      }
      if (monitorParameter == null) {
         monitorParameter = createMonitorParameter();
         monitorParameter.setParent(context().monitorParameterKey(), this);
      }
      if (automationParameter == null) {
         automationParameter = createAutomationParameter();
         automationParameter.setParent(context().automationParameterKey(), this);
      }
      if (modulationParameter == null) {
         modulationParameter = createModulationParameter();
         modulationParameter.setParent(context().modulationParameterKey(), this);
      }
      if (meterSource == null) {
         meterSource = createMeterSource();
         meterSource.setParent(context().meterSourceKey(), this);
      }
   }

   // === Lifecycle ===

   // Drops all listeners registered for this channel
   @Override
   public void release() {
      // Must run on a live channel. Removes this channel's entry from each of the 17 static
      // listener maps before the superclass release; since the maps are shared by all channels and
      // keyed by the channel object, a leftover entry would keep the channel and its listeners
      // reachable through the class. Maps that were never created are null and skipped.
      assert Checks.check(!isReleased());
      if (nameListeners != null) {
         nameListeners.remove(this);
      }
      if (commentListeners != null) {
         commentListeners.remove(this);
      }
      if (titleListeners != null) {
         titleListeners.remove(this);
      }
      if (primaryDeviceListeners != null) {
         primaryDeviceListeners.remove(this);
      }
      if (secondaryDeviceListeners != null) {
         secondaryDeviceListeners.remove(this);
      }
      if (tertiaryDeviceListeners != null) {
         tertiaryDeviceListeners.remove(this);
      }
      if (sourceSlotListeners != null) {
         sourceSlotListeners.remove(this);
      }
      if (targetSlotListeners != null) {
         targetSlotListeners.remove(this);
      }
      if (inputRoutingListeners != null) {
         inputRoutingListeners.remove(this);
      }
      if (outputRoutingListeners != null) {
         outputRoutingListeners.remove(this);
      }
      if (monitorSettingListeners != null) {
         monitorSettingListeners.remove(this);
      }
      if (panSettingListeners != null) {
         panSettingListeners.remove(this);
      }
      if (volumeSettingListeners != null) {
         volumeSettingListeners.remove(this);
      }
      // The three list maps hold ObserverList values instead of ListenerList, but their entries
      // are dropped the same way, by key.
      if (deviceListListeners != null) {
         deviceListListeners.remove(this);
      }
      if (clipListListeners != null) {
         clipListListeners.remove(this);
      }
      if (sceneListListeners != null) {
         sceneListListeners.remove(this);
      }
      if (meterListeners != null) {
         meterListeners.remove(this);
      }
      super.release();
   }

   // === Context ===

   // Returns this channel wrapped by the channel context
   public ChannelNode getSelf() {
      // The cast to ChannelNode means a concrete subclass that does not implement ChannelNode
      // fails here with ClassCastException; the node is then passed to wrap as a CoreNode. The
      // result comes from the shared ChannelContext, and getObject, getNode and clone all return
      // it.
      return (ChannelNode) ChannelContext.instance.wrap((CoreNode) (ChannelNode) this);
   }

   // Returns the channel context
   public ChannelContext context() {
      // Returns the single shared ChannelContext.instance; every key used in this class for
      // parenting, events and child references comes from it, so all channels use the same keys.
      return ChannelContext.instance;
   }

   // === name property ===

   // Field for name property
   protected String name = "";

   // Listeners for name property
   private static HashMap nameListeners;

   // Returns name change event
   public PropertyEvent nameEvent() {
      // Builds a new PropertyEvent pairing this channel with the name key on every call; setName
      // asks for one only when this channel has a listener list, so unobserved changes create no
      // event.
      assert Checks.check(isOwnerThread());
      return new PropertyEvent(this, context().nameKey());
   }

   // Returns name
   public String getName() {
      assert Checks.check(isOwnerThread());
      // Starts as "" and changes only through setName or setIdentity.
      return name;
   }

   // Updates name
   @Override
   public void updateName(String docValue) {
      // Implements the supertype's update method by delegating to setName, so a value arriving as
      // a document value gets the same equality check, hook call and notification as a change made
      // in code.
      assert Checks.check(isOwnerThread());
      setName(docValue);
   }

   // Protected setter for name
   protected void setName(String name) {
      // Precondition: name is non-null, checked only with assertions enabled; with them off, null
      // throws NullPointerException at name.equals before anything changes.
      assert Checks.check(isOwnerThread());
      assert Checks.check(name != null);
      // Change is decided by equals, so passing a string equal to the current one returns without
      // hook or event. Example: field "" and setName("Lead") stores "Lead", calls
      // onNameChanged(""), then fires (nameEvent(), "Lead", "") to this channel's listeners.
      if (!name.equals(this.name)) {
         String oldName = this.name;
         this.name = name;
         // The hook runs after the field is written and before listeners, so an override already
         // sees getName() returning the new value and gets the old one as its argument.
         onNameChanged(oldName);
         // The static map is null until some channel registers a name listener, and this channel
         // may have no entry; in both cases the change goes unannounced and no event is built.
         if (nameListeners != null) {
            ListenerList listeners = (ListenerList) nameListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(nameEvent(), name, oldName);
            }
         }
      }
   }

   // Called when name changes
   protected void onNameChanged(String oldName) {
      // Empty hook for subclasses, called with the previous name.
      assert Checks.check(isOwnerThread());
   }

   // Adds name listener
   public void addNameListener(ValueListener listener) {
      // The listener must be non-null, registered on the owner thread and not on a released
      // channel; all three are assertions only. The shared map is created on first use by any
      // channel, then this channel's ListenerList on its first registration.
      assert Checks.check(listener != null);
      assert Checks.check(isOwnerThread());
      assert Checks.check(!isReleased());
      if (nameListeners == null) {
         nameListeners = new HashMap();
      }
      ListenerList listeners = (ListenerList) nameListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerList();
         nameListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }

   // Removes name listener
   public void removeNameListener(ValueListener listener) {
      // Asserts that the shared map exists; with assertions off a missing map or entry makes this
      // a no-op.
      assert Checks.check(isOwnerThread());
      assert Checks.check(nameListeners != null);
      if (nameListeners != null) {
         ListenerList listeners = (ListenerList) nameListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(listener);
            // Dropping the entry when its last listener leaves keeps the shared map from holding
            // this channel; the next addNameListener then builds a fresh ListenerList.
            if (listeners.getListenerCount() == 0) {
               nameListeners.remove(this);
            }
         }
      }
   }

   // === comment property ===

   // Field for comment property
   protected String comment = "";

   // Listeners for comment property
   private static HashMap commentListeners;

   // Returns comment change event
   public PropertyEvent commentEvent() {
      assert Checks.check(isOwnerThread());
      return new PropertyEvent(this, context().commentKey());
   }

   // Returns comment
   public String getComment() {
      assert Checks.check(isOwnerThread());
      return comment;
   }

   // Updates comment
   @Override
   public void updateComment(String docValue) {
      // Same delegation as updateName: document values reach setComment and its change detection.
      assert Checks.check(isOwnerThread());
      setComment(docValue);
   }

   // Protected setter for comment
   protected void setComment(String comment) {
      assert Checks.check(isOwnerThread());
      assert Checks.check(comment != null);
      // Same steps as setName with the comment key and map. Example: comment "" and
      // setComment("mono") runs onCommentChanged("") and fires (commentEvent(), "mono", ""); a
      // second setComment("mono") does nothing.
      if (!comment.equals(this.comment)) {
         String oldComment = this.comment;
         this.comment = comment;
         onCommentChanged(oldComment);
         if (commentListeners != null) {
            ListenerList listeners = (ListenerList) commentListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(commentEvent(), comment, oldComment);
            }
         }
      }
   }

   // Called when comment changes
   protected void onCommentChanged(String oldComment) {
      // Empty hook, called with the comment that was replaced.
      assert Checks.check(isOwnerThread());
   }

   // Adds comment listener
   public void addCommentListener(ValueListener listener) {
      assert Checks.check(listener != null);
      assert Checks.check(isOwnerThread());
      assert Checks.check(!isReleased());
      // The comment map is separate from the name map, so a comment listener is never told about
      // name changes.
      if (commentListeners == null) {
         commentListeners = new HashMap();
      }
      ListenerList listeners = (ListenerList) commentListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerList();
         commentListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }

   // Removes comment listener
   public void removeCommentListener(ValueListener listener) {
      assert Checks.check(isOwnerThread());
      assert Checks.check(commentListeners != null);
      if (commentListeners != null) {
         ListenerList listeners = (ListenerList) commentListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(listener);
            // With the last comment listener gone, the entry is removed so the static map no
            // longer references this channel.
            if (listeners.getListenerCount() == 0) {
               commentListeners.remove(this);
            }
         }
      }
   }

   // === title property ===

   // Field for title property
   protected String title = "";

   // Listeners for title property
   private static HashMap titleListeners;

   // Returns title change event
   public PropertyEvent titleEvent() {
      assert Checks.check(isOwnerThread());
      return new PropertyEvent(this, context().titleKey());
   }

   // Returns title
   public String getTitle() {
      assert Checks.check(isOwnerThread());
      return title;
   }

   // Updates title
   public void updateTitle(String docValue) {
      // Routes a document value through setTitle so title changes from documents notify listeners
      // too.
      assert Checks.check(isOwnerThread());
      setTitle(docValue);
   }

   // Protected setter for title
   protected void setTitle(String title) {
      assert Checks.check(isOwnerThread());
      assert Checks.check(title != null);
      // Example: title "" and setTitle("Drums") stores "Drums", runs onTitleChanged(""), then
      // fires (titleEvent(), "Drums", ""); passing null trips the assertion or, without
      // assertions, throws NullPointerException here.
      if (!title.equals(this.title)) {
         String oldTitle = this.title;
         this.title = title;
         onTitleChanged(oldTitle);
         if (titleListeners != null) {
            ListenerList listeners = (ListenerList) titleListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(titleEvent(), title, oldTitle);
            }
         }
      }
   }

   // Called when title changes
   protected void onTitleChanged(String oldTitle) {
      assert Checks.check(isOwnerThread());
   }

   // Adds title listener
   public void addTitleListener(ValueListener listener) {
      assert Checks.check(listener != null);
      assert Checks.check(isOwnerThread());
      assert Checks.check(!isReleased());
      if (titleListeners == null) {
         titleListeners = new HashMap();
      }
      ListenerList listeners = (ListenerList) titleListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerList();
         titleListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }

   // Removes title listener
   public void removeTitleListener(ValueListener listener) {
      assert Checks.check(isOwnerThread());
      assert Checks.check(titleListeners != null);
      if (titleListeners != null) {
         ListenerList listeners = (ListenerList) titleListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0) {
               titleListeners.remove(this);
            }
         }
      }
   }

   // === primaryDevice connection ===

   // primary device
   protected PrimaryDevice primaryDevice;

   // Listeners for primaryDevice connection
   private static HashMap primaryDeviceListeners;

   // Gets primaryDevice
   public PrimaryDevice getPrimaryDevice() {
      // Null before initLinks or read has run; afterwards it holds the factory's device or
      // whatever setPrimaryDevice installed.
      assert Checks.check(isOwnerThread());
      return primaryDevice;
   }

   // Sets primaryDevice
   protected void setPrimaryDevice(PrimaryDevice device) {
      // The device must be non-null, checked only when assertions are on; a null with assertions
      // off throws NullPointerException at device.equals before any state changes. The instanceof
      // check restates the parameter type.
      assert Checks.check(device != null);
      assert Checks.check(device instanceof PrimaryDevice);
      assert Checks.check(isOwnerThread());
      // Replacement is decided by equals: a different object that equals the current device is
      // ignored and the current one stays. Otherwise the steps run in a fixed order: store the new
      // device, parent and adopt it, call the hook with the old one, notify listeners with (new,
      // old), and only then detach the old device.
      if (!device.equals(this.primaryDevice)) {
         PrimaryDevice oldDevice = this.primaryDevice;
         this.primaryDevice = device;
         if (device != null) {
            // Parenting and adopting before the hook and listeners means both already see the new
            // device attached under the primary-device key.
            device.setParent(context().primaryDeviceKey(), this);
            adopt(device);
         }
         onPrimaryDeviceChanged(oldDevice);
         if (primaryDeviceListeners != null) {
            ListenerList listeners = (ListenerList) primaryDeviceListeners.get(this);
            if (listeners != null) {
               // Each notification builds a new ConnectionParam naming this channel and the
               // primary-device key, followed by the new and the old device.
               listeners.fireValueChanged(new ConnectionParam(this, context().primaryDeviceKey()), device, oldDevice);
            }
         }
         // Detaching comes last, so during the hook and the listener calls the old device still
         // reports this channel as parent. Example: replacing A with B leaves A attached until
         // listeners have received (B, A). Skipped when the field held null before.
         if (oldDevice != null) {
            oldDevice.setParent(null, null);
         }
      }
   }

   // Called when primaryDevice connection changes
   protected void onPrimaryDeviceChanged(PrimaryDevice device) {
      // Despite its parameter name, the hook receives the device that was replaced, possibly null,
      // while the field already holds the new one.
      assert Checks.check(isOwnerThread());
   }

   // Adds primaryDevice connection listener
   public void addPrimaryListener(ValueListener listener) {
      // Registers a listener for device replacements, which setPrimaryDevice calls with the new
      // and old device; map and list are created lazily, per channel, as for the properties.
      assert Checks.check(listener != null);
      assert Checks.check(isOwnerThread());
      assert Checks.check(!isReleased());
      if (primaryDeviceListeners == null) {
         primaryDeviceListeners = new HashMap();
      }
      ListenerList listeners = (ListenerList) primaryDeviceListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerList();
         primaryDeviceListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }

   // Removes primaryDevice connection listener
   public void removePrimaryListener(ValueListener listener) {
      assert Checks.check(listener != null);
      assert Checks.check(isOwnerThread());
      // Asserts the shared map exists; without assertions a missing map or entry leaves nothing to
      // do, and an emptied list drops this channel's entry.
      assert Checks.check(primaryDeviceListeners != null);
      if (primaryDeviceListeners != null) {
         ListenerList listeners = (ListenerList) primaryDeviceListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0) {
               primaryDeviceListeners.remove(this);
            }
         }
      }
   }

   // === secondaryDevice connection ===

   // secondary device
   protected SecondaryDevice secondaryDevice;

   // Listeners for secondaryDevice connection
   private static HashMap secondaryDeviceListeners;

   // Gets secondaryDevice
   public SecondaryDevice getSecondaryDevice() {
      assert Checks.check(isOwnerThread());
      return secondaryDevice;
   }

   // Sets secondaryDevice
   protected void setSecondaryDevice(SecondaryDevice device) {
      // Same contract as setPrimaryDevice under the secondary-device key: non-null argument,
      // replacement only when not equal to the current device, old device detached after listeners
      // run.
      assert Checks.check(device != null);
      assert Checks.check(device instanceof SecondaryDevice);
      assert Checks.check(isOwnerThread());
      if (!device.equals(this.secondaryDevice)) {
         SecondaryDevice oldDevice = this.secondaryDevice;
         this.secondaryDevice = device;
         if (device != null) {
            device.setParent(context().secondaryDeviceKey(), this);
            adopt(device);
         }
         onSecondaryDeviceChanged(oldDevice);
         if (secondaryDeviceListeners != null) {
            ListenerList listeners = (ListenerList) secondaryDeviceListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(new ConnectionParam(this, context().secondaryDeviceKey()), device, oldDevice);
            }
         }
         if (oldDevice != null) {
            // Until this line the replaced secondary device is still parented to this channel even
            // though getSecondaryDevice already returns the new one.
            oldDevice.setParent(null, null);
         }
      }
   }

   // Called when secondaryDevice connection changes
   protected void onSecondaryDeviceChanged(SecondaryDevice device) {
      // Receives the old secondary device, possibly null.
      assert Checks.check(isOwnerThread());
   }

   // Adds secondaryDevice connection listener
   public void addSecondaryListener(ValueListener listener) {
      assert Checks.check(listener != null);
      assert Checks.check(isOwnerThread());
      assert Checks.check(!isReleased());
      // Created by the first secondary-device registration of any channel; from then on the map
      // persists, and only its entries come and go.
      if (secondaryDeviceListeners == null) {
         secondaryDeviceListeners = new HashMap();
      }
      ListenerList listeners = (ListenerList) secondaryDeviceListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerList();
         secondaryDeviceListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }

   // Removes secondaryDevice connection listener
   public void removeSecondaryListener(ValueListener listener) {
      assert Checks.check(listener != null);
      assert Checks.check(isOwnerThread());
      assert Checks.check(secondaryDeviceListeners != null);
      if (secondaryDeviceListeners != null) {
         ListenerList listeners = (ListenerList) secondaryDeviceListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0) {
               secondaryDeviceListeners.remove(this);
            }
         }
      }
   }

   // === tertiaryDevice connection ===

   // tertiary device
   protected TertiaryDevice tertiaryDevice;

   // Listeners for tertiaryDevice connection
   private static HashMap tertiaryDeviceListeners;

   // Gets tertiaryDevice
   public TertiaryDevice getTertiaryDevice() {
      assert Checks.check(isOwnerThread());
      return tertiaryDevice;
   }

   // Sets tertiaryDevice
   protected void setTertiaryDevice(TertiaryDevice device) {
      assert Checks.check(device != null);
      assert Checks.check(device instanceof TertiaryDevice);
      assert Checks.check(isOwnerThread());
      // Example: tertiaryDevice is T1 and setTertiaryDevice(T2) with T2 not equal to T1 parents
      // T2, runs onTertiaryDeviceChanged(T1), fires (T2, T1), then detaches T1.
      if (!device.equals(this.tertiaryDevice)) {
         TertiaryDevice oldDevice = this.tertiaryDevice;
         this.tertiaryDevice = device;
         if (device != null) {
            device.setParent(context().tertiaryDeviceKey(), this);
            adopt(device);
         }
         onTertiaryDeviceChanged(oldDevice);
         if (tertiaryDeviceListeners != null) {
            ListenerList listeners = (ListenerList) tertiaryDeviceListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(new ConnectionParam(this, context().tertiaryDeviceKey()), device, oldDevice);
            }
         }
         if (oldDevice != null) {
            oldDevice.setParent(null, null);
         }
      }
   }

   // Called when tertiaryDevice connection changes
   protected void onTertiaryDeviceChanged(TertiaryDevice device) {
      assert Checks.check(isOwnerThread());
   }

   // Adds tertiaryDevice connection listener
   public void addTertiaryListener(ValueListener listener) {
      assert Checks.check(listener != null);
      assert Checks.check(isOwnerThread());
      assert Checks.check(!isReleased());
      if (tertiaryDeviceListeners == null) {
         tertiaryDeviceListeners = new HashMap();
      }
      ListenerList listeners = (ListenerList) tertiaryDeviceListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerList();
         tertiaryDeviceListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }

   // Removes tertiaryDevice connection listener
   public void removeTertiaryListener(ValueListener listener) {
      assert Checks.check(listener != null);
      assert Checks.check(isOwnerThread());
      assert Checks.check(tertiaryDeviceListeners != null);
      if (tertiaryDeviceListeners != null) {
         ListenerList listeners = (ListenerList) tertiaryDeviceListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0) {
               tertiaryDeviceListeners.remove(this);
            }
         }
      }
   }

   // === sourceSlot connection ===

   // sourceSlot
   protected SourceSlot sourceSlot;

   // Listeners for sourceSlot connection
   private static HashMap sourceSlotListeners;

   // Gets sourceSlot
   public SourceSlot getSourceSlot() {
      assert Checks.check(isOwnerThread());
      return sourceSlot;
   }

   // Protected setter for sourceSlot taking its base type
   protected void setSourceSlot(SourceSlotBase slot) {
      // Accepts the base type for callers that only hold a SourceSlotBase; the cast throws
      // ClassCastException for other subtypes when assertions are off, and a null passes the cast
      // and then fails inside setSourceSlotValue.
      assert Checks.check(isOwnerThread());
      assert Checks.check(slot instanceof SourceSlot);
      assert Checks.check(isOwnerThread());
      setSourceSlotValue((SourceSlot) slot);
   }

   // Internal setter for sourceSlot
   protected void setSourceSlotValue(SourceSlot slot) {
      assert Checks.check(slot != null);
      assert Checks.check(slot instanceof SourceSlot);
      assert Checks.check(isOwnerThread());
      // Same ordering as the device setters: the new slot is stored, parented and adopted, the
      // hook and listeners run, and the old slot is detached last; an equal slot changes nothing.
      if (!slot.equals(this.sourceSlot)) {
         SourceSlot oldSlot = this.sourceSlot;
         this.sourceSlot = slot;
         if (slot != null) {
            slot.setParent(context().sourceSlotKey(), this);
            adopt(slot);
         }
         onSourceSlotChanged(oldSlot);
         if (sourceSlotListeners != null) {
            ListenerList listeners = (ListenerList) sourceSlotListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(new ConnectionParam(this, context().sourceSlotKey()), slot, oldSlot);
            }
         }
         if (oldSlot != null) {
            oldSlot.setParent(null, null);
         }
      }
   }

   // Called when sourceSlot connection changes
   protected void onSourceSlotChanged(SourceSlot slot) {
      assert Checks.check(isOwnerThread());
   }

   // Adds sourceSlot connection listener
   public void addSourceSlotListener(ValueListener listener) {
      assert Checks.check(listener != null);
      assert Checks.check(isOwnerThread());
      assert Checks.check(!isReleased());
      if (sourceSlotListeners == null) {
         sourceSlotListeners = new HashMap();
      }
      ListenerList listeners = (ListenerList) sourceSlotListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerList();
         sourceSlotListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }

   // Removes sourceSlot connection listener
   public void removeSourceSlotListener(ValueListener listener) {
      assert Checks.check(listener != null);
      assert Checks.check(isOwnerThread());
      assert Checks.check(sourceSlotListeners != null);
      if (sourceSlotListeners != null) {
         ListenerList listeners = (ListenerList) sourceSlotListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0) {
               sourceSlotListeners.remove(this);
            }
         }
      }
   }

   // === targetSlot connection ===

   // targetSlot
   protected TargetSlot targetSlot;

   // Listeners for targetSlot connection
   private static HashMap targetSlotListeners;

   // Gets targetSlot
   public TargetSlot getTargetSlot() {
      assert Checks.check(isOwnerThread());
      return targetSlot;
   }

   // Sets targetSlot from its base type
   protected void setTargetSlot(TargetSlotBase slot) {
      assert Checks.check(isOwnerThread());
      assert Checks.check(slot instanceof TargetSlot);
      assert Checks.check(isOwnerThread());
      // The cast makes Java choose the setTargetSlot(TargetSlot) overload, so this call reaches
      // the concrete setter and does not call itself again.
      setTargetSlot((TargetSlot) slot);
   }

   // Sets targetSlot
   protected void setTargetSlot(TargetSlot slot) {
      assert Checks.check(slot != null);
      assert Checks.check(slot instanceof TargetSlot);
      assert Checks.check(isOwnerThread());
      // Replacement happens only when the new slot is not equal to the current one; listeners get
      // (new, old) while the old slot is still parented, and it is detached afterwards.
      if (!slot.equals(this.targetSlot)) {
         TargetSlot oldSlot = this.targetSlot;
         this.targetSlot = slot;
         if (slot != null) {
            slot.setParent(context().targetSlotKey(), this);
            adopt(slot);
         }
         onTargetSlotChanged(oldSlot);
         if (targetSlotListeners != null) {
            ListenerList listeners = (ListenerList) targetSlotListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(new ConnectionParam(this, context().targetSlotKey()), slot, oldSlot);
            }
         }
         if (oldSlot != null) {
            oldSlot.setParent(null, null);
         }
      }
   }

   // Called when targetSlot connection changes
   protected void onTargetSlotChanged(TargetSlot slot) {
      assert Checks.check(isOwnerThread());
   }

   // Adds targetSlot connection listener
   public void addTargetSlotListener(ValueListener listener) {
      assert Checks.check(listener != null);
      assert Checks.check(isOwnerThread());
      assert Checks.check(!isReleased());
      if (targetSlotListeners == null) {
         targetSlotListeners = new HashMap();
      }
      ListenerList listeners = (ListenerList) targetSlotListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerList();
         targetSlotListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }

   // Removes targetSlot connection listener
   public void removeTargetSlotListener(ValueListener listener) {
      assert Checks.check(listener != null);
      assert Checks.check(isOwnerThread());
      assert Checks.check(targetSlotListeners != null);
      if (targetSlotListeners != null) {
         ListenerList listeners = (ListenerList) targetSlotListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0) {
               targetSlotListeners.remove(this);
            }
         }
      }
   }

   // === inputRouting connection ===

   // Input routing
   protected InputRouting inputRouting;

   // Listeners for inputRouting connection
   private static HashMap inputRoutingListeners;

   // Gets inputRouting
   public InputRouting getInputRouting() {
      assert Checks.check(isOwnerThread());
      return inputRouting;
   }

   // Sets inputRouting from its base type
   protected void setInputRouting(InputRoutingBase routing) {
      assert Checks.check(isOwnerThread());
      assert Checks.check(routing instanceof InputRouting);
      assert Checks.check(isOwnerThread());
      // The cast selects the InputRouting overload below; an InputRoutingBase that is not an
      // InputRouting throws ClassCastException here when assertions are off.
      setInputRouting((InputRouting) routing);
   }

   // Sets inputRouting
   protected void setInputRouting(InputRouting routing) {
      assert Checks.check(routing != null);
      assert Checks.check(routing instanceof InputRouting);
      assert Checks.check(isOwnerThread());
      // Example: inputRouting R1 replaced by R2 stores R2, parents it under the input-routing key,
      // runs onInputRoutingChanged(R1), notifies (R2, R1), then clears R1's parent.
      if (!routing.equals(this.inputRouting)) {
         InputRouting oldRouting = this.inputRouting;
         this.inputRouting = routing;
         if (routing != null) {
            routing.setParent(context().inputRoutingKey(), this);
            adopt(routing);
         }
         onInputRoutingChanged(oldRouting);
         if (inputRoutingListeners != null) {
            ListenerList listeners = (ListenerList) inputRoutingListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(new ConnectionParam(this, context().inputRoutingKey()), routing, oldRouting);
            }
         }
         if (oldRouting != null) {
            oldRouting.setParent(null, null);
         }
      }
   }

   // Called when inputRouting connection changes
   protected void onInputRoutingChanged(InputRouting routing) {
      assert Checks.check(isOwnerThread());
   }

   // Adds inputRouting connection listener
   public void addInputRoutingListener(ValueListener listener) {
      assert Checks.check(listener != null);
      assert Checks.check(isOwnerThread());
      assert Checks.check(!isReleased());
      // The input-routing map is independent of the output-routing one, so each connection keeps
      // its own listeners.
      if (inputRoutingListeners == null) {
         inputRoutingListeners = new HashMap();
      }
      ListenerList listeners = (ListenerList) inputRoutingListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerList();
         inputRoutingListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }

   // Removes inputRouting connection listener
   public void removeInputRoutingListener(ValueListener listener) {
      assert Checks.check(listener != null);
      assert Checks.check(isOwnerThread());
      assert Checks.check(inputRoutingListeners != null);
      if (inputRoutingListeners != null) {
         ListenerList listeners = (ListenerList) inputRoutingListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0) {
               inputRoutingListeners.remove(this);
            }
         }
      }
   }

   // === outputRouting connection ===

   // Output routing
   protected OutputRouting outputRouting;

   // Listeners for outputRouting connection
   private static HashMap outputRoutingListeners;

   // Gets outputRouting
   public OutputRouting getOutputRouting() {
      assert Checks.check(isOwnerThread());
      return outputRouting;
   }

   // Sets outputRouting from its base type
   protected void setOutputRouting(OutputRoutingBase routing) {
      assert Checks.check(isOwnerThread());
      assert Checks.check(routing instanceof OutputRouting);
      assert Checks.check(isOwnerThread());
      // Overload dispatch through the cast, as for input routing.
      setOutputRouting((OutputRouting) routing);
   }

   // Sets outputRouting
   protected void setOutputRouting(OutputRouting routing) {
      assert Checks.check(routing != null);
      assert Checks.check(routing instanceof OutputRouting);
      assert Checks.check(isOwnerThread());
      // An output routing equal to the current one is ignored; otherwise the same store, parent,
      // hook, notify, detach order applies under the output-routing key.
      if (!routing.equals(this.outputRouting)) {
         OutputRouting oldRouting = this.outputRouting;
         this.outputRouting = routing;
         if (routing != null) {
            routing.setParent(context().outputRoutingKey(), this);
            adopt(routing);
         }
         onOutputRoutingChanged(oldRouting);
         if (outputRoutingListeners != null) {
            ListenerList listeners = (ListenerList) outputRoutingListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(new ConnectionParam(this, context().outputRoutingKey()), routing, oldRouting);
            }
         }
         if (oldRouting != null) {
            oldRouting.setParent(null, null);
         }
      }
   }

   // Called when outputRouting connection changes
   protected void onOutputRoutingChanged(OutputRouting routing) {
      assert Checks.check(isOwnerThread());
   }

   // Adds outputRouting connection listener
   public void addOutputRoutingListener(ValueListener listener) {
      assert Checks.check(listener != null);
      assert Checks.check(isOwnerThread());
      assert Checks.check(!isReleased());
      if (outputRoutingListeners == null) {
         outputRoutingListeners = new HashMap();
      }
      ListenerList listeners = (ListenerList) outputRoutingListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerList();
         outputRoutingListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }

   // Removes outputRouting connection listener
   public void removeOutputRoutingListener(ValueListener listener) {
      assert Checks.check(listener != null);
      assert Checks.check(isOwnerThread());
      assert Checks.check(outputRoutingListeners != null);
      if (outputRoutingListeners != null) {
         ListenerList listeners = (ListenerList) outputRoutingListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0) {
               outputRoutingListeners.remove(this);
            }
         }
      }
   }

   // === monitorSetting connection ===

   // Monitor setting
   protected MonitorSetting monitorSetting;

   // Listeners for monitorSetting connection
   private static HashMap monitorSettingListeners;

   // Gets monitorSetting
   public MonitorSetting getMonitorSetting() {
      assert Checks.check(isOwnerThread());
      return monitorSetting;
   }

   // Sets monitorSetting from its base type
   protected void setMonitorSetting(MonitorSettingBase setting) {
      assert Checks.check(isOwnerThread());
      assert Checks.check(setting instanceof MonitorSetting);
      assert Checks.check(isOwnerThread());
      setMonitorSetting((MonitorSetting) setting);
   }

   // Sets monitorSetting
   protected void setMonitorSetting(MonitorSetting setting) {
      assert Checks.check(setting != null);
      assert Checks.check(setting instanceof MonitorSetting);
      assert Checks.check(isOwnerThread());
      // Monitor setting replacement: with old S1 and new S2, onMonitorSettingChanged receives S1
      // and listeners get (S2, S1) before S1 is detached.
      if (!setting.equals(this.monitorSetting)) {
         MonitorSetting oldSetting = this.monitorSetting;
         this.monitorSetting = setting;
         if (setting != null) {
            setting.setParent(context().monitorSettingKey(), this);
            adopt(setting);
         }
         onMonitorSettingChanged(oldSetting);
         if (monitorSettingListeners != null) {
            ListenerList listeners = (ListenerList) monitorSettingListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(new ConnectionParam(this, context().monitorSettingKey()), setting, oldSetting);
            }
         }
         if (oldSetting != null) {
            oldSetting.setParent(null, null);
         }
      }
   }

   // Called when monitorSetting connection changes
   protected void onMonitorSettingChanged(MonitorSetting setting) {
      assert Checks.check(isOwnerThread());
   }

   // Adds monitorSetting connection listener
   public void addMonitorSettingListener(ValueListener listener) {
      assert Checks.check(listener != null);
      assert Checks.check(isOwnerThread());
      assert Checks.check(!isReleased());
      if (monitorSettingListeners == null) {
         monitorSettingListeners = new HashMap();
      }
      ListenerList listeners = (ListenerList) monitorSettingListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerList();
         monitorSettingListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }

   // Removes monitorSetting connection listener
   public void removeMonitorSettingListener(ValueListener listener) {
      assert Checks.check(listener != null);
      assert Checks.check(isOwnerThread());
      assert Checks.check(monitorSettingListeners != null);
      if (monitorSettingListeners != null) {
         ListenerList listeners = (ListenerList) monitorSettingListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0) {
               monitorSettingListeners.remove(this);
            }
         }
      }
   }

   // === panSetting connection ===

   // Pan setting
   protected PanSetting panSetting;

   // Listeners for panSetting connection
   private static HashMap panSettingListeners;

   // Gets panSetting
   public PanSetting getPanSetting() {
      assert Checks.check(isOwnerThread());
      return panSetting;
   }

   // Sets panSetting from its base type
   protected void setPanSetting(PanSettingBase setting) {
      assert Checks.check(isOwnerThread());
      assert Checks.check(setting instanceof PanSetting);
      assert Checks.check(isOwnerThread());
      setPanSetting((PanSetting) setting);
   }

   // Sets panSetting
   protected void setPanSetting(PanSetting setting) {
      assert Checks.check(setting != null);
      assert Checks.check(setting instanceof PanSetting);
      assert Checks.check(isOwnerThread());
      // Pan setting follows the same order; setting the current pan setting again produces no hook
      // call and no event.
      if (!setting.equals(this.panSetting)) {
         PanSetting oldSetting = this.panSetting;
         this.panSetting = setting;
         if (setting != null) {
            setting.setParent(context().panSettingKey(), this);
            adopt(setting);
         }
         onPanSettingChanged(oldSetting);
         if (panSettingListeners != null) {
            ListenerList listeners = (ListenerList) panSettingListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(new ConnectionParam(this, context().panSettingKey()), setting, oldSetting);
            }
         }
         if (oldSetting != null) {
            oldSetting.setParent(null, null);
         }
      }
   }

   // Called when panSetting connection changes
   protected void onPanSettingChanged(PanSetting setting) {
      assert Checks.check(isOwnerThread());
   }

   // Adds panSetting connection listener
   public void addPanSettingListener(ValueListener listener) {
      assert Checks.check(listener != null);
      assert Checks.check(isOwnerThread());
      assert Checks.check(!isReleased());
      if (panSettingListeners == null) {
         panSettingListeners = new HashMap();
      }
      ListenerList listeners = (ListenerList) panSettingListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerList();
         panSettingListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }

   // Removes panSetting connection listener
   public void removePanSettingListener(ValueListener listener) {
      assert Checks.check(listener != null);
      assert Checks.check(isOwnerThread());
      assert Checks.check(panSettingListeners != null);
      if (panSettingListeners != null) {
         ListenerList listeners = (ListenerList) panSettingListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0) {
               panSettingListeners.remove(this);
            }
         }
      }
   }

   // === volumeSetting connection ===

   // Volume setting
   protected VolumeSetting volumeSetting;

   // Listeners for volumeSetting connection
   private static HashMap volumeSettingListeners;

   // Gets volumeSetting
   public VolumeSetting getVolumeSetting() {
      assert Checks.check(isOwnerThread());
      return volumeSetting;
   }

   // Sets volumeSetting from its base type
   protected void setVolumeSetting(VolumeSettingBase setting) {
      assert Checks.check(isOwnerThread());
      assert Checks.check(setting instanceof VolumeSetting);
      assert Checks.check(isOwnerThread());
      setVolumeSetting((VolumeSetting) setting);
   }

   // Sets volumeSetting
   protected void setVolumeSetting(VolumeSetting setting) {
      assert Checks.check(setting != null);
      assert Checks.check(setting instanceof VolumeSetting);
      assert Checks.check(isOwnerThread());
      // Reads and writes the field without this. but with the same meaning; the volume setting is
      // replaced only when not equal to the current one.
      if (!setting.equals(volumeSetting)) {
         VolumeSetting oldSetting = volumeSetting;
         volumeSetting = setting;
         if (setting != null) {
            setting.setParent(context().volumeSettingKey(), this);
            adopt(setting);
         }
         onVolumeSettingChanged(oldSetting);
         if (volumeSettingListeners != null) {
            ListenerList listeners = (ListenerList) volumeSettingListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(new ConnectionParam(this, context().volumeSettingKey()), setting, oldSetting);
            }
         }
         if (oldSetting != null) {
            oldSetting.setParent(null, null);
         }
      }
   }

   // Called when volumeSetting connection changes
   protected void onVolumeSettingChanged(VolumeSetting setting) {
      assert Checks.check(isOwnerThread());
   }

   // Adds volumeSetting connection listener
   public void addVolumeSettingListener(ValueListener listener) {
      assert Checks.check(listener != null);
      assert Checks.check(isOwnerThread());
      assert Checks.check(!isReleased());
      if (volumeSettingListeners == null) {
         volumeSettingListeners = new HashMap();
      }
      ListenerList listeners = (ListenerList) volumeSettingListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerList();
         volumeSettingListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }

   // Removes volumeSetting connection listener
   public void removeVolumeSettingListener(ValueListener listener) {
      assert Checks.check(listener != null);
      assert Checks.check(isOwnerThread());
      assert Checks.check(volumeSettingListeners != null);
      if (volumeSettingListeners != null) {
         ListenerList listeners = (ListenerList) volumeSettingListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0) {
               volumeSettingListeners.remove(this);
            }
         }
      }
   }

   // === devices connection ===

   // Device chain
   protected List devices;

   // Listeners for devices connection
   private static HashMap deviceListListeners;

   // Returns read-only list containing all objects
   public List getDevices() {
      assert Checks.check(isOwnerThread());
      // Never returns null: with no list yet, the shared immutable empty list; otherwise a
      // read-only view over the live list, so later inserts and removals show through it. After
      // clearDevices drops the list, a view obtained earlier still points at the old list object.
      return devices == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(devices);
   }

   // Returns reference to devices connection
   public ChildRef deviceListRef() {
      assert Checks.check(isOwnerThread());
      // Builds a new ChildRef naming this channel and the device-list key; the observer methods
      // pass it to identify the list.
      return new ChildRef(this, context().deviceListKey());
   }

   // Returns number of objects
   public int getDeviceCount() {
      assert Checks.check(isOwnerThread());
      // 0 while the list has never been created or after clearDevices set it back to null.
      return (devices == null ? 0 : devices.size());
   }

   // Returns object at specified index
   public Device getDevice(int index) {
      // Index must be in [0, getDeviceCount()); with assertions off an out-of-range index throws
      // IndexOutOfBoundsException from the list, or NullPointerException when no list exists yet.
      assert Checks.check(index >= 0);
      assert Checks.check(index < getDeviceCount());
      assert Checks.check(isOwnerThread());
      return (Device) devices.get(index);
   }

   // Returns index of object or -1 if it is not there
   public int indexOfDevice(DeviceBase device) {
      assert Checks.check(device != null);
      assert Checks.check(device instanceof Device);
      assert Checks.check(isOwnerThread());
      // Uses the list's indexOf, so the match is by equals and the first equal device wins; -1
      // also when the list has never been created.
      return (devices == null ? -1 : devices.indexOf(device));
   }

   // Adds object at specified index
   public void addDevice(Device device, int index) {
      assert Checks.check(isOwnerThread());
      // Routes through insertDevice, which does the null check and all notification.
      insertDevice(device, index);
   }

   // Adds object at the end of list
   public final void addDevice(Device device) {
      assert Checks.check(isOwnerThread());
      // Appends by inserting at the current count: with 3 devices the new one goes to index 3.
      // Being final, it always goes through the overridable addDevice(Device, int).
      addDevice(device, getDeviceCount());
   }

   // Removes object
   public void removeDevice(Device device, boolean delete) {
      assert Checks.check(isOwnerThread());
      // Finds the index with indexOf and hands both to removeDeviceAt; the device must be present
      // in the list, and removeDeviceAt asserts the resulting index is valid.
      removeDeviceAt(device, devices.indexOf(device), delete);
   }

   // Insert method for devices connection
   public void insertDevice(Device device, int index) {
      // The null check throws IllegalArgumentException even with assertions disabled, unlike the
      // remaining preconditions.
      if (device == null) {
         throw new IllegalArgumentException();
      }
      // Preconditions: the device is not already in the list and has no parent, so it must be
      // detached from any other owner first; index may equal the count, which appends.
      assert Checks.check(devices == null || !devices.contains(device));
      assert Checks.check(device.getParent() == null);
      assert Checks.check(index >= 0 && index <= getDeviceCount());
      assert Checks.check(isOwnerThread());
      // The list is created lazily on the first insert, matching getDeviceCount treating null as
      // empty.
      if (devices == null) {
         devices = new ArrayList();
      }
      // notifyAdding runs before the list changes, so whatever it reaches still sees the list
      // without the new device and with the old index positions.
      notifyAdding(context().deviceListKey(), this, device, index);
      devices.add(index, device);
      // After insertion the device is parented under the device-list key and adopted, and only
      // then are observers told of one insertion at index; e.g. inserting into [A, B] at 1 gives
      // [A, new, B] and fireInserted(ref, 1, 1).
      device.setParent(context().deviceListKey(), this);
      adopt(device);
      if (deviceListListeners != null) {
         ObserverList observers = (ObserverList) deviceListListeners.get(this);
         if (observers != null) {
            observers.fireInserted(new ChildRef(this, context().deviceListKey()), index, 1);
         }
      }
   }

   // Remove method for devices connection
   protected void removeDeviceAt(Device device, int index, boolean delete) {
      // Preconditions: the device sits at exactly index and has this channel as parent; all are
      // assertions only.
      assert Checks.check(device != null);
      assert Checks.check(devices != null);
      assert Checks.check(devices.contains(device));
      assert Checks.check(device.getParent() == this);
      assert Checks.check(index >= 0 && index < devices.size());
      assert Checks.check(((Device) devices.get(index)).equals(device));
      assert Checks.check(isOwnerThread());
      // Both notifications happen before the removal, so notifyRemoving and the observers still
      // find the device at index; the delete flag is passed only to notifyRemoving.
      notifyRemoving(context().deviceListKey(), this, device, index, delete);
      if (deviceListListeners != null) {
         ObserverList observers = (ObserverList) deviceListListeners.get(this);
         if (observers != null) {
            observers.fireRemoved(new ChildRef(this, context().deviceListKey()), index, 1);
         }
      }
      // The element is removed by index, then detached; e.g. removing B from [A, B, C] fires
      // fireRemoved(ref, 1, 1) and leaves [A, C] with B's parent cleared.
      devices.remove(index);
      device.setParent(null, null);
   }

   // Clear method for devices connection
   protected void clearDevices() {
      assert Checks.check(isOwnerThread());
      // An empty or missing list returns at once with no events.
      if (devices != null && !devices.isEmpty()) {
         if (deviceListListeners != null) {
            ObserverList observers = (ObserverList) deviceListListeners.get(this);
            if (observers != null) {
               // A single ranged event covers all devices: with 5 devices, fireRemoved(ref, 0, 5).
               // Unlike removeDeviceAt, no notifyRemoving call and no delete flag are involved.
               observers.fireRemoved(new ChildRef(this, context().deviceListKey()), 0, devices.size());
            }
         }
         for (Device device : (List<Device>) devices) {
            device.setParent(null, null);
         }
         // Resetting to null rather than clearing makes getDeviceCount return 0 and getDevices
         // return the empty list; the next insert creates a new list.
         devices = null;
      }
   }

   // Adds devices connection listener
   public void addDeviceListListener(Observer observer) {
      // Observers, unlike value listeners, are stored in an ObserverList and registered together
      // with this list's ChildRef.
      assert Checks.check(observer != null);
      assert Checks.check(isOwnerThread());
      assert Checks.check(!isReleased());
      if (deviceListListeners == null) {
         deviceListListeners = new HashMap();
      }
      ObserverList observers = (ObserverList) deviceListListeners.get(this);
      if (observers == null) {
         observers = new ObserverList();
         deviceListListeners.put(this, observers);
      }
      observers.addObserver(deviceListRef(), observer);
   }

   // Removes devices connection listener
   public void removeDeviceListListener(Observer observer) {
      assert Checks.check(observer != null);
      assert Checks.check(isOwnerThread());
      assert Checks.check(deviceListListeners != null);
      if (deviceListListeners != null) {
         ObserverList observers = (ObserverList) deviceListListeners.get(this);
         if (observers != null) {
            observers.removeObserver(deviceListRef(), observer);
            // The entry is removed once the ObserverList is empty, so the shared map stops
            // referencing this channel.
            if (observers.isEmpty()) {
               deviceListListeners.remove(this);
            }
         }
      }
   }

   // === clips connection ===

   // List of clips
   protected List clips;

   // Listeners for clips connection
   private static HashMap clipListListeners;

   // Returns read-only list containing all objects
   public List getClips() {
      assert Checks.check(isOwnerThread());
      // Same view semantics as getDevices, over the clip list.
      return clips == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(clips);
   }

   // Returns reference to clips connection
   public ChildRef clipListRef() {
      assert Checks.check(isOwnerThread());
      return new ChildRef(this, context().clipListKey());
   }

   // Returns number of objects
   public int getClipCount() {
      assert Checks.check(isOwnerThread());
      return (clips == null ? 0 : clips.size());
   }

   // Returns object at specified index
   public Clip getClip(int index) {
      assert Checks.check(index >= 0);
      assert Checks.check(index < getClipCount());
      assert Checks.check(isOwnerThread());
      return (Clip) clips.get(index);
   }

   // Returns index of object or -1 if it is not there
   public int indexOfClip(ClipBase clip) {
      assert Checks.check(clip != null);
      assert Checks.check(clip instanceof Clip);
      assert Checks.check(isOwnerThread());
      return (clips == null ? -1 : clips.indexOf(clip));
   }

   // Adds object at specified index
   public void addClip(Clip clip, int index) {
      assert Checks.check(isOwnerThread());
      insertClip(clip, index);
   }

   // Adds object at the end of list
   public final void addClip(Clip clip) {
      assert Checks.check(isOwnerThread());
      // Appends: with an empty clip list the clip goes to index 0.
      addClip(clip, getClipCount());
   }

   // Removes object
   public void removeClip(Clip clip, boolean delete) {
      assert Checks.check(isOwnerThread());
      removeClipAt(clip, clips.indexOf(clip), delete);
   }

   // Insert method for clips connection
   public void insertClip(Clip clip, int index) {
      // A null clip throws IllegalArgumentException whether or not assertions run.
      if (clip == null) {
         throw new IllegalArgumentException();
      }
      assert Checks.check(clips == null || !clips.contains(clip));
      assert Checks.check(clip.getParent() == null);
      assert Checks.check(index >= 0 && index <= getClipCount());
      assert Checks.check(isOwnerThread());
      if (clips == null) {
         clips = new ArrayList();
      }
      // Order matches insertDevice: notifyAdding, list insertion, parenting, adopt, then one
      // observer insertion event at index.
      notifyAdding(context().clipListKey(), this, clip, index);
      clips.add(index, clip);
      clip.setParent(context().clipListKey(), this);
      adopt(clip);
      if (clipListListeners != null) {
         ObserverList observers = (ObserverList) clipListListeners.get(this);
         if (observers != null) {
            observers.fireInserted(new ChildRef(this, context().clipListKey()), index, 1);
         }
      }
   }

   // Remove method for clips connection
   protected void removeClipAt(Clip clip, int index, boolean delete) {
      assert Checks.check(clip != null);
      assert Checks.check(clips != null);
      assert Checks.check(clips.contains(clip));
      assert Checks.check(clip.getParent() == this);
      assert Checks.check(index >= 0 && index < clips.size());
      assert Checks.check(((Clip) clips.get(index)).equals(clip));
      assert Checks.check(isOwnerThread());
      // Notifications precede removal, so removing the clip at index 0 of [X, Y] reports index 0
      // while X is still there, then leaves [Y].
      notifyRemoving(context().clipListKey(), this, clip, index, delete);
      if (clipListListeners != null) {
         ObserverList observers = (ObserverList) clipListListeners.get(this);
         if (observers != null) {
            observers.fireRemoved(new ChildRef(this, context().clipListKey()), index, 1);
         }
      }
      clips.remove(index);
      clip.setParent(null, null);
   }

   // Clear method for clips connection
   protected void clearClips() {
      assert Checks.check(isOwnerThread());
      if (clips != null && !clips.isEmpty()) {
         if (clipListListeners != null) {
            ObserverList observers = (ObserverList) clipListListeners.get(this);
            if (observers != null) {
               // One ranged removal for all clips, e.g. 2 clips give fireRemoved(ref, 0, 2);
               // afterwards every clip is unparented and the list is dropped.
               observers.fireRemoved(new ChildRef(this, context().clipListKey()), 0, clips.size());
            }
         }
         for (Clip clip : (List<Clip>) clips) {
            clip.setParent(null, null);
         }
         clips = null;
      }
   }

   // Adds clips connection listener
   public void addClipListListener(Observer observer) {
      assert Checks.check(observer != null);
      assert Checks.check(isOwnerThread());
      assert Checks.check(!isReleased());
      if (clipListListeners == null) {
         clipListListeners = new HashMap();
      }
      ObserverList observers = (ObserverList) clipListListeners.get(this);
      if (observers == null) {
         observers = new ObserverList();
         clipListListeners.put(this, observers);
      }
      observers.addObserver(clipListRef(), observer);
   }

   // Removes clips connection listener
   public void removeClipListListener(Observer observer) {
      assert Checks.check(observer != null);
      assert Checks.check(isOwnerThread());
      assert Checks.check(clipListListeners != null);
      if (clipListListeners != null) {
         ObserverList observers = (ObserverList) clipListListeners.get(this);
         if (observers != null) {
            observers.removeObserver(clipListRef(), observer);
            if (observers.isEmpty()) {
               clipListListeners.remove(this);
            }
         }
      }
   }

   // === scenes connection ===

   // List of scenes
   protected List scenes;

   // Listeners for scenes connection
   private static HashMap sceneListListeners;

   // Returns read-only list containing all objects
   public List getScenes() {
      assert Checks.check(isOwnerThread());
      // Never null; a read-only view of the scene list or the shared empty list.
      return scenes == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(scenes);
   }

   // Returns reference to scenes connection
   public ChildRef sceneListRef() {
      assert Checks.check(isOwnerThread());
      return new ChildRef(this, context().sceneListKey());
   }

   // Returns number of objects
   public int getSceneCount() {
      assert Checks.check(isOwnerThread());
      return (scenes == null ? 0 : scenes.size());
   }

   // Returns object at specified index
   public Scene getScene(int index) {
      assert Checks.check(index >= 0);
      assert Checks.check(index < getSceneCount());
      assert Checks.check(isOwnerThread());
      return (Scene) scenes.get(index);
   }

   // Returns index of object or -1 if it is not there
   public int indexOfScene(SceneBase scene) {
      assert Checks.check(scene != null);
      assert Checks.check(scene instanceof Scene);
      assert Checks.check(isOwnerThread());
      return (scenes == null ? -1 : scenes.indexOf(scene));
   }

   // Adds object at specified index
   public void addScene(Scene scene, int index) {
      assert Checks.check(isOwnerThread());
      insertScene(scene, index);
   }

   // Adds object at the end of list
   public final void addScene(Scene scene) {
      assert Checks.check(isOwnerThread());
      // Appends at getSceneCount(), e.g. at index 4 when four scenes exist.
      addScene(scene, getSceneCount());
   }

   // Removes object
   public void removeScene(Scene scene, boolean delete) {
      assert Checks.check(isOwnerThread());
      removeSceneAt(scene, scenes.indexOf(scene), delete);
   }

   // Insert method for scenes connection
   public void insertScene(Scene scene, int index) {
      // Rejects null with IllegalArgumentException independent of assertions; the scene must also
      // be parentless and absent from the list.
      if (scene == null) {
         throw new IllegalArgumentException();
      }
      assert Checks.check(scenes == null || !scenes.contains(scene));
      assert Checks.check(scene.getParent() == null);
      assert Checks.check(index >= 0 && index <= getSceneCount());
      assert Checks.check(isOwnerThread());
      if (scenes == null) {
         scenes = new ArrayList();
      }
      notifyAdding(context().sceneListKey(), this, scene, index);
      scenes.add(index, scene);
      scene.setParent(context().sceneListKey(), this);
      adopt(scene);
      if (sceneListListeners != null) {
         ObserverList observers = (ObserverList) sceneListListeners.get(this);
         if (observers != null) {
            observers.fireInserted(new ChildRef(this, context().sceneListKey()), index, 1);
         }
      }
   }

   // Remove method for scenes connection
   protected void removeSceneAt(Scene scene, int index, boolean delete) {
      assert Checks.check(scene != null);
      assert Checks.check(scenes != null);
      assert Checks.check(scenes.contains(scene));
      assert Checks.check(scene.getParent() == this);
      assert Checks.check(index >= 0 && index < scenes.size());
      assert Checks.check(((Scene) scenes.get(index)).equals(scene));
      assert Checks.check(isOwnerThread());
      // Example: removing the last of three scenes uses index 2 and fires fireRemoved(ref, 2, 1)
      // before the list shrinks to two.
      notifyRemoving(context().sceneListKey(), this, scene, index, delete);
      if (sceneListListeners != null) {
         ObserverList observers = (ObserverList) sceneListListeners.get(this);
         if (observers != null) {
            observers.fireRemoved(new ChildRef(this, context().sceneListKey()), index, 1);
         }
      }
      scenes.remove(index);
      scene.setParent(null, null);
   }

   // Clear method for scenes connection
   protected void clearScenes() {
      assert Checks.check(isOwnerThread());
      if (scenes != null && !scenes.isEmpty()) {
         if (sceneListListeners != null) {
            ObserverList observers = (ObserverList) sceneListListeners.get(this);
            if (observers != null) {
               // Reports all scenes as one removed range starting at 0, then unparents each and
               // resets the list to null.
               observers.fireRemoved(new ChildRef(this, context().sceneListKey()), 0, scenes.size());
            }
         }
         for (Scene scene : (List<Scene>) scenes) {
            scene.setParent(null, null);
         }
         scenes = null;
      }
   }

   // Adds scenes connection listener
   public void addSceneListListener(Observer observer) {
      assert Checks.check(observer != null);
      assert Checks.check(isOwnerThread());
      assert Checks.check(!isReleased());
      if (sceneListListeners == null) {
         sceneListListeners = new HashMap();
      }
      ObserverList observers = (ObserverList) sceneListListeners.get(this);
      if (observers == null) {
         observers = new ObserverList();
         sceneListListeners.put(this, observers);
      }
      observers.addObserver(sceneListRef(), observer);
   }

   // Removes scenes connection listener
   public void removeSceneListListener(Observer observer) {
      assert Checks.check(observer != null);
      assert Checks.check(isOwnerThread());
      assert Checks.check(sceneListListeners != null);
      if (sceneListListeners != null) {
         ObserverList observers = (ObserverList) sceneListListeners.get(this);
         if (observers != null) {
            observers.removeObserver(sceneListRef(), observer);
            if (observers.isEmpty()) {
               sceneListListeners.remove(this);
            }
         }
      }
   }

   // === transport link ===

   // Transport
   protected Transport transport;

   // Gets transport
   public Transport getTransport() {
      // No owner-thread assertion and no setter or listener: within this class the field is
      // assigned only by initLinks and read, so it stays null until one of them has run.
      return transport;
   }

   // === volumeParameter link ===

   // Volume
   protected Parameter volumeParameter;

   // Gets volumeParameter
   public Parameter getVolumeParameter() {
      // Like the other eleven Parameter getters below, returns the link created by its factory
      // unless a subclass reassigns the protected field.
      return volumeParameter;
   }

   // === panParameter link ===

   // Pan
   protected Parameter panParameter;

   // Gets panParameter
   public Parameter getPanParameter() {
      return panParameter;
   }

   // === muteParameter link ===

   // Mute
   protected Parameter muteParameter;

   // Gets muteParameter
   public Parameter getMuteParameter() {
      return muteParameter;
   }

   // === soloParameter link ===

   // Solo
   protected Parameter soloParameter;

   // Gets soloParameter
   public Parameter getSoloParameter() {
      return soloParameter;
   }

   // === armParameter link ===

   // Arm
   protected Parameter armParameter;

   // Gets armParameter
   public Parameter getArmParameter() {
      return armParameter;
   }

   // === sendParameter link ===

   // Generic send
   protected Parameter sendParameter;

   // Gets sendParameter
   public Parameter getSendParameter() {
      return sendParameter;
   }

   // === crossfadeParameter link ===

   // Crossfade
   protected Parameter crossfadeParameter;

   // Gets crossfadeParameter
   public Parameter getCrossfadeParameter() {
      return crossfadeParameter;
   }

   // === trimParameter link ===

   // Trim
   protected Parameter trimParameter;

   // Gets trimParameter
   public Parameter getTrimParameter() {
      return trimParameter;
   }

   // === widthParameter link ===

   // Width
   protected Parameter widthParameter;

   // Gets widthParameter
   public Parameter getWidthParameter() {
      return widthParameter;
   }

   // === monitorParameter link ===

   // Monitor button
   protected Parameter monitorParameter;

   // Gets monitorParameter
   public Parameter getMonitorParameter() {
      return monitorParameter;
   }

   // === automationParameter link ===

   // Automation button
   protected Parameter automationParameter;

   // Gets automationParameter
   public Parameter getAutomationParameter() {
      return automationParameter;
   }

   // === modulationParameter link ===

   // Modulation button
   protected Parameter modulationParameter;

   // Gets modulationParameter
   public Parameter getModulationParameter() {
      return modulationParameter;
   }

   // === meterSource connection ===

   // meterSource
   protected MeterSource meterSource;

   // Listeners for meterSource connection
   private static HashMap meterListeners;

   // Gets meterSource
   public MeterSource getMeterSource() {
      assert Checks.check(isOwnerThread());
      return meterSource;
   }

   // Sets meterSource from its base type
   public void setMeterSource(MeterSourceBase source) {
      // Public, unlike the other base-type setters; the cast picks the protected MeterSource
      // overload below, and a MeterSourceBase of another kind throws ClassCastException when
      // assertions are off.
      assert Checks.check(isOwnerThread());
      assert Checks.check(source instanceof MeterSource);
      assert Checks.check(isOwnerThread());
      setMeterSource((MeterSource) source);
   }

   // Sets meterSource
   protected void setMeterSource(MeterSource source) {
      assert Checks.check(source != null);
      assert Checks.check(source instanceof MeterSource);
      assert Checks.check(isOwnerThread());
      // Same replace order as the other connections under the meter-source key: with old M1 and
      // new M2, onMeterSourceChanged(M1) runs, listeners get (M2, M1), then M1 is detached.
      if (!source.equals(this.meterSource)) {
         MeterSource oldSource = this.meterSource;
         this.meterSource = source;
         if (source != null) {
            source.setParent(context().meterSourceKey(), this);
            adopt(source);
         }
         onMeterSourceChanged(oldSource);
         if (meterListeners != null) {
            ListenerList listeners = (ListenerList) meterListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(new ConnectionParam(this, context().meterSourceKey()), source, oldSource);
            }
         }
         if (oldSource != null) {
            oldSource.setParent(null, null);
         }
      }
   }

   // Called when meterSource connection changes
   protected void onMeterSourceChanged(MeterSource source) {
      assert Checks.check(isOwnerThread());
   }

   // Adds meterSource connection listener
   public void addMeterListener(ValueListener listener) {
      assert Checks.check(listener != null);
      assert Checks.check(isOwnerThread());
      assert Checks.check(!isReleased());
      if (meterListeners == null) {
         meterListeners = new HashMap();
      }
      ListenerList listeners = (ListenerList) meterListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerList();
         meterListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }

   // Removes meterSource connection listener
   public void removeMeterListener(ValueListener listener) {
      assert Checks.check(listener != null);
      assert Checks.check(isOwnerThread());
      assert Checks.check(meterListeners != null);
      if (meterListeners != null) {
         ListenerList listeners = (ListenerList) meterListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0) {
               meterListeners.remove(this);
            }
         }
      }
   }

   // === Events ===

   // Change event listeners
   protected EventDispatcher changeListeners;

   // Fires change event
   protected void fireChange() {
      // Wraps this channel in a new ChangeEvent and sends it through fireEvent.
      fireEvent(new ChangeEvent(this));
   }

   // Fires a change event
   protected void fireEvent(ChangeEvent event) {
      // Local listeners are called first, if any were added; the context-level notifyEvent under
      // the change key runs in every case, even with no local listeners.
      if (changeListeners != null) {
         changeListeners.fireEvent(event);
      }
      notifyEvent(context().changeKey(), this, event);
   }

   // Add a change event listener
   @Override
   public void addChangeListener(ValueListener listener) {
      // Creates the dispatcher on first registration; unlike the property and connection listener
      // methods, there is no owner-thread or released-state assertion here, and the dispatcher is
      // an instance field, not a shared static map.
      assert Checks.check(listener != null);
      if (changeListeners == null) {
         changeListeners = new EventDispatcher();
      }
      changeListeners.addListener(listener);
   }

   // Remove a change event listener
   @Override
   public void removeChangeListener(ValueListener listener) {
      assert Checks.check(listener != null);
      // Requires that addChangeListener ran earlier on this channel: before that changeListeners
      // is null and this line throws NullPointerException.
      changeListeners.removeListener(listener);
   }

   // === Accessors for base types ===

   @Override
   public ObjectRef getObject() {
      // getObject, getNode and clone all return the value of getSelf(), the node as wrapped by the
      // channel context.
      return getSelf();
   }

   /**
    * getObjectContext and getNodeContext both return the shared channel context, which serves as
    * both kinds of context.
    */
   @Override
   public ObjectContext getObjectContext() {
      return context();
   }

   @Override
   public CoreNode getNode() {
      return getSelf();
   }

   @Override
   public NodeContext getNodeContext() {
      return context();
   }

   /**
    * Returns getSelf() instead of calling Object.clone, so this class performs no field-by-field
    * copy of the channel itself.
    */
   @Override
   public Object clone() {
      return getSelf();
   }

   /**
    * Exposes the meter source under its base type by returning getMeterSource(), which asserts the
    * owner thread.
    */
   @Override
   public MeterSourceBase getBaseMeterSource() {
      return getMeterSource();
   }

}
