/*
 * Holds the recorded state of a device node: a set of owned sub-objects such as the mixer,
 * transport and banks, plus scalar and link values, each tied to a change recorder and its own
 * listener list. Subclasses supply every sub-object through abstract create methods. initBanks
 * builds and binds all of them, attach and load rebuild only the mixer and remote controls, and
 * restore fills in whichever of the others are still null. Every recorded scalar follows one
 * chain: a final set method opens a ChangeRecorder entry when one exists, apply forwards to
 * applyChange, and applyChange ignores an equal value; otherwise it records the change, stores the
 * value, calls the on...Changed hook with the old value and notifies its listener list if one has
 * been created. Link values and the slot bank skip the ChangeRecorder step, and several listener
 * lists are named after a different value than the one they carry.
 */
package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.flt.document.core.iface.NodeHandle;
import com.drarovan.flt.document.core.master.device.Device;
import com.drarovan.flt.document.core.master.device.PreviousDevice;
import com.drarovan.flt.document.core.master.device.Transport;
import com.drarovan.ramona.core.BooleanParameterRef;
import com.drarovan.ramona.core.ChangeRecorder;
import com.drarovan.ramona.core.ConnectionParam;
import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.NameParam;
import com.drarovan.ramona.core.NumericParam;
import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.core.PlayModeParam;
import com.drarovan.ramona.serial.DocumentReader;

/**
 * Base for a device object bound to DeviceSchema.INSTANCE. It creates and owns its sub-objects through
 * the create... factories and keeps a set of recorded values. Each value has a ref getter, a final
 * setter, overridable apply and on...Changed hooks, and a lazily created listener list.
 */
public abstract class AbstractDeviceBase extends DeviceObjectBase implements DisplayNameValue {
  /**
   * Created in initBanks and again in attach and load, which assert it is null first; it is bound
   * under mixerKey with this object as owner.
   */
  protected Mixer mixer;
  protected Transport transport;
  protected Automation automation;
  /**
   * Created on the first addActiveListener call and notified by applyActiveChange; while it is
   * null, changes to the active flag notify nobody.
   */
  protected ListenerList activeListeners;
  /**
   * Read by isBypassed and written through setActive; starts false.
   */
  protected boolean active = false;
  /**
   * Carries changes of the bypassed flag, not of active; filled through addTransportListener and
   * fired by applyBypassedChange.
   */
  protected ListenerList activeChangeListeners;
  protected boolean bypassed = false;
  protected TrackRoute trackRoute;
  protected SendBank sendBank;
  protected MacroBank macroBank;
  protected ItemBank clipBank;
  protected SceneBank sceneBank;
  protected ItemBank deviceChain;
  protected NoteInput noteInput;
  /**
   * Notified by applyPlayModeChange; filled through addPlayModeListener.
   */
  protected ListenerList modeListeners;
  /**
   * Starts as CLIPS and must stay non-null, because applyPlayModeChange calls equals on the
   * incoming value.
   */
  protected PlayMode playMode = PlayMode.CLIPS;
  /**
   * Carries channel strip changes, fired by setChannelStrip and filled through addParentListener.
   */
  protected ListenerList playModeListeners;
  /**
   * Set either by initChannelStrip, which records nothing, or by setChannelStrip, which records
   * the change and notifies listeners.
   */
  protected SceneNode channelStrip;
  protected ClipLauncher clipLauncher;
  protected Detector groupTrack;
  /**
   * Carries parent device changes; filled through addGroupListener.
   */
  protected ListenerList groupListeners;
  protected Device parentDevice;
  /**
   * Carries next device changes; filled through addNextDeviceListener.
   */
  protected ListenerList parentListeners;
  protected Device nextDevice;
  /**
   * Carries previous device changes; filled through addPreviousDeviceListener.
   */
  protected ListenerList nextDeviceListeners;
  protected PreviousDevice previousDevice;
  /**
   * Carries index changes; filled through addIndexListener.
   */
  protected ListenerList previousDeviceListeners;
  protected int index = 0;
  /**
   * Carries enabled changes; filled through addEnabledListener.
   */
  protected ListenerList indexListeners;
  protected boolean enabled = true;
  /**
   * Carries visible changes; filled through addVisibleListener.
   */
  protected ListenerList enabledListeners;
  protected boolean visible = true;
  /**
   * Carries slot bank replacements; filled through addGroupTrackListener.
   */
  protected ListenerList visibleListeners;
  protected SlotBank slotBank;
  /**
   * Carries expanded changes; filled through addExpandedListener.
   */
  protected ListenerList slotListeners;
  protected boolean expanded = true;
  protected ListenerList expandedListeners;
  protected boolean pinned = true;
  /**
   * Carries page size changes; filled through addPageSizeListener.
   */
  protected ListenerList pinnedListeners;
  /**
   * Starts at 120 and is changed through setPageSize.
   */
  protected int pageSize = 120;
  /**
   * Returned by getRemoteControls and getRemoteControlsRef; the remoteControls field is reached
   * through getRemoteControlsBank.
   */
  protected PageSizeBank pageSizeBank;
  protected RemoteControls remoteControls;
  /**
   * Carries selected index changes; filled through addSelectedIndexListener.
   */
  protected ListenerList pageSizeListeners;
  protected int selectedIndex = 0;
  
  protected AbstractDeviceBase() {
  }
  
  /**
   * Stores the strip directly, with no recordChange call, no onChannelStripChanged hook and no
   * listener notification; a null strip fails the assertion when assertions are enabled.
   */
  protected final void initChannelStrip(SceneNode channelStrip) {
    assert (FloatCoreModule.isAvailable(channelStrip != null));
    this.channelStrip = channelStrip;
  }
  
  @Override
  protected void initBanks() {
    super.initBanks();
    mixer = createMixer();
    transport = createTransport();
    automation = createAutomation();
    trackRoute = createTrackRoute();
    sendBank = createSendBank();
    macroBank = createMacroBank();
    clipBank = createClipBank();
    sceneBank = createSceneBank();
    deviceChain = createDeviceChain();
    noteInput = createNoteInput();
    clipLauncher = createClipLauncher();
    groupTrack = createGroupTrack();
    slotBank = createSlotBank();
    pageSizeBank = createPageSizeBank();
    remoteControls = createRemoteControls();
    // Each bind passes the matching schema key and this object as owner; a sub-object that is
    // created but never bound has no link back to this device.
    mixer.bind(getSchema().mixerKey(), this);
    transport.bind(getSchema().transportKey(), this);
    automation.bind(getSchema().automationKey(), this);
    trackRoute.bind(getSchema().trackRouteKey(), this);
    sendBank.bind(getSchema().sendBankKey(), this);
    macroBank.bind(getSchema().macroBankKey(), this);
    clipBank.bind(getSchema().clipBankKey(), this);
    sceneBank.bind(getSchema().sceneBankKey(), this);
    deviceChain.bind(getSchema().deviceChainKey(), this);
    noteInput.bind(getSchema().noteInputKey(), this);
    clipLauncher.bind(getSchema().clipLauncherKey(), this);
    groupTrack.bind(getSchema().groupTrackKey(), this);
    slotBank.bind(getSchema().slotBankKey(), this);
    pageSizeBank.bind(getSchema().pageSizeBankKey(), this);
    remoteControls.bind(getSchema().remoteControlsKey(), this);
  }
  
