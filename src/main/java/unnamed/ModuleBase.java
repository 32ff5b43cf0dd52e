/*
 * Gives a module its fifteen ports and routes many interface calls back to the module itself or to
 * a shared registry. Ports can be set up along three paths: bindAll, bindCore and loadState. Each
 * path fills every port field from its create hook and binds it under a key from factory(), with
 * this module as owner. The getters return those fields, and the newXPort methods build a fresh
 * NameParam from an id that factory() supplies. An expression context is built on first request,
 * cached, and dropped by clearCachedContext.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.NameParam;
import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.core.Settings;
import com.drarovan.ramona.expression.eval.ExpressionContext;
import com.drarovan.ramona.serial.DocumentReader;

/**
 * Base for modules that own fifteen ports. Each port comes from an abstract create hook and is
 * bound under its key from the shared ModulePorts. Many interface accessors resolve to this object
 * cast to DeviceImpl, so a concrete subclass must be a DeviceImpl or those calls throw
 * ClassCastException.
 */
public abstract class ModuleBase extends Device2 implements Bindable {
   /**
    * Set only through setSource, together with sourceIndex. Until then getSource returns null and
    * getSourceIndex returns the 0 set in the constructor.
    */
   protected Source               source;
   protected int                  sourceIndex;
   protected Port                 playback;
   protected Port                 record;
   protected Port                 loop;
   protected Port                 metronome;
   protected Port                 tempo;
   protected Port                 automation;
   protected Port                 mixer;
   protected Port                 sends;
   protected Port                 pan;
   protected Port                 volume;
   protected Port                 mute;
   protected Port                 solo;
   protected Port                 arm;
   protected Port                 monitor;
   protected Port                 pitch;
   /**
    * Null means no context has been built yet. getExpressionContext fills it and
    * clearCachedContext empties it.
    */
   private ExpressionContext      cachedContext;

   @Override
   protected void bindAll() {
      // The superclass binding runs first, so it is complete before any port exists.
      super.bindAll();
      // All fifteen ports are created before any is bound. A create hook may therefore see earlier
      // siblings assigned but none of them bound yet.
      this.playback = createPlayback();
      this.record = createRecord();
      this.loop = createLoop();
      this.metronome = createMetronome();
      this.tempo = createTempo();
      this.automation = createAutomation();
      this.mixer = createMixer();
      this.sends = createSends();
      this.pan = createPan();
      this.volume = createVolume();
      this.mute = createMute();
      this.solo = createSolo();
      this.arm = createArm();
      this.monitor = createMonitor();
      this.pitch = createPitch();
      // Each hook must have returned a non-null Port, because bind is called on the result here. A
      // null return throws NullPointerException on that port's bind call, and the ports after it
      // stay unbound.
      this.playback.bind(factory().playbackKey(), this);
      this.record.bind(factory().recordKey(), this);
      this.loop.bind(factory().loopKey(), this);
      this.metronome.bind(factory().metronomeKey(), this);
      this.tempo.bind(factory().tempoKey(), this);
      this.automation.bind(factory().automationKey(), this);
      this.mixer.bind(factory().mixerKey(), this);
      this.sends.bind(factory().sendsKey(), this);
      this.pan.bind(factory().panKey(), this);
      this.volume.bind(factory().volumeKey(), this);
      this.mute.bind(factory().muteKey(), this);
      this.solo.bind(factory().soloKey(), this);
      this.arm.bind(factory().armKey(), this);
      this.monitor.bind(factory().monitorKey(), this);
      this.pitch.bind(factory().pitchKey(), this);
   }

   protected abstract Port createPlayback();

   protected abstract Port createRecord();

   protected abstract Port createLoop();

   protected abstract Port createMetronome();

   protected abstract Port createTempo();

   protected abstract Port createAutomation();

   protected abstract Port createMixer();

   protected abstract Port createSends();

   protected abstract Port createPan();

   protected abstract Port createVolume();

   protected abstract Port createMute();

   protected abstract Port createSolo();

   protected abstract Port createArm();

   protected abstract Port createMonitor();