  /**
   * Each factory's result is bound to this object, and a factory can be called more than once over
   * an object's life: initBanks calls all of them, attach and load call createMixer and
   * createRemoteControls, and restore calls the rest only for fields that are still null.
   */
  protected abstract Mixer createMixer();
  
  protected abstract Transport createTransport();
  
  protected abstract Automation createAutomation();
  
  protected abstract TrackRoute createTrackRoute();
  
  protected abstract SendBank createSendBank();
  
  protected abstract MacroBank createMacroBank();
  
  protected abstract ItemBank createClipBank();
  
  protected abstract SceneBank createSceneBank();
  
  protected abstract ItemBank createDeviceChain();
  
  protected abstract NoteInput createNoteInput();
  
  protected abstract ClipLauncher createClipLauncher();
  
  protected abstract Detector createGroupTrack();
  
  protected abstract SlotBank createSlotBank();
  
  protected abstract PageSizeBank createPageSizeBank();
  
  protected abstract RemoteControls createRemoteControls();
  
  @Override
  public void attach(ObjectRef parent) {
    super.attach(parent);
    assert (FloatCoreModule.isAvailable(mixer == null));
    mixer = createMixer();
    mixer.bind(getSchema().mixerKey(), this);
    assert (FloatCoreModule.isAvailable(remoteControls == null));
    remoteControls = createRemoteControls();
    remoteControls.bind(getSchema().remoteControlsKey(), this);
  }
  
  @Override
  public void load(DocumentReader reader) {
    super.load(reader);
    assert (FloatCoreModule.isAvailable(mixer == null));
    mixer = createMixer();
    mixer.bind(getSchema().mixerKey(), this);
    assert (FloatCoreModule.isAvailable(remoteControls == null));
    remoteControls = createRemoteControls();
    remoteControls.bind(getSchema().remoteControlsKey(), this);
  }
  
  @Override
  public void restore(DocumentReader reader) throws InvalidDocumentException {
    super.restore(reader);
    if (transport == null) {
      transport = createTransport();
      transport.bind(getSchema().transportKey(), this);
    }
    if (automation == null) {
      automation = createAutomation();
      automation.bind(getSchema().automationKey(), this);
    }
    if (trackRoute == null) {
      trackRoute = createTrackRoute();
      trackRoute.bind(getSchema().trackRouteKey(), this);
    }
    if (sendBank == null) {
      sendBank = createSendBank();
      sendBank.bind(getSchema().sendBankKey(), this);
    }
    if (macroBank == null) {
      macroBank = createMacroBank();
      macroBank.bind(getSchema().macroBankKey(), this);
    }
    if (clipBank == null) {
      clipBank = createClipBank();
      clipBank.bind(getSchema().clipBankKey(), this);
    }
    if (sceneBank == null) {
      sceneBank = createSceneBank();
      sceneBank.bind(getSchema().sceneBankKey(), this);
    }
    if (deviceChain == null) {
      deviceChain = createDeviceChain();
      deviceChain.bind(getSchema().deviceChainKey(), this);
    }
    if (noteInput == null) {
      noteInput = createNoteInput();
      noteInput.bind(getSchema().noteInputKey(), this);
    }
    if (clipLauncher == null) {
      clipLauncher = createClipLauncher();
      clipLauncher.bind(getSchema().clipLauncherKey(), this);
    }
    if (groupTrack == null) {
      groupTrack = createGroupTrack();
      groupTrack.bind(getSchema().groupTrackKey(), this);
    }
    if (slotBank == null) {
      slotBank = createSlotBank();
      slotBank.bind(getSchema().slotBankKey(), this);
    }
    if (pageSizeBank == null) {
      pageSizeBank = createPageSizeBank();
      pageSizeBank.bind(getSchema().pageSizeBankKey(), this);
    }
  }
  
  /**
   * Casts this object to DeviceHandle, and then to CoreNode, before asking the schema singleton
   * for its self handle; a subclass that is not a DeviceHandle throws ClassCastException here.
   */
  public DeviceHandle getSelf() {
    return (DeviceHandle) DeviceSchema.INSTANCE.toSelf((CoreNode) (DeviceHandle) this);
  }
  
  public DeviceSchema getSchema() {
    return DeviceSchema.INSTANCE;
  }
  
  public Mixer getMixer() {
    return mixer;
  }
  
  public Transport getTransport() {
    return transport;
  }
  
  public Automation getAutomation() {
    return automation;
  }
  
  /**
   * Builds a new reference on activeKey on every call; setActive records against it and
   * applyActiveChange passes it to listeners.
   */
  @Override
  public BooleanParameterRef getTrackRouteRef() {
    assert (FloatCoreModule.isAvailable(isValid()));
    return new BooleanParameterRef(this, getSchema().activeKey());
  }
  
  /**
   * Returns the active field; the bypassed field is read through isBypassedFlag.
   */
  @Override
  public boolean isBypassed() {
    assert (FloatCoreModule.isAvailable(isValid()));
    return active;
  }
  
  /**
   * With a recorder: record(ref, v), applyActive(v), endChange(). Without one, only applyActive
   * runs. Calling setActive(false) while active is already false still opens and closes a recorder
   * entry, but applyActiveChange makes no change.
   */
  @Override
  public final void setActive(boolean v) {
    assert (FloatCoreModule.isAvailable(isValid()));
    ChangeRecorder recorder = ChangeRecorder.forObject(this);
    if (recorder != null) {
      recorder.record(getTrackRouteRef(), v);
    }
    applyActive(v);
    if (recorder != null) {
      recorder.endChange();
    }
  }
  
  /**
   * Override point between the final setter and the change step; an override that does not call
   * applyActiveChange leaves the field, hook and listeners untouched.
   */
  protected void applyActive(boolean v) {
    assert (FloatCoreModule.isAvailable(isValid()));
    applyActiveChange(v);
  }
  
  /**
   * Example: with active false, v = true records true under activeKey, sets active, calls
   * onActiveChanged(false) and then fires (ref, true, false) to activeListeners if that list
   * exists. With v = false, nothing happens.
   */
  protected void applyActiveChange(boolean v) {
    assert (FloatCoreModule.isAvailable(isValid()));
    if (v != active) {
      recordChange(getSchema().activeKey(), this, v);
      boolean oldValue = active;
      active = v;
      onActiveChanged(oldValue);
      if (activeListeners != null) {
        BooleanParameterRef valueRef = getTrackRouteRef();
        activeListeners.fireValueChanged(valueRef, v, oldValue);
      }
    }
  }
  
  /**
   * Runs after the field already holds the new value and before any listener is notified; empty
   * apart from its validity assertion.
   */
  protected void onActiveChanged(boolean oldValue) {
    assert (FloatCoreModule.isAvailable(isValid()));
  }
  
  /**
   * The list is created on first use; adding is asserted to happen only while the object is not
   * frozen.
   */
  @Override
  public void addActiveListener(ValueListener listener) {
    assert (FloatCoreModule.isAvailable(listener != null));
    assert (FloatCoreModule.isAvailable(isValid()));
    assert (FloatCoreModule.isAvailable(!isFrozen()));
    if (activeListeners == null) {
      activeListeners = new ListenerList();
    }
    activeListeners.addListener(listener);
  }
  
  /**
   * Asserts that the list exists, but a null list is tolerated at run time and the call then does
   * nothing.
   */
  @Override
  public void removeActiveListener(ValueListener listener) {
    assert (FloatCoreModule.isAvailable(isValid()));
    assert (FloatCoreModule.isAvailable(activeListeners != null));
    if (activeListeners != null) {
      activeListeners.removeListener(listener);
    }
  }
  
  /**
   * Reference on bypassedKey, used when recording and when notifying changes of the bypassed flag.
   */
  @Override
  public BooleanParameterRef getMacroRef() {
    assert (FloatCoreModule.isAvailable(isValid()));
    return new BooleanParameterRef(this, getSchema().bypassedKey());
  }
  
  @Override
  public boolean isBypassedFlag() {
    assert (FloatCoreModule.isAvailable(isValid()));
    return bypassed;
  }
  
  /**
   * Same record, apply, endChange sequence as setActive, applied to the bypassed field.
   */
  public final void setBypassed(boolean v) {
    assert (FloatCoreModule.isAvailable(isValid()));
    ChangeRecorder recorder = ChangeRecorder.forObject(this);
    if (recorder != null) {
      recorder.record(getMacroRef(), v);
    }
    applyBypassed(v);
    if (recorder != null) {
      recorder.endChange();
    }
  }
  
  protected void applyBypassed(boolean v) {
    assert (FloatCoreModule.isAvailable(isValid()));
    applyBypassedChange(v);
  }
  
  /**
   * On a real change, records under bypassedKey and notifies activeChangeListeners with (ref, new,
   * old).
   */
  protected void applyBypassedChange(boolean v) {
    assert (FloatCoreModule.isAvailable(isValid()));
    if (v != bypassed) {
      recordChange(getSchema().bypassedKey(), this, v);
      boolean oldValue = bypassed;
      bypassed = v;
      onBypassedChanged(oldValue);
      if (activeChangeListeners != null) {
        BooleanParameterRef valueRef = getMacroRef();
        activeChangeListeners.fireValueChanged(valueRef, v, oldValue);
      }
    }
  }
  
  protected void onBypassedChanged(boolean oldValue) {
    assert (FloatCoreModule.isAvailable(isValid()));
  }
  
  /**
   * Registers on the list that receives bypassed flag changes.
   */
  @Override
  public void addTransportListener(ValueListener listener) {
    assert (FloatCoreModule.isAvailable(listener != null));
    assert (FloatCoreModule.isAvailable(isValid()));
    assert (FloatCoreModule.isAvailable(!isFrozen()));
    if (activeChangeListeners == null) {
      activeChangeListeners = new ListenerList();
    }
    activeChangeListeners.addListener(listener);
  }
  
  /**
   * Removes from the bypassed flag's listener list; a null list is tolerated at run time.
   */
  @Override
  public void removeTransportListener(ValueListener listener) {
    assert (FloatCoreModule.isAvailable(isValid()));
    assert (FloatCoreModule.isAvailable(activeChangeListeners != null));
    if (activeChangeListeners != null) {
      activeChangeListeners.removeListener(listener);
    }
  }
  
  public TrackRoute getTrackRoute() {
    return trackRoute;
  }
  
  public SendBank getSendBank() {
    return sendBank;
  }
  
  public MacroBank getMacroBank() {
    return macroBank;
  }
  
  public ItemBank getClipBank() {
    return clipBank;
  }
  
  public SceneBank getSceneBank() {
    return sceneBank;
  }
  
  public ItemBank getDeviceChain() {
    return deviceChain;
  }
  
  public NoteInput getNoteInput() {
    return noteInput;
  }
  
  /**
   * A fresh parameter reference on playModeKey on each call.
   */
  public PlayModeParam getPlayModeRef() {
    assert (FloatCoreModule.isAvailable(isValid()));
    return new PlayModeParam(this, getSchema().playModeKey());
  }
  
  public PlayMode getPlayMode() {
    assert (FloatCoreModule.isAvailable(isValid()));
    return playMode;
  }
  
  /**
   * Records the new mode when a recorder exists, then runs applyPlayMode and closes the entry with
   * endChange.
   */
  public final void setPlayMode(PlayMode v) {
    assert (FloatCoreModule.isAvailable(isValid()));
    ChangeRecorder recorder = ChangeRecorder.forObject(this);
    if (recorder != null) {
      recorder.record(getPlayModeRef(), v);
    }
    applyPlayMode(v);
    if (recorder != null) {
      recorder.endChange();
    }
  }
  
  protected void applyPlayMode(PlayMode v) {
    assert (FloatCoreModule.isAvailable(isValid()));
    applyPlayModeChange(v);
  }
  
  /**
   * Compares with equals, so a null mode throws NullPointerException even when assertions are off.
   * Setting CLIPS while CLIPS is current is a no-op; otherwise the change is recorded and
   * modeListeners receive (ref, new, old).
   */
  protected void applyPlayModeChange(PlayMode v) {
    assert (FloatCoreModule.isAvailable(isValid()));
    assert (FloatCoreModule.isAvailable(v != null));
    if (!v.equals(playMode)) {
      recordChange(getSchema().playModeKey(), this, v);
      PlayMode oldValue = playMode;
      playMode = v;
      onPlayModeChanged(oldValue);
      if (modeListeners != null) {
        PlayModeParam valueRef = getPlayModeRef();
        modeListeners.fireValueChanged(valueRef, v, oldValue);
      }
    }
  }
  
  protected void onPlayModeChanged(PlayMode oldValue) {
    assert (FloatCoreModule.isAvailable(isValid()));
  }
  
  public void addPlayModeListener(ValueListener listener) {
    assert (FloatCoreModule.isAvailable(listener != null));
    assert (FloatCoreModule.isAvailable(isValid()));
    assert (FloatCoreModule.isAvailable(!isFrozen()));
    if (modeListeners == null) {
      modeListeners = new ListenerList();
    }
    modeListeners.addListener(listener);
  }
  
  public void removePlayModeListener(ValueListener listener) {
    assert (FloatCoreModule.isAvailable(isValid()));
    assert (FloatCoreModule.isAvailable(modeListeners != null));
    if (modeListeners != null) {
      modeListeners.removeListener(listener);
    }
  }
  
  public SceneNode getChannelStrip() {
    assert (FloatCoreModule.isAvailable(isValid()));
    return channelStrip;
  }
  
  /**
   * Reference on channelStripKey, the key that setChannelStrip records under.
   */
  @Override
  public ConnectionParam getParentRef() {
    assert (FloatCoreModule.isAvailable(isValid()));
    return new ConnectionParam(this, getSchema().channelStripKey());
  }
  
  /**
   * Entry point taking a generic NodeHandle; a node that is not a SceneNode throws
   * ClassCastException in applyChannelStripChange.
   */
  protected void applyChannelStrip(NodeHandle node) {
    assert (FloatCoreModule.isAvailable(isValid()));
    applyChannelStripChange(node);
  }
  
  protected void applyChannelStripChange(NodeHandle node) {
    assert (FloatCoreModule.isAvailable(isValid()));
    assert (FloatCoreModule.isAvailable(node instanceof SceneNode));
    assert (FloatCoreModule.isAvailable(isValid()));
    setChannelStrip((SceneNode)node);
  }
  