   protected abstract Port createPitch();

   @Override
   public void bindCore(ObjectRef core) {
      // Unlike bindAll, this path creates and binds each port before moving to the next. The
      // asserts require every field to be null; they are checked only when assertions are enabled,
      // and otherwise any existing port is overwritten.
      super.bindCore(core);
      assert Assert.check(this.playback == null);
      this.playback = createPlayback();
      this.playback.bind(factory().playbackKey(), this);
      assert Assert.check(this.record == null);
      this.record = createRecord();
      this.record.bind(factory().recordKey(), this);
      assert Assert.check(this.loop == null);
      this.loop = createLoop();
      this.loop.bind(factory().loopKey(), this);
      assert Assert.check(this.metronome == null);
      this.metronome = createMetronome();
      this.metronome.bind(factory().metronomeKey(), this);
      assert Assert.check(this.tempo == null);
      this.tempo = createTempo();
      this.tempo.bind(factory().tempoKey(), this);
      assert Assert.check(this.automation == null);
      this.automation = createAutomation();
      this.automation.bind(factory().automationKey(), this);
      assert Assert.check(this.mixer == null);
      this.mixer = createMixer();
      this.mixer.bind(factory().mixerKey(), this);
      assert Assert.check(this.sends == null);
      this.sends = createSends();
      this.sends.bind(factory().sendsKey(), this);
      assert Assert.check(this.pan == null);
      this.pan = createPan();
      this.pan.bind(factory().panKey(), this);
      assert Assert.check(this.volume == null);
      this.volume = createVolume();
      this.volume.bind(factory().volumeKey(), this);
      assert Assert.check(this.mute == null);
      this.mute = createMute();
      this.mute.bind(factory().muteKey(), this);
      assert Assert.check(this.solo == null);
      this.solo = createSolo();
      this.solo.bind(factory().soloKey(), this);
      assert Assert.check(this.arm == null);
      this.arm = createArm();
      this.arm.bind(factory().armKey(), this);
      assert Assert.check(this.monitor == null);
      this.monitor = createMonitor();
      this.monitor.bind(factory().monitorKey(), this);
      assert Assert.check(this.pitch == null);
      this.pitch = createPitch();
      this.pitch.bind(factory().pitchKey(), this);
   }

   @Override
   public void loadState(DocumentReader reader) {
      // The superclass reads the document first; then each port is created and bound in the same
      // order and under the same null checks as in bindCore.
      super.loadState(reader);
      assert Assert.check(this.playback == null);
      this.playback = createPlayback();
      this.playback.bind(factory().playbackKey(), this);
      assert Assert.check(this.record == null);
      this.record = createRecord();
      this.record.bind(factory().recordKey(), this);
      assert Assert.check(this.loop == null);
      this.loop = createLoop();
      this.loop.bind(factory().loopKey(), this);
      assert Assert.check(this.metronome == null);
      this.metronome = createMetronome();
      this.metronome.bind(factory().metronomeKey(), this);
      assert Assert.check(this.tempo == null);
      this.tempo = createTempo();
      this.tempo.bind(factory().tempoKey(), this);
      assert Assert.check(this.automation == null);
      this.automation = createAutomation();
      this.automation.bind(factory().automationKey(), this);
      assert Assert.check(this.mixer == null);
      this.mixer = createMixer();
      this.mixer.bind(factory().mixerKey(), this);
      assert Assert.check(this.sends == null);
      this.sends = createSends();
      this.sends.bind(factory().sendsKey(), this);
      assert Assert.check(this.pan == null);
      this.pan = createPan();
      this.pan.bind(factory().panKey(), this);
      assert Assert.check(this.volume == null);
      this.volume = createVolume();
      this.volume.bind(factory().volumeKey(), this);
      assert Assert.check(this.mute == null);
      this.mute = createMute();
      this.mute.bind(factory().muteKey(), this);
      assert Assert.check(this.solo == null);
      this.solo = createSolo();
      this.solo.bind(factory().soloKey(), this);
      assert Assert.check(this.arm == null);
      this.arm = createArm();
      this.arm.bind(factory().armKey(), this);
      assert Assert.check(this.monitor == null);
      this.monitor = createMonitor();
      this.monitor.bind(factory().monitorKey(), this);
      assert Assert.check(this.pitch == null);
      this.pitch = createPitch();
      this.pitch.bind(factory().pitchKey(), this);
   }