  /**
   * Uses no ChangeRecorder entry; it calls recordChange with a false flag and notifies
   * playModeListeners. Equality is tested on the incoming strip, so null throws
   * NullPointerException, and passing the current strip again does nothing.
   */
  protected void setChannelStrip(SceneNode channelStrip) {
    assert (FloatCoreModule.isAvailable(channelStrip != null));
    assert (FloatCoreModule.isAvailable(channelStrip instanceof SceneNode));
    assert (FloatCoreModule.isAvailable(isValid()));
    if (!channelStrip.equals(this.channelStrip)) {
      recordChange(getSchema().channelStripKey(), this, channelStrip, false);
      SceneNode oldChannelStrip = this.channelStrip;
      this.channelStrip = channelStrip;
      onChannelStripChanged(oldChannelStrip);
      if (playModeListeners != null) {
        ConnectionParam ref = new ConnectionParam(this, getSchema().channelStripKey());
        playModeListeners.fireValueChanged(ref, channelStrip, oldChannelStrip);
      }
    }
  }
  
  protected void onChannelStripChanged(SceneNode oldChannelStrip) {
    assert (FloatCoreModule.isAvailable(isValid()));
  }
  
  /**
   * Registers on the list that receives channel strip changes.
   */
  public void addParentListener(ValueListener listener) {
    assert (FloatCoreModule.isAvailable(listener != null));
    assert (FloatCoreModule.isAvailable(isValid()));
    assert (FloatCoreModule.isAvailable(!isFrozen()));
    if (playModeListeners == null) {
      playModeListeners = new ListenerList();
    }
    playModeListeners.addListener(listener);
  }
  
  /**
   * Removes from the channel strip listener list; a null list is tolerated at run time.
   */
  public void removeParentListener(ValueListener listener) {
    assert (FloatCoreModule.isAvailable(listener != null));
    assert (FloatCoreModule.isAvailable(isValid()));
    assert (FloatCoreModule.isAvailable(playModeListeners != null));
    if (playModeListeners != null) {
      playModeListeners.removeListener(listener);
    }
  }
  
  public ClipLauncher getClipLauncher() {
    return clipLauncher;
  }
  
  public Detector getGroupTrack() {
    return groupTrack;
  }
  
  public Device getParentDevice() {
    assert (FloatCoreModule.isAvailable(isValid()));
    return parentDevice;
  }
  
  @Override
  public ConnectionParam getParentDeviceRef() {
    assert (FloatCoreModule.isAvailable(isValid()));
    return new ConnectionParam(this, getSchema().parentDeviceKey());
  }
  
  /**
   * Opens no ChangeRecorder entry; the value is cast to Device, so a NameSource of another type
   * throws ClassCastException, while null passes through as a valid value.
   */
  @Override
  public final void setParentDevice(NameSource v) {
    assert (FloatCoreModule.isAvailable(isValid()));
    applyParentDevice(v);
  }
  
  protected void applyParentDevice(NameSource v) {
    assert (FloatCoreModule.isAvailable(isValid()));
    assert (FloatCoreModule.isAvailable(v == null || v instanceof Device));
    assert (FloatCoreModule.isAvailable(isValid()));
    applyParentDeviceValue((Device)v);
  }
  
  /**
   * The check is null-aware. Both null: no change. Old null, new A: change. Old A, new null:
   * change, with listeners told (ref, null, A). Old A, new A: no change. Recording uses a false
   * flag, and the change fires on groupListeners.
   */
  protected void applyParentDeviceValue(Device v) {
    assert (FloatCoreModule.isAvailable(v == null || v instanceof Device));
    assert (FloatCoreModule.isAvailable(isValid()));
    if ((parentDevice == null && v != null) ||
        (parentDevice != null && !parentDevice.equals(v))) {
      recordChange(getSchema().parentDeviceKey(), this, v, false);
      Device oldValue = parentDevice;
      parentDevice = v;
      onParentDeviceChanged(oldValue);
      if (groupListeners != null) {
        ConnectionParam valueRef = new ConnectionParam(this, getSchema().parentDeviceKey());
        groupListeners.fireValueChanged(valueRef, v, oldValue);
      }
    }
  }
  
  protected void onParentDeviceChanged(Device oldDevice) {
    assert (FloatCoreModule.isAvailable(isValid()));
  }
  
  /**
   * Registers on the list that receives parent device changes.
   */
  public void addGroupListener(ValueListener listener) {
    assert (FloatCoreModule.isAvailable(listener != null));
    assert (FloatCoreModule.isAvailable(isValid()));
    assert (FloatCoreModule.isAvailable(!isFrozen()));
    if (groupListeners == null) {
      groupListeners = new ListenerList();
    }
    groupListeners.addListener(listener);
  }
  
  public void removeGroupListener(ValueListener listener) {
    assert (FloatCoreModule.isAvailable(listener != null));
    assert (FloatCoreModule.isAvailable(isValid()));
    assert (FloatCoreModule.isAvailable(groupListeners != null));
    if (groupListeners != null) {
      groupListeners.removeListener(listener);
    }
  }
  
  public Device getNextDevice() {
    assert (FloatCoreModule.isAvailable(isValid()));
    return nextDevice;
  }
  
  @Override
  public ConnectionParam getNextDeviceRef() {
    assert (FloatCoreModule.isAvailable(isValid()));
    return new ConnectionParam(this, getSchema().nextDeviceKey());
  }
  
  /**
   * Follows the same path as setParentDevice: no recorder entry, a cast to Device and a null-aware
   * comparison; changes fire on parentListeners.
   */
  @Override
  public final void setNextDevice(NameSource v) {
    assert (FloatCoreModule.isAvailable(isValid()));
    applyNextDevice(v);
  }
  
  protected void applyNextDevice(NameSource v) {
    assert (FloatCoreModule.isAvailable(isValid()));
    assert (FloatCoreModule.isAvailable(v == null || v instanceof Device));
    assert (FloatCoreModule.isAvailable(isValid()));
    applyNextDeviceValue((Device)v);
  }
  
  /**
   * Same null-aware comparison as the parent device, recorded under nextDeviceKey.
   */
  protected void applyNextDeviceValue(Device v) {
    assert (FloatCoreModule.isAvailable(v == null || v instanceof Device));
    assert (FloatCoreModule.isAvailable(isValid()));
    if ((nextDevice == null && v != null) ||
        (nextDevice != null && !nextDevice.equals(v))) {
      recordChange(getSchema().nextDeviceKey(), this, v, false);
      Device oldValue = nextDevice;
      nextDevice = v;
      onNextDeviceChanged(oldValue);
      if (parentListeners != null) {
        ConnectionParam valueRef = new ConnectionParam(this, getSchema().nextDeviceKey());
        parentListeners.fireValueChanged(valueRef, v, oldValue);
      }
    }
  }
  
  protected void onNextDeviceChanged(Device oldDevice) {
    assert (FloatCoreModule.isAvailable(isValid()));
  }
  
  /**
   * Registers on parentListeners, the list that receives next device changes.
   */
  @Override
  public void addNextDeviceListener(ValueListener listener) {
    assert (FloatCoreModule.isAvailable(listener != null));
    assert (FloatCoreModule.isAvailable(isValid()));
    assert (FloatCoreModule.isAvailable(!isFrozen()));
    if (parentListeners == null) {
      parentListeners = new ListenerList();
    }
    parentListeners.addListener(listener);
  }
  
  @Override
  public void removeNextDeviceListener(ValueListener listener) {
    assert (FloatCoreModule.isAvailable(listener != null));
    assert (FloatCoreModule.isAvailable(isValid()));
    assert (FloatCoreModule.isAvailable(parentListeners != null));
    if (parentListeners != null) {
      parentListeners.removeListener(listener);
    }
  }
  
  public PreviousDevice getPreviousDevice() {
    assert (FloatCoreModule.isAvailable(isValid()));
    return previousDevice;
  }
  
  @Override
  public ConnectionParam getPreviousDeviceRef() {
    assert (FloatCoreModule.isAvailable(isValid()));
    return new ConnectionParam(this, getSchema().previousDeviceKey());
  }
  
  /**
   * The DeviceLink is cast to PreviousDevice; any other type throws ClassCastException, and null
   * clears the link.
   */
  @Override
  public final void setPreviousDevice(DeviceLink v) {
    assert (FloatCoreModule.isAvailable(isValid()));
    applyPreviousDevice(v);
  }
  
  protected void applyPreviousDevice(DeviceLink v) {
    assert (FloatCoreModule.isAvailable(isValid()));
    assert (FloatCoreModule.isAvailable(v == null || v instanceof PreviousDevice));
    assert (FloatCoreModule.isAvailable(isValid()));
    applyPreviousDeviceValue((PreviousDevice)v);
  }
  
  /**
   * Same null-aware comparison as the other links; changes fire on nextDeviceListeners under
   * previousDeviceKey.
   */
  protected void applyPreviousDeviceValue(PreviousDevice v) {
    assert (FloatCoreModule.isAvailable(v == null || v instanceof PreviousDevice));
    assert (FloatCoreModule.isAvailable(isValid()));
    if ((previousDevice == null && v != null) ||
        (previousDevice != null && !previousDevice.equals(v))) {
      recordChange(getSchema().previousDeviceKey(), this, v, false);
      PreviousDevice oldValue = previousDevice;
      previousDevice = v;
      onPreviousDeviceChanged(oldValue);
      if (nextDeviceListeners != null) {
        ConnectionParam valueRef = new ConnectionParam(this, getSchema().previousDeviceKey());
        nextDeviceListeners.fireValueChanged(valueRef, v, oldValue);
      }
    }
  }
  
  protected void onPreviousDeviceChanged(PreviousDevice oldDevice) {
    assert (FloatCoreModule.isAvailable(isValid()));
  }
  
  /**
   * Registers on nextDeviceListeners, the list that receives previous device changes.
   */
  public void addPreviousDeviceListener(ValueListener listener) {
    assert (FloatCoreModule.isAvailable(listener != null));
    assert (FloatCoreModule.isAvailable(isValid()));
    assert (FloatCoreModule.isAvailable(!isFrozen()));
    if (nextDeviceListeners == null) {
      nextDeviceListeners = new ListenerList();
    }
    nextDeviceListeners.addListener(listener);
  }
  
  public void removePreviousDeviceListener(ValueListener listener) {
    assert (FloatCoreModule.isAvailable(listener != null));
    assert (FloatCoreModule.isAvailable(isValid()));
    assert (FloatCoreModule.isAvailable(nextDeviceListeners != null));
    if (nextDeviceListeners != null) {
      nextDeviceListeners.removeListener(listener);
    }
  }
  
  @Override
  public NumericParam getIndexRef() {
    assert (FloatCoreModule.isAvailable(isValid()));
    return new NumericParam(this, getSchema().indexKey());
  }
  
  @Override
  public int getIndex() {
    assert (FloatCoreModule.isAvailable(isValid()));
    return index;
  }
  
  /**
   * Records the value, applies it and closes the entry, in the same way as the boolean setters.
   */
  @Override
  public final void setIndex(int v) {
    assert (FloatCoreModule.isAvailable(isValid()));
    ChangeRecorder recorder = ChangeRecorder.forObject(this);
    if (recorder != null) {
      recorder.record(getIndexRef(), v);
    }
    applyIndex(v);
    if (recorder != null) {
      recorder.endChange();
    }
  }
  
  /**
   * The bounds are the full int range, so every int passes through unchanged; for example, 7 stays
   * 7 and Integer.MIN_VALUE stays Integer.MIN_VALUE.
   */
  protected void applyIndex(int v) {
    assert (FloatCoreModule.isAvailable(isValid()));
    assert (FloatCoreModule.isAvailable(isValid()));
    int sV = Math.min(Math.max(v, Integer.MIN_VALUE), Integer.MAX_VALUE);
    applyIndexChange(sV);
  }
  
  /**
   * On a real change, records under indexKey and notifies previousDeviceListeners with (ref, new,
   * old).
   */
  protected void applyIndexChange(int v) {
    assert (FloatCoreModule.isAvailable(v >= Integer.MIN_VALUE));
    assert (FloatCoreModule.isAvailable(v <= Integer.MAX_VALUE));
    assert (FloatCoreModule.isAvailable(isValid()));
    if (v != index) {
      recordChange(getSchema().indexKey(), this, v);
      int oldValue = index;
      index = v;
      onIndexChanged(oldValue);
      if (previousDeviceListeners != null) {
        NumericParam valueRef = getIndexRef();
        previousDeviceListeners.fireValueChanged(valueRef, v, oldValue);
      }
    }
  }
  
  protected void onIndexChanged(int oldValue) {
    assert (FloatCoreModule.isAvailable(isValid()));
  }
  
  /**
   * Registers on previousDeviceListeners, which carries index changes.
   */
  public void addIndexListener(ValueListener listener) {
    assert (FloatCoreModule.isAvailable(listener != null));
    assert (FloatCoreModule.isAvailable(isValid()));
    assert (FloatCoreModule.isAvailable(!isFrozen()));
    if (previousDeviceListeners == null) {
      previousDeviceListeners = new ListenerList();
    }
    previousDeviceListeners.addListener(listener);
  }
  
  public void removeIndexListener(ValueListener listener) {
    assert (FloatCoreModule.isAvailable(isValid()));
    assert (FloatCoreModule.isAvailable(previousDeviceListeners != null));
    if (previousDeviceListeners != null) {
      previousDeviceListeners.removeListener(listener);
    }
  }
  
  @Override
  public BooleanParameterRef getEnabledRef() {
    assert (FloatCoreModule.isAvailable(isValid()));
    return new BooleanParameterRef(this, getSchema().enabledKey());
  }
  
  @Override
  public boolean isEnabled() {
    assert (FloatCoreModule.isAvailable(isValid()));
    return enabled;
  }
  
  /**
   * Starts from enabled = true, so setEnabled(true) on a fresh object records nothing beyond the
   * recorder entry.
   */
  @Override
  public final void setEnabled(boolean v) {
    assert (FloatCoreModule.isAvailable(isValid()));
    ChangeRecorder recorder = ChangeRecorder.forObject(this);
    if (recorder != null) {
      recorder.record(getEnabledRef(), v);
    }
    applyEnabled(v);
    if (recorder != null) {
      recorder.endChange();
    }
  }
  
  protected void applyEnabled(boolean v) {
    assert (FloatCoreModule.isAvailable(isValid()));
    applyEnabledChange(v);
  }
  