   /**
    * Return <code>this</code> object as a {@link DeviceImpl}, resolved through
    * the shared {@link ModulePorts}.
    */
   public DeviceImpl asDevice() {
      // The cast to DeviceImpl fails unless the runtime object is a DeviceImpl. The result is
      // whatever ModulePorts.INSTANCE.cast returns for this node.
      return (DeviceImpl) ModulePorts.INSTANCE.cast((CoreNode) (DeviceImpl) this);
   }

   /**
    * Returns the single shared instance, so every module takes its keys and ids from the same
    * object.
    */
   public ModulePorts factory() {
      return ModulePorts.INSTANCE;
   }

   /**
    * @return the source this module belongs to
    */
   public Source getSource() {
      return this.source;
   }

   /**
    * Final, so subclasses cannot change how source and index are paired. Only the source is
    * asserted non-null; the index is stored as given, negative values included.
    */
   protected final void setSource(Source newSource, int newIndex) {
      assert Assert.check(newSource != null);
      this.source = newSource;
      this.sourceIndex = newIndex;
   }

   /**
    * @return index of this module within its {@link #getSource source}
    */
   public int getSourceIndex() {
      return this.sourceIndex;
   }

   /**
    * Each port getter returns null until one of the three binding paths has filled its field.
    */
   public Port getPlayback() {
      return this.playback;
   }

   public Port getRecord() {
      return this.record;
   }

   public Port getLoop() {
      return this.loop;
   }

   public Port getMetronome() {
      return this.metronome;
   }

   public Port getTempo() {
      return this.tempo;
   }

   public Port getAutomation() {
      return this.automation;
   }

   public Port getMixer() {
      return this.mixer;
   }

   public Port getSends() {
      return this.sends;
   }

   public Port getPan() {
      return this.pan;
   }

   public Port getVolume() {
      return this.volume;
   }

   public Port getMute() {
      return this.mute;
   }

   public Port getSolo() {
      return this.solo;
   }

   public Port getArm() {
      return this.arm;
   }

   public Port getMonitor() {
      return this.monitor;
   }

   public Port getPitch() {
      return this.pitch;
   }

   public NameParam newPlaybackPort() {
      // Valid only once a core is attached; the check runs only with assertions enabled. Each call
      // returns a new NameParam pairing this module with the playback id, which comes from
      // playbackId and not from the playbackKey used when binding.
      assert Assert.check(hasCore());
      return new NameParam(this, factory().playbackId());
   }

   public NameParam newRecordPort() {
      assert Assert.check(hasCore());
      return new NameParam(this, factory().recordId());
   }

   public NameParam newLoopPort() {
      assert Assert.check(hasCore());
      return new NameParam(this, factory().loopId());
   }

   public NameParam newMetronomePort() {
      assert Assert.check(hasCore());
      return new NameParam(this, factory().metronomeId());
   }

   public NameParam newTempoPort() {
      assert Assert.check(hasCore());
      return new NameParam(this, factory().tempoId());
   }

   public NameParam newAutomationPort() {
      assert Assert.check(hasCore());
      return new NameParam(this, factory().automationId());
   }

   public NameParam newMixerPort() {
      assert Assert.check(hasCore());
      return new NameParam(this, factory().mixerId());
   }

   public NameParam newSendsPort() {
      assert Assert.check(hasCore());
      return new NameParam(this, factory().sendsId());
   }

   public NameParam newPanPort() {
      assert Assert.check(hasCore());
      return new NameParam(this, factory().panId());
   }

   public NameParam newVolumePort() {
      assert Assert.check(hasCore());
      return new NameParam(this, factory().volumeId());
   }

   public NameParam newMutePort() {
      assert Assert.check(hasCore());
      return new NameParam(this, factory().muteId());
   }