  /**
   * On a real change, notifies indexListeners, the list that carries enabled changes.
   */
  protected void applyEnabledChange(boolean v) {
    assert (FloatCoreModule.isAvailable(isValid()));
    if (v != enabled) {
      recordChange(getSchema().enabledKey(), this, v);
      boolean oldValue = enabled;
      enabled = v;
      onEnabledChanged(oldValue);
      if (indexListeners != null) {
        BooleanParameterRef valueRef = getEnabledRef();
        indexListeners.fireValueChanged(valueRef, v, oldValue);
      }
    }
  }
  
  protected void onEnabledChanged(boolean oldValue) {
    assert (FloatCoreModule.isAvailable(isValid()));
  }
  
  /**
   * Registers on indexListeners.
   */
  public void addEnabledListener(ValueListener listener) {
    assert (FloatCoreModule.isAvailable(listener != null));
    assert (FloatCoreModule.isAvailable(isValid()));
    assert (FloatCoreModule.isAvailable(!isFrozen()));
    if (indexListeners == null) {
      indexListeners = new ListenerList();
    }
    indexListeners.addListener(listener);
  }
  
  public void removeEnabledListener(ValueListener listener) {
    assert (FloatCoreModule.isAvailable(isValid()));
    assert (FloatCoreModule.isAvailable(indexListeners != null));
    if (indexListeners != null) {
      indexListeners.removeListener(listener);
    }
  }
  
  @Override
  public BooleanParameterRef getVisibleRef() {
    assert (FloatCoreModule.isAvailable(isValid()));
    return new BooleanParameterRef(this, getSchema().visibleKey());
  }
  
  @Override
  public boolean isVisible() {
    assert (FloatCoreModule.isAvailable(isValid()));
    return visible;
  }
  
  @Override
  public final void setVisible(boolean v) {
    assert (FloatCoreModule.isAvailable(isValid()));
    ChangeRecorder recorder = ChangeRecorder.forObject(this);
    if (recorder != null) {
      recorder.record(getVisibleRef(), v);
    }
    applyVisible(v);
    if (recorder != null) {
      recorder.endChange();
    }
  }
  
  protected void applyVisible(boolean v) {
    assert (FloatCoreModule.isAvailable(isValid()));
    applyVisibleChange(v);
  }
  
  /**
   * On a real change, notifies enabledListeners, the list that carries visible changes.
   */
  protected void applyVisibleChange(boolean v) {
    assert (FloatCoreModule.isAvailable(isValid()));
    if (v != visible) {
      recordChange(getSchema().visibleKey(), this, v);
      boolean oldValue = visible;
      visible = v;
      onVisibleChanged(oldValue);
      if (enabledListeners != null) {
        BooleanParameterRef valueRef = getVisibleRef();
        enabledListeners.fireValueChanged(valueRef, v, oldValue);
      }
    }
  }
  
  protected void onVisibleChanged(boolean oldValue) {
    assert (FloatCoreModule.isAvailable(isValid()));
  }
  
  /**
   * Registers on enabledListeners.
   */
  @Override
  public void addVisibleListener(ValueListener listener) {
    assert (FloatCoreModule.isAvailable(listener != null));
    assert (FloatCoreModule.isAvailable(isValid()));
    assert (FloatCoreModule.isAvailable(!isFrozen()));
    if (enabledListeners == null) {
      enabledListeners = new ListenerList();
    }
    enabledListeners.addListener(listener);
  }
  
  @Override
  public void removeVisibleListener(ValueListener listener) {
    assert (FloatCoreModule.isAvailable(isValid()));
    assert (FloatCoreModule.isAvailable(enabledListeners != null));
    if (enabledListeners != null) {
      enabledListeners.removeListener(listener);
    }
  }
  
  public SlotBank getSlotBank() {
    assert (FloatCoreModule.isAvailable(isValid()));
    return slotBank;
  }
  
  /**
   * Opens no ChangeRecorder entry; the link is cast to SlotBank after an assertion, so another
   * type throws ClassCastException.
   */
  public final void setSlotBank(BankLink v) {
    assert (FloatCoreModule.isAvailable(isValid()));
    applySlotBank(v);
  }
  
  protected void applySlotBank(BankLink v) {
    assert (FloatCoreModule.isAvailable(isValid()));
    assert (FloatCoreModule.isAvailable(v instanceof SlotBank));
    assert (FloatCoreModule.isAvailable(isValid()));
    applySlotBankValue((SlotBank)v);
  }
  
  /**
   * Order matters: record the change with a true flag, swap the field, bind and register the new
   * bank as a child, run the hook, notify visibleListeners, and unbind the old bank last. Because
   * of this order, the hook and the listeners still see the old bank bound to this owner.
   */
  protected void applySlotBankValue(SlotBank v) {
    assert (FloatCoreModule.isAvailable(v != null));
    assert (FloatCoreModule.isAvailable(v instanceof SlotBank));
    assert (FloatCoreModule.isAvailable(isValid()));
    // A null bank throws NullPointerException here; the same bank as before causes no work at all.
    if (!v.equals(slotBank)) {
      recordChange(getSchema().slotBankKey(), this, v, true);
      SlotBank oldValue = slotBank;
      slotBank = v;
      if (v != null) {
        v.bind(getSchema().slotBankKey(), this);
        registerChild(v);
      }
      onSlotBankChanged(oldValue);
      if (visibleListeners != null) {
        ConnectionParam valueRef = new ConnectionParam(this, getSchema().slotBankKey());
        visibleListeners.fireValueChanged(valueRef, v, oldValue);
      }
      // Skipped when no bank was held before the swap.
      if (oldValue != null) {
        // detach the replaced bank from this owner
        oldValue.bind((SchemaKey) null, (ObjectRef) null);
      }
    }
  }
  
  protected void onSlotBankChanged(SlotBank oldValue) {
    assert (FloatCoreModule.isAvailable(isValid()));
  }
  
  /**
   * Registers on visibleListeners, which carries slot bank replacements.
   */
  public void addGroupTrackListener(ValueListener listener) {
    assert (FloatCoreModule.isAvailable(listener != null));
    assert (FloatCoreModule.isAvailable(isValid()));
    assert (FloatCoreModule.isAvailable(!isFrozen()));
    if (visibleListeners == null) {
      visibleListeners = new ListenerList();
    }
    visibleListeners.addListener(listener);
  }
  
  public void removeGroupTrackListener(ValueListener listener) {
    assert (FloatCoreModule.isAvailable(listener != null));
    assert (FloatCoreModule.isAvailable(isValid()));
    assert (FloatCoreModule.isAvailable(visibleListeners != null));
    if (visibleListeners != null) {
      visibleListeners.removeListener(listener);
    }
  }
  
  @Override
  public BooleanParameterRef getExpandedRef() {
    assert (FloatCoreModule.isAvailable(isValid()));
    return new BooleanParameterRef(this, getSchema().expandedKey());
  }
  
  public boolean isExpanded() {
    assert (FloatCoreModule.isAvailable(isValid()));
    return expanded;
  }
  
  public final void setExpanded(boolean v) {
    assert (FloatCoreModule.isAvailable(isValid()));
    ChangeRecorder recorder = ChangeRecorder.forObject(this);
    if (recorder != null) {
      recorder.record(getExpandedRef(), v);
    }
    applyExpanded(v);
    if (recorder != null) {
      recorder.endChange();
    }
  }
  
  protected void applyExpanded(boolean v) {
    assert (FloatCoreModule.isAvailable(isValid()));
    applyExpandedChange(v);
  }
  
  /**
   * On a real change, notifies slotListeners, the list that carries expanded changes.
   */
  protected void applyExpandedChange(boolean v) {
    assert (FloatCoreModule.isAvailable(isValid()));
    if (v != expanded) {
      recordChange(getSchema().expandedKey(), this, v);
      boolean oldValue = expanded;
      expanded = v;
      onExpandedChanged(oldValue);
      if (slotListeners != null) {
        BooleanParameterRef valueRef = getExpandedRef();
        slotListeners.fireValueChanged(valueRef, v, oldValue);
      }
    }
  }
  
  protected void onExpandedChanged(boolean oldValue) {
    assert (FloatCoreModule.isAvailable(isValid()));
  }
  
  /**
   * Registers on slotListeners.
   */
  public void addExpandedListener(ValueListener listener) {
    assert (FloatCoreModule.isAvailable(listener != null));
    assert (FloatCoreModule.isAvailable(isValid()));
    assert (FloatCoreModule.isAvailable(!isFrozen()));
    if (slotListeners == null) {
      slotListeners = new ListenerList();
    }
    slotListeners.addListener(listener);
  }
  
  public void removeExpandedListener(ValueListener listener) {
    assert (FloatCoreModule.isAvailable(isValid()));
    assert (FloatCoreModule.isAvailable(slotListeners != null));
    if (slotListeners != null) {
      slotListeners.removeListener(listener);
    }
  }
  
  @Override
  public BooleanParameterRef getPinnedRef() {
    assert (FloatCoreModule.isAvailable(isValid()));
    return new BooleanParameterRef(this, getSchema().pinnedKey());
  }
  
  public boolean isPinned() {
    assert (FloatCoreModule.isAvailable(isValid()));
    return pinned;
  }
  
  public final void setPinned(boolean v) {
    assert (FloatCoreModule.isAvailable(isValid()));
    ChangeRecorder recorder = ChangeRecorder.forObject(this);
    if (recorder != null) {
      recorder.record(getPinnedRef(), v);
    }
    applyPinned(v);
    if (recorder != null) {
      recorder.endChange();
    }
  }
  
  protected void applyPinned(boolean v) {
    assert (FloatCoreModule.isAvailable(isValid()));
    applyPinnedChange(v);
  }
  
  /**
   * On a real change, notifies expandedListeners, the list that carries pinned changes.
   */
  protected void applyPinnedChange(boolean v) {
    assert (FloatCoreModule.isAvailable(isValid()));
    if (v != pinned) {
      recordChange(getSchema().pinnedKey(), this, v);
      boolean oldValue = pinned;
      pinned = v;
      onPinnedChanged(oldValue);
      if (expandedListeners != null) {
        BooleanParameterRef valueRef = getPinnedRef();
        expandedListeners.fireValueChanged(valueRef, v, oldValue);
      }
    }
  }
  
  protected void onPinnedChanged(boolean oldValue) {
    assert (FloatCoreModule.isAvailable(isValid()));
  }
  
  /**
   * Registers on expandedListeners.
   */
  public void addPinnedListener(ValueListener listener) {
    assert (FloatCoreModule.isAvailable(listener != null));
    assert (FloatCoreModule.isAvailable(isValid()));
    assert (FloatCoreModule.isAvailable(!isFrozen()));
    if (expandedListeners == null) {
      expandedListeners = new ListenerList();
    }
    expandedListeners.addListener(listener);
  }
  
  public void removePinnedListener(ValueListener listener) {
    assert (FloatCoreModule.isAvailable(isValid()));
    assert (FloatCoreModule.isAvailable(expandedListeners != null));
    if (expandedListeners != null) {
      expandedListeners.removeListener(listener);
    }
  }
  
  @Override
  public NumericParam getPageSizeRef() {
    assert (FloatCoreModule.isAvailable(isValid()));
    return new NumericParam(this, getSchema().pageSizeKey());
  }
  
  public int getPageSize() {
    assert (FloatCoreModule.isAvailable(isValid()));
    return pageSize;
  }
  
  /**
   * For example, setPageSize(120) on a fresh object changes nothing, because 120 is the initial
   * value.
   */
  public final void setPageSize(int v) {
    assert (FloatCoreModule.isAvailable(isValid()));
    ChangeRecorder recorder = ChangeRecorder.forObject(this);
    if (recorder != null) {
      recorder.record(getPageSizeRef(), v);
    }
    applyPageSize(v);
    if (recorder != null) {
      recorder.endChange();
    }
  }
  
  /**
   * Same full-range bounds as applyIndex, so v reaches applyPageSizeChange unchanged.
   */
  protected void applyPageSize(int v) {
    assert (FloatCoreModule.isAvailable(isValid()));
    assert (FloatCoreModule.isAvailable(isValid()));
    int sV = Math.min(Math.max(v, Integer.MIN_VALUE), Integer.MAX_VALUE);
    applyPageSizeChange(sV);
  }
  
  /**
   * On a real change, notifies pinnedListeners, the list that carries page size changes.
   */
  protected void applyPageSizeChange(int v) {
    assert (FloatCoreModule.isAvailable(v >= Integer.MIN_VALUE));
    assert (FloatCoreModule.isAvailable(v <= Integer.MAX_VALUE));
    assert (FloatCoreModule.isAvailable(isValid()));
    if (v != pageSize) {
      recordChange(getSchema().pageSizeKey(), this, v);
      int oldValue = pageSize;
      pageSize = v;
      onPageSizeChanged(oldValue);
      if (pinnedListeners != null) {
        NumericParam valueRef = getPageSizeRef();
        pinnedListeners.fireValueChanged(valueRef, v, oldValue);
      }
    }
  }
  
  protected void onPageSizeChanged(int oldValue) {
    assert (FloatCoreModule.isAvailable(isValid()));
  }
  
  /**
   * Registers on pinnedListeners.
   */
  public void addPageSizeListener(ValueListener listener) {
    assert (FloatCoreModule.isAvailable(listener != null));
    assert (FloatCoreModule.isAvailable(isValid()));
    assert (FloatCoreModule.isAvailable(!isFrozen()));
    if (pinnedListeners == null) {
      pinnedListeners = new ListenerList();
    }
    pinnedListeners.addListener(listener);
  }
  
  public void removePageSizeListener(ValueListener listener) {
    assert (FloatCoreModule.isAvailable(isValid()));
    assert (FloatCoreModule.isAvailable(pinnedListeners != null));
    if (pinnedListeners != null) {
      pinnedListeners.removeListener(listener);
    }
  }
  
  /**
   * Returns the page size bank, not the remoteControls field.
   */
  public PageSizeBank getRemoteControls() {
    return pageSizeBank;
  }
  
  public RemoteControls getRemoteControlsBank() {
    return remoteControls;
  }
  
  public NumericParam getSelectedIndexRef() {
    assert (FloatCoreModule.isAvailable(isValid()));
    return new NumericParam(this, getSchema().selectedIndexKey());
  }
  
  public int getSelectedIndex() {
    assert (FloatCoreModule.isAvailable(isValid()));
    return selectedIndex;
  }
  