   public NameParam newSoloPort() {
      assert Assert.check(hasCore());
      return new NameParam(this, factory().soloId());
   }

   public NameParam newArmPort() {
      assert Assert.check(hasCore());
      return new NameParam(this, factory().armId());
   }

   public NameParam newMonitorPort() {
      assert Assert.check(hasCore());
      return new NameParam(this, factory().monitorId());
   }

   public NameParam newPitchPort() {
      assert Assert.check(hasCore());
      return new NameParam(this, factory().pitchId());
   }

   /**
    * @return always {@code true}
    */
   @Override
   public boolean isEnabled() {
      // The fixed true keeps the isEnabled asserts in getExpressionContext and clearCachedContext
      // from ever failing.
      return true;
   }

   /**
    * Return the expression context of this module, creating and caching it on
    * first use.
    */
   @Override
   public ExpressionContext getExpressionContext() {
      // Both asserts run only with assertions enabled. The first call builds the context through
      // createExpressionContext; each later call returns that same object until clearCachedContext
      // sets the field back to null.
      assert isReady();
      assert isEnabled();
      if (this.cachedContext == null) {
         this.cachedContext = createExpressionContext();
      }
      return this.cachedContext;
   }

   @Override
   public void onReset() throws InvariantFailedException {
      // Only delegates upward; the cached expression context is not cleared here.
      super.onReset();
   }

   /**
    * Clear the cached expression context.
    */
   @Override
   protected void clearCachedContext() {
      assert isEnabled();
      // The superclass clears its own cache first. The field is then nulled, so the next
      // getExpressionContext builds a new context.
      super.clearCachedContext();
      this.cachedContext = null;
   }

   protected ModuleBase() {
      // The port fields stay null here; they are filled only by bindAll, bindCore or loadState.
      this.sourceIndex = 0;
   }

   /**
    * These accessors split two ways: some return the shared ModulePorts singleton, and the others
    * return asDevice(), which inherits its cast requirement.
    */
   @Override
   public FactoryRef factoryRef() {
      // Every accessor that returns factory() hands back the same shared singleton, typed as the
      // interface each one declares.
      return factory();
   }

   @Override
   public Device2 ownerDevice() {
      // The result of asDevice is cast once more, to Device2, so it must also be a Device2.
      return (Device2) asDevice();
   }

   @Override
   public ModulePorts registry() {
      return factory();
   }

   @Override
   public CoreNode core() {
      // Like the other accessors that return asDevice, this depends on the object's runtime type
      // passing the DeviceImpl cast.
      return asDevice();
   }

   @Override
   public Settings settingsDevice() {
      return factory();
   }

   @Override
   public ParentNode host() {
      return asDevice();
   }

   @Override
   public Surface surface() {
      return factory();
   }

   @Override
   public DeviceImpl view() {
      return asDevice();
   }

   @Override
   public ModulePorts expandedDevice() {
      return factory();
   }

   @Override
   public DeviceImpl asFocusScope() {
      return asDevice();
   }

   @Override
   public LockedDescriptor lockedDevice() {
      return factory();
   }

   @Override
   public ImageWidget asWidget() {
      return asDevice();
   }

   @Override
   public SoloedDescriptor soloedDevice() {
      return factory();
   }

   @Override
   public MutedDescriptor mutedDevice() {
      return asDevice();
   }

   @Override
   public ChildType childType() {
      return factory();
   }

   @Override
   public ChildHandle incomingValues() {
      return asDevice();
   }

   @Override
   public BrowserView outgoingTypes() {
      return factory();
   }

   @Override
   public Widget outgoingValues() {
      return asDevice();
   }

   @Override
   public ColumnView columnView() {
      return factory();
   }

   @Override
   public BaseObject2 values() {
      return asDevice();
   }

   @Override
   public ObjectRef ownerCore() {
      return asDevice();
   }

   @Override
   public NamedPropertyHolder layoutHost() {
      return factory();
   }

   @Override
   public Object clone() {
      // No copy is made; the same object that asDevice returns is given back.
      return asDevice();
   }
}