  /**
   * Records under selectedIndexKey, applies the value and closes the entry; the index starts at 0.
   */
  public final void setSelectedIndex(int v) {
    assert (FloatCoreModule.isAvailable(isValid()));
    ChangeRecorder recorder = ChangeRecorder.forObject(this);
    if (recorder != null) {
      recorder.record(getSelectedIndexRef(), v);
    }
    applySelectedIndex(v);
    if (recorder != null) {
      recorder.endChange();
    }
  }
  
  protected void applySelectedIndex(int v) {
    assert (FloatCoreModule.isAvailable(isValid()));
    assert (FloatCoreModule.isAvailable(isValid()));
    int sV = Math.min(Math.max(v, Integer.MIN_VALUE), Integer.MAX_VALUE);
    applySelectedIndexChange(sV);
  }
  
  /**
   * On a real change, notifies pageSizeListeners, the list that carries selected index changes.
   */
  protected void applySelectedIndexChange(int v) {
    assert (FloatCoreModule.isAvailable(v >= Integer.MIN_VALUE));
    assert (FloatCoreModule.isAvailable(v <= Integer.MAX_VALUE));
    assert (FloatCoreModule.isAvailable(isValid()));
    if (v != selectedIndex) {
      recordChange(getSchema().selectedIndexKey(), this, v);
      int oldValue = selectedIndex;
      selectedIndex = v;
      onSelectedIndexChanged(oldValue);
      if (pageSizeListeners != null) {
        NumericParam valueRef = getSelectedIndexRef();
        pageSizeListeners.fireValueChanged(valueRef, v, oldValue);
      }
    }
  }
  
  protected void onSelectedIndexChanged(int oldValue) {
    assert (FloatCoreModule.isAvailable(isValid()));
  }
  
  /**
   * Registers on pageSizeListeners.
   */
  public void addSelectedIndexListener(ValueListener listener) {
    assert (FloatCoreModule.isAvailable(listener != null));
    assert (FloatCoreModule.isAvailable(isValid()));
    assert (FloatCoreModule.isAvailable(!isFrozen()));
    if (pageSizeListeners == null) {
      pageSizeListeners = new ListenerList();
    }
    pageSizeListeners.addListener(listener);
  }
  
  public void removeSelectedIndexListener(ValueListener listener) {
    assert (FloatCoreModule.isAvailable(isValid()));
    assert (FloatCoreModule.isAvailable(pageSizeListeners != null));
    if (pageSizeListeners != null) {
      pageSizeListeners.removeListener(listener);
    }
  }
  
  /**
   * Reference on deviceGroupKey, used by setDeviceGroup for recording.
   */
  public NameParam getGroupRef() {
    assert (FloatCoreModule.isAvailable(isValid()));
    return new NameParam(this, getSchema().deviceGroupKey());
  }
  
  /**
   * Casts to SceneNode and then calls the SceneNode overload, because the static type after the
   * cast selects it; a node of another type throws ClassCastException.
   */
  @Override
  public void setDeviceGroup(NodeHandle node) {
    setDeviceGroup((SceneNode)node);
  }
  
  /**
   * Records the node wrapped in a one-element array and closes with endCompound instead of
   * endChange. The state change itself is left entirely to applyDeviceGroup.
   */
  public final void setDeviceGroup(SceneNode channelStrip) {
    assert (FloatCoreModule.isAvailable(isValid()));
    ChangeRecorder recorder = ChangeRecorder.forObject(this);
    if (recorder != null) {
      recorder.record(getGroupRef(), new Object[]{channelStrip});
    }
    applyDeviceGroup(channelStrip);
    if (recorder != null) {
      recorder.endCompound();
    }
  }
  
  protected abstract void applyDeviceGroup(SceneNode channelStrip);
  
  /**
   * Reference on deviceGroupClearKey, separate from the key that setDeviceGroup uses.
   */
  public NameParam getDeviceGroupRef() {
    assert (FloatCoreModule.isAvailable(isValid()));
    return new NameParam(this, getSchema().deviceGroupClearKey());
  }
  
  /**
   * Records a null value under the clear key, then calls onDeviceGroupCleared to do the work, and
   * closes with endCompound.
   */
  @Override
  public final void clearDeviceGroup() {
    assert (FloatCoreModule.isAvailable(isValid()));
    ChangeRecorder recorder = ChangeRecorder.forObject(this);
    if (recorder != null) {
      recorder.record(getDeviceGroupRef(), null);
    }
    onDeviceGroupCleared();
    if (recorder != null) {
      recorder.endCompound();
    }
  }
  
  protected abstract void onDeviceGroupCleared();
  
  /**
   * Both this method and getSelfRef return the handle from getSelf.
   */
  @Override
  public ObjectRef getDeviceRef() {
    return getSelf();
  }
  
  @Override
  public ContextView getSchemaRef() {
    return getSchema();
  }
  
  @Override
  public CoreNode getSelfRef() {
    return getSelf();
  }
  
  @Override
  public ContextModel getSchemaValue() {
    return getSchema();
  }
  
  @Override
  public Object clone() {
    return getSelf();
  }
  
  /**
   * Returns the page size bank through getRemoteControls.
   */
  @Override
  public RemoteControlsRef getRemoteControlsRef() {
    return getRemoteControls();
  }
  
  @Override
  public DeviceLink getPreviousDeviceRefAlias() {
    return getPreviousDevice();
  }
  
  @Override
  public Device getNextDeviceRefAlias() {
    return getNextDevice();
  }
  
  @Override
  public Device getParentDeviceRefAlias() {
    return getParentDevice();
  }
  
  @Override
  public GroupTrackRef getGroupTrackRef() {
    return getGroupTrack();
  }
  
  /**
   * Returns the clip launcher.
   */
  @Override
  public ClipLauncherRef getSendBankRef() {
    return getClipLauncher();
  }
  
  /**
   * Returns the channel strip and asserts validity through getChannelStrip.
   */
  @Override
  public NodeHandle getParentRef2() {
    return getChannelStrip();
  }
  
  /**
   * Returns the note input.
   */
  @Override
  public NoteInputRef getDeviceBankRef() {
    return getNoteInput();
  }
  
  @Override
  public ItemBankRef getDeviceChainRef() {
    return getDeviceChain();
  }
  
  /**
   * Returns the scene bank.
   */
  @Override
  public SceneBankRef getClipLauncherRef() {
    return getSceneBank();
  }
  
  /**
   * Returns the clip bank.
   */
  @Override
  public ItemBankRef getNoteInputRef() {
    return getClipBank();
  }
  
  @Override
  public MacroBankRef getMacroBankRef() {
    return getMacroBank();
  }
  
  /**
   * Returns the send bank.
   */
  @Override
  public SendBankRef getChannelStripRef() {
    return getSendBank();
  }
  
  /**
   * Returns the track route object itself, unlike getTrackRouteRef, which builds a reference on
   * activeKey.
   */
  @Override
  public TrackRouteRef getTrackRouteRef2() {
    return getTrackRoute();
  }
  
  /**
   * Returns the automation object.
   */
  @Override
  public AutomationRef getTransportRef() {
    return getAutomation();
  }
  
  /**
   * Returns the transport object.
   */
  @Override
  public TransportRef getMixerRef() {
    return getTransport();
  }
  
  /**
   * Returns the mixer.
   */
  @Override
  public ValueEditor getAutomationRef() {
    return getMixer();
  }
}
