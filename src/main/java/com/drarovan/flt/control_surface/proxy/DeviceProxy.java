/*
 * Bridges a controller to one target device across two threads. Controller requests arrive on the
 * control surface thread and exec hands them to the document thread, which is the AWT event
 * dispatch thread that isDocumentThread tests. Results go back through the ObserverContext queue.
 * setTarget is the hub: it moves the preset name observers from the old target to the new one,
 * builds a fresh PresetSearchSession filled from the device's stored preset files, and resolves
 * every parameter observer again. The nested Runnables carry the controller's preset commands and
 * do nothing while there is no target or session; the listeners feed device events into
 * mHasLayersValue, mSampleName and the preset search.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.base.platform.Platform;
import com.drarovan.extension.callback.DirectParameterDisplayedValueChangedCallback;
import com.drarovan.extension.callback.StringArrayValueChangedCallback;
import com.drarovan.extension.callback.StringValueChangedCallback;
import com.drarovan.extension.controller.api.DirectParameterValueDisplayObserver;
import com.drarovan.flt.document.core.iface.DisplayNameProvider;
import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ValueModel;

import java.awt.EventQueue;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.ArrayUtil;
import unnamed.Assertions5;
import unnamed.ChangeEvent;
import unnamed.Device;
import unnamed.DeviceContentsEvent;
import unnamed.DisplayNameValue;
import unnamed.ListChangeAdapter;
import unnamed.Localization;
import unnamed.NameSource;
import unnamed.ObserverContext;
import unnamed.ParamEvent;
import unnamed.ParamListener;
import unnamed.Parameter2;
import unnamed.PluginHost;
import unnamed.PluginParameter;
import unnamed.PresetCategories;
import unnamed.PresetCreatorCollection;
import unnamed.PresetFile;
import unnamed.PresetItem;
import unnamed.PresetList;
import unnamed.PresetSearchSession;
import unnamed.SampleResource;
import unnamed.ValueListener;
import unnamed.ValueProxy;

/**
 * What a controller sees of the device that it targets. The controller calls it on its control
 * surface thread; the proxy reads the device on the document thread and calls the controller back
 * on the control surface thread.
 */
public class DeviceProxy {
   /**
    * Queues work onto the control surface thread and tells whether the current thread is that
    * thread; all controller callbacks pass through it.
    */
   private final ObserverContext mContext;
   /**
    * Written only by setTarget, which asserts the document thread.
    */
   private Device mTarget;
   /** The presets stored for the target; null while there is no target. */
   PresetSearchSession mPresetSearchSession;
   /** Whether the target has more than one layer. */
   final ValueModel mHasLayersValue = new ValueModel();
   /** The name of the sample that the target plays, empty where it plays none. */
   final ValueModel mSampleName = new ValueModel();
   /**
    * Added to only inside exec and iterated by parametersChanged, so the list is touched on the
    * document thread alone.
    */
   private final List<DirectParamterDisplayedValueObserverInfo> mDirectParameterObservers = new ArrayList<>();
   /**
    * Added to inside exec and walked by setTarget, both on the document thread, when observers are
    * moved to a new target.
    */
   private final List<PresetNamesValueProxy> mPresetNameObservers = new ArrayList<>();
   /**
    * Volatile because the controller may set it from its own thread while showPresetNotification
    * reads it on the document thread.
    */
   private volatile StringValueChangedCallback mPresetNotificationCallback;

   /**
    * Gives both value models a defined value before any listener fires, so readers see false and
    * an empty name rather than nothing.
    */
   public DeviceProxy(final ObserverContext context) {
      this.mContext = context;
      this.mHasLayersValue.setValue(false);
      this.mSampleName.setValue("");
   }

   /** Called on the document thread. */
   public Device getTarget() {
      return this.mTarget;
   }

   /**
    * Targets the device, or none with null, on the document thread: the preset search and the
    * observers follow it.
    */
   public void setTarget(final Device device) {
      assert isDocumentThread();
      // Setting the same device again returns early: no observer is disconnected or reconnected
      // and no values are sent again.
      if (device == this.mTarget) {
         return;
      }
      // Disconnecting must come before the session is replaced, because disconnectFrom removes
      // listeners from the lists of the current session.
      if (this.mTarget != null) {
         for (final PresetNamesValueProxy observer : this.mPresetNameObservers) {
            observer.disconnectFrom(this.mTarget);
         }
      }
      this.mTarget = device;
      // Each new target gets a fresh session. With null, the session becomes null, which is the
      // state the preset Runnables check for before acting.
      this.mPresetSearchSession = device != null ? new PresetSearchSession() : null;
      if (device != null) {
         // The session is filled before observers connect, so the first name list that connectTo
         // sends already holds the target's stored presets.
         updatePresetSearchSessionFromStoredState();
         for (final PresetNamesValueProxy observer : this.mPresetNameObservers) {
            observer.connectTo(device);
         }
      }
      // This also runs when the target becomes null; the observers are then re-applied and report
      // an empty value for every id.
      parametersChanged();
   }

   /**
    * The observed parameters are looked up again on the target, a new one or one whose parameters
    * changed, and their displayed values reported; on the document thread.
    */
   public void parametersChanged() {
      // Each observer makes a round trip: its stored ids go to the control surface thread, where
      // setObservedParameterIds asserts its thread, then come back through exec to be resolved
      // against the current target.
      for (final DirectParamterDisplayedValueObserverInfo observer : this.mDirectParameterObservers) {
         final String[] ids = observer.mObservedParameterIds;
         // An observer whose ids were never set has null here and is skipped until the controller
         // sets them.
         if (ids != null) {
            // The stored ids are already sorted, so sorting them again in setObservedParameterIds
            // leaves their order unchanged.
            this.mContext.queue(() -> observer.setObservedParameterIds(ids));
         }
      }
   }

   /**
    * An observer of the displayed values of the target's parameters, which reports them to the
    * callback; called on the control surface thread.
    */
   public DirectParameterValueDisplayObserver addDirectParameterValueDisplayObserver(final DirectParameterDisplayedValueChangedCallback callback, final int maxChars) {
      assert isControlSurfaceThread();
      final DirectParamterDisplayedValueObserverInfo observer = new DirectParamterDisplayedValueObserverInfo(this, callback, maxChars);
      // The observer is returned before it is in the list, so a parametersChanged that runs before
      // this task does not re-apply it.
      exec(() -> this.mDirectParameterObservers.add(observer));
      return observer;
   }

   /** Reports the names of the presets found for the target to the callback, as they change. */
   public void addPresetNamesObserver(final StringArrayValueChangedCallback callback) {
      // Registration and the first connect run on the document thread. With no target yet, the
      // observer is connected by the next setTarget that names a device.
      final PresetNamesValueProxy observer = new PresetNamesValueProxy(this, this.mContext, callback);
      exec(() -> {
         this.mPresetNameObservers.add(observer);
         if (this.mTarget != null) {
            observer.connectTo(this.mTarget);
         }
      });
   }

   /** The callback shows the preset notifications of this proxy. */
   public void setPresetNotificationCallback(final StringValueChangedCallback callback) {
      // Takes effect for the next notification, and null silences notifications.
      this.mPresetNotificationCallback = callback;
   }

   /** Shows a notification of the target's preset creators. */
   public void showPresetCreatorNotification() {
      // The creator list is read on the document thread when the task runs, not when the
      // controller asks.
      exec(new PresetCreatorNotifier(this));
   }

   /** Loads the preset at the index of the found presets into the target. */
   public void loadPreset(final int index) {
      // The index counts into the session's preset list in its current order, the same order in
      // which PresetNamesValueProxy sends the names.
      exec(new PresetLoader(this, index));
   }

   /** Selects the category at the index, where 0 is all categories. */
   public void selectPresetCategory(final int index) {
      // The index follows the list sent by PresetCategoryNamesValueProxy, whose entry 0 is the
      // root.
      exec(new PresetCategorySelector(this, index));
   }

   /** Selects the creator at the index, where 0 is all creators. */
   public void selectPresetCreator(final int index) {
      // The index follows the list sent by PresetCreatorNamesValueProxy, whose entry 0 is the
      // root.
      exec(new PresetCreatorSelector(this, index));
   }

   /**
    * Placed before the creator's name by PresetCreatorNotifier.
    */
   String getPresetCreatorPrefix() {
      return "Creator: ";
   }

   /** Shows the text after the prefix to the controller, on the control surface thread. */
   void showPresetNotification(final Object text, final Object prefix) {
      // The volatile field is read once, so the null check and the queued call use the same
      // callback even if it is replaced meanwhile.
      final StringValueChangedCallback callback = this.mPresetNotificationCallback;
      if (callback != null) {
         // The prefix comes first: prefix "Creator: " and text "Alpha" give "Creator: Alpha".
         final String notification = String.valueOf(prefix) + text;
         this.mContext.queue(() -> callback.valueChanged(notification));
      }
   }

   /** Searches the presets that are stored for the target now. */
   void updatePresetSearchSessionFromStoredState() {
      // Requires both the target and the session to be non-null; every caller checks the target
      // first, and the session exists whenever a target does.
      this.mPresetSearchSession.update(this.mTarget.getPresetFiles());
   }

   void deviceContentsChanged() {
      // Changes that arrive while nothing is targeted have no session to update and are dropped.
      if (this.mTarget != null) {
         updatePresetSearchSessionFromStoredState();
      }
   }

   /**
    * The two arrays must have the same length. All values of one update are queued as a single
    * task and reach the callback in index order.
    */
   void queueNotifyDirectParameterInitialDisplayedValues(final DirectParameterDisplayedValueChangedCallback callback, final String[] parameterIds, final String[] values) {
      this.mContext.queue(() -> {
         for (int i = 0; i < parameterIds.length; ++i) {
            callback.displayedValueChanged(parameterIds[i], values[i]);
         }
      });
   }

   /** Runs the task on the document thread. */
   void exec(final Runnable task) {
      Platform.runLater(task);
   }

   boolean isDocumentThread() {
      // The document thread is therefore the AWT event dispatch thread.
      return EventQueue.isDispatchThread();
   }

   boolean isControlSurfaceThread() {
      return this.mContext.isControlSurfaceThread();
   }

   /**
    * A {@link Runnable} for updating the preset search notification.
    */
   static class PresetCreatorNotifier implements Runnable {
      /**
       * The proxy whose target, session and notification callback the task uses when it runs.
       */
      final DeviceProxy deviceProxy;

      PresetCreatorNotifier(final DeviceProxy deviceProxyX) {
         this.deviceProxy = deviceProxyX;
      }

      @Override
      public void run() {
         // Does nothing unless a device is targeted and a preset search session exists.
         if (this.deviceProxy.getTarget() != null && this.deviceProxy.mPresetSearchSession != null) {
            // The session is refreshed from the stored files first, so the creator shown reflects
            // the presets as they are now.
            this.deviceProxy.updatePresetSearchSessionFromStoredState();
            final PresetCreatorCollection creatorBrowser = this.deviceProxy.mPresetSearchSession.getPresetCreators();
            creatorBrowser.refresh();

            // Only the first entry of the refreshed creator list is ever shown.
            final PresetItem creator = creatorBrowser.get(0);
            // Shows nothing when the list has no first entry.
            if (creator != null) {
               this.deviceProxy.showPresetNotification(creator.getName(), this.deviceProxy.getPresetCreatorPrefix());
            }
         }
      }
   }

   /**
    * Removes the targeted device's node from its plugin host context.
    */
   static class TargetNodeRemover implements Runnable {
      final DeviceProxy deviceProxy;

      TargetNodeRemover(final DeviceProxy deviceProxyX) {
         this.deviceProxy = deviceProxyX;
      }

      @Override
      public void run() {
         if (this.deviceProxy.getTarget() != null) {
            // The adapter is looked up on the target at run time, so a target changed after
            // queueing is the one affected.
            final PluginHost adapter = (PluginHost)((Device)this.deviceProxy.getTarget()).getAdapter(PluginHost.class);
            // A device without a PluginHost adapter is left alone.
            if (adapter != null) {
               // The target must also be a CoreNode, or this cast throws ClassCastException.
               adapter.getContext().getNodes().remove((CoreNode)this.deviceProxy.getTarget());
            }
         }
      }
   }

   /**
    * Publishes a provider's display name as a string and re-sends it each time the name source
    * changes.
    */
   static class DisplayNameValueProxy extends ValueProxy<DisplayNameProvider> {
      /**
       * Set by connectTo and set to null by disconnectFrom; the listener is attached to it only
       * while it is set.
       */
      DisplayNameValue mDisplaySettings;
      /**
       * Each change event carries the new NameSource as its value, and the cast relies on that.
       */
      public ValueListener<ParamEvent> mSourceListener = new ValueListener<ParamEvent>() {
         @Override
         public void eventOccurred(final ParamEvent event) {
            DisplayNameValueProxy.this.sendName((NameSource)event.getValue());
         }
      };
      /**
       * The proxy this value proxy belongs to.
       */
      final DeviceProxy deviceProxy;

      DisplayNameValueProxy(final DeviceProxy deviceProxyX, final ObserverContext ctx, final StringValueChangedCallback callback) {
         super(ctx, callback);
         this.deviceProxy = deviceProxyX;
      }

      /**
       * Sends the current name at once, so the callback does not wait for the first change event.
       */
      public void connectTo(final DisplayNameProvider source) {
         this.mDisplaySettings = source.getDisplayName();
         // The listener is attached before the first send, so a change that arrives after the read
         // is still reported.
         this.mDisplaySettings.addListener(this.mSourceListener);
         this.sendName(this.mDisplaySettings.getNameSource());
      }

      /**
       * Must follow connectTo, because mDisplaySettings is set only there.
       */
      public void disconnectFrom(final DisplayNameProvider source) {
         this.mDisplaySettings.removeListener(this.mSourceListener);
         this.mDisplaySettings = null;
         // A null source goes out as an empty string, which clears the name that the controller
         // shows.
         this.sendName((NameSource)null);
      }

      @Override
      public Class<DisplayNameProvider> getObjectClass() {
         return DisplayNameProvider.class;
      }

      /**
       * A null source is sent as the empty string, never as null.
       */
      final void sendName(final NameSource source) {
         if (source != null) {
            this.sendValue(source.getName());
         }
         else {
            this.sendValue("");
         }
      }

      /**
       * Delivery goes through queueCallback, not a direct callback call.
       */
      private void sendValue(final String value) {
         // The lambda captures value, so the string that was current at send time is delivered
         // even if the name changes again before the queue runs.
         this.queueCallback(() -> ((StringValueChangedCallback)this.mCallback).valueChanged(value));
      }
   }

   /**
    * Publishes the session's preset names as a string array. Any change to the presets, categories or
    * creators rebuilds it.
    */
   static class PresetNamesValueProxy extends ValueProxy<Device> {
      /**
       * True while a rebuild is queued, so a burst of change events leads to only one rebuild.
       */
      private boolean mHasInvalidatedPresetNames;
      /**
       * All list callbacks lead to the same invalidation, so inserts, changes, removals and
       * listener attach or detach each request one deduplicated rebuild.
       */
      public ListChangeAdapter mPresetsListener = new ListChangeAdapter() {
         @Override
         public void addedAsListenerTo(final ChangeEvent event) {
            PresetNamesValueProxy.this.invalidatePresetNames();
         }

         @Override
         public void aboutToRemoveAsListenerFrom(final ChangeEvent event) {
            PresetNamesValueProxy.this.invalidatePresetNames();
         }

         @Override
         public void insertedItems(final ChangeEvent event, final int index, final int count) {
            PresetNamesValueProxy.this.invalidatePresetNames();
         }

         @Override
         public void changedItems(final ChangeEvent event, final int index, final int count) {
            PresetNamesValueProxy.this.invalidatePresetNames();
         }

         @Override
         public void aboutToRemoveItems(final ChangeEvent event, final int index, final int count) {
            PresetNamesValueProxy.this.invalidatePresetNames();
         }

         @Override
         protected void insertedItem(final ChangeEvent event, final Object object, final int index) {
            PresetNamesValueProxy.this.invalidatePresetNames();
         }

         @Override
         protected void aboutToRemoveItem(final ChangeEvent event, final Object object, final int index) {
            PresetNamesValueProxy.this.invalidatePresetNames();
         }
      };
      /**
       * One listener instance is attached to both the categories and the creators, because either
       * selection changes which presets are found.
       */
      public ValueListener mPresetListener = new ValueListener() {
         @Override
         public void eventOccurred(final Object object) {
            PresetNamesValueProxy.this.invalidatePresetNames();
         }
      };
      /**
       * The proxy whose session supplies the preset list.
       */
      final DeviceProxy deviceProxy;

      PresetNamesValueProxy(final DeviceProxy deviceProxyX, final ObserverContext ctx, final StringArrayValueChangedCallback callback) {
         super(ctx, callback);
         this.deviceProxy = deviceProxyX;
      }

      public void connectTo(final Device source) {
         // The first list is sent before the listeners are attached.
         this.sendValue(source);
         // Requires the proxy's preset search session to be non-null.
         this.deviceProxy.mPresetSearchSession.getPresets().addListener(this.mPresetsListener);
         this.deviceProxy.mPresetSearchSession.getPresetCategories().addListener(this.mPresetListener);
         this.deviceProxy.mPresetSearchSession.getPresetCreators().addListener(this.mPresetListener);
      }

      public void disconnectFrom(final Device source) {
         this.deviceProxy.mPresetSearchSession.getPresets().removeListener(this.mPresetsListener);
         this.deviceProxy.mPresetSearchSession.getPresetCategories().removeListener(this.mPresetListener);
         this.deviceProxy.mPresetSearchSession.getPresetCreators().removeListener(this.mPresetListener);
         // On disconnect, an empty array is sent so no old names remain shown.
         this.queueCallback(() -> ((StringArrayValueChangedCallback)this.mCallback).valueChanged(new String[0]));
      }

      /**
       * Names are read from the session's preset list in index order. The device argument is not
       * read.
       */
      public void sendValue(final Device value) {
         final PresetList presets = this.deviceProxy.mPresetSearchSession.getPresets();
         // The size is cast to int to size the array.
         final int count = (int)presets.size();
         final String[] names = new String[count];
         for (int i = 0; i < count; ++i) {
            names[i] = ((PresetFile)presets.get(i)).getName();
         }
         // The array is complete before it is queued and is not touched afterwards, so the
         // callback sees a fixed snapshot.
         this.queueCallback(() -> ((StringArrayValueChangedCallback)this.mCallback).valueChanged(names));
      }

      @Override
      public Class<Device> getObjectClass() {
         return Device.class;
      }

      /**
       * The first call queues one validation on the Localization executor. Later calls made before it
       * runs are dropped.
       */
      final void invalidatePresetNames() {
         if (!this.mHasInvalidatedPresetNames) {
            this.mHasInvalidatedPresetNames = true;
            // The rebuild runs later on the Localization executor instead of inside the event, so
            // events from one change collapse into one rebuild.
            Localization.getExecutor().invokeLater(() -> {
               this.validatePresetNames();
               // Cleared only after validating, so events fired during validation do not queue
               // another pass.
               this.mHasInvalidatedPresetNames = false;
            });
         }
      }

      private void validatePresetNames() {
         // With no target device, an empty array is sent instead.
         if (this.deviceProxy.getTarget() != null) {
            // The session is read when the rebuild runs, so a target swapped since the
            // invalidation is reflected here.
            final PresetList presets = this.deviceProxy.mPresetSearchSession.getPresets();
            final int count = (int)presets.size();
            final String[] names = new String[count];
            for (int i = 0; i < count; ++i) {
               names[i] = ((PresetFile)presets.get(i)).getName();
            }

            this.queueCallback(() -> ((StringArrayValueChangedCallback)this.mCallback).valueChanged(names));
         }
         else {
            this.queueCallback(() -> ((StringArrayValueChangedCallback)this.mCallback).valueChanged(new String[0]));
         }
      }
   }

   /**
    * Publishes category names with the root's name first. Index 0 means the root, and index i means
    * item i-1, which matches PresetCategorySelector.
    */
   static class PresetCategoryNamesValueProxy extends ValueProxy<Device> {
      /**
       * A change in the categories or in their selection re-sends the full list, root included.
       */
      public ValueListener mPresetCategoryListener = new ValueListener() {
         @Override
         public void eventOccurred(final Object object) {
            // Any category change re-sends the whole list for the current target.
            PresetCategoryNamesValueProxy.this.sendValue((Device)PresetCategoryNamesValueProxy.this.deviceProxy.getTarget());
         }
      };
      /**
       * The proxy whose session supplies the categories.
       */
      final DeviceProxy deviceProxy;

      PresetCategoryNamesValueProxy(final DeviceProxy deviceProxyX, final ObserverContext ctx, final StringArrayValueChangedCallback callback) {
         super(ctx, callback);
         this.deviceProxy = deviceProxyX;
      }

      public void connectTo(final Device source) {
         // The current list is sent before the listener is attached, so the controller has names
         // even if no change ever arrives.
         this.sendValue(source);
         // Requires the proxy's preset search session to be non-null.
         this.deviceProxy.mPresetSearchSession.getPresetCategories().addListener(this.mPresetCategoryListener);
      }

      public void sendValue(final Device value) {
         // Like the other name proxies, the device argument is not read; the names come from the
         // session.
         final PresetCategories categories = this.deviceProxy.mPresetSearchSession.getPresetCategories();
         final List<PresetItem> items = (List<PresetItem>)categories.getItems();
         final int count = items.size();
         // One extra slot holds the root. For example, 3 categories give 4 names, with the root at
         // index 0.
         final String[] names = new String[count + 1];
         // The root takes slot 0, so sending an empty category list still gives a one-entry array.
         names[0] = categories.getRoot().getName();
         for (int i = 0; i < count; ++i) {
            final PresetItem category = items.get(i);
            names[i + 1] = category.getName();
         }
         this.queueCallback(() -> ((StringArrayValueChangedCallback)this.mCallback).valueChanged(names));
      }

      public void disconnectFrom(final Device source) {
         // Must run while the session that connectTo used is still current, since the listener is
         // removed from that session's categories.
         this.deviceProxy.mPresetSearchSession.getPresetCategories().removeListener(this.mPresetCategoryListener);
         // On disconnect, an empty array is sent.
         this.queueCallback(() -> ((StringArrayValueChangedCallback)this.mCallback).valueChanged(new String[0]));
      }

      @Override
      public Class<Device> getObjectClass() {
         return Device.class;
      }
   }

   /**
    * Publishes creator names with the root's name first. Index 0 means the root, and index i means
    * item i-1, which matches PresetCreatorSelector.
    */
   static class PresetCreatorNamesValueProxy extends ValueProxy<Device> {
      /**
       * A change in the creators or in their selection re-sends the full list, root included.
       */
      public ValueListener mPresetCreatorListener = new ValueListener() {
         @Override
         public void eventOccurred(final Object object) {
            // Any creator change re-sends the whole list for the current target.
            PresetCreatorNamesValueProxy.this.sendValue((Device)PresetCreatorNamesValueProxy.this.deviceProxy.getTarget());
         }
      };
      /**
       * The proxy whose session supplies the creators.
       */
      final DeviceProxy deviceProxy;

      PresetCreatorNamesValueProxy(final DeviceProxy deviceProxyX, final ObserverContext ctx, final StringArrayValueChangedCallback callback) {
         super(ctx, callback);
         this.deviceProxy = deviceProxyX;
      }

      public void connectTo(final Device source) {
         this.sendValue(source);
         // Requires the proxy's preset search session to be non-null.
         this.deviceProxy.mPresetSearchSession.getPresetCreators().addListener(this.mPresetCreatorListener);
      }

      public void sendValue(final Device value) {
         // The device argument is not read; the names come from the session.
         final PresetCreatorCollection creators = this.deviceProxy.mPresetSearchSession.getPresetCreators();
         final List<PresetItem> items = (List<PresetItem>)creators.getItems();
         final int count = items.size();
         // One extra slot holds the root. For example, 2 creators give 3 names, with the root at
         // index 0.
         final String[] names = new String[count + 1];
         // The root takes slot 0, so sending with no creators still gives a one-entry array.
         names[0] = creators.getRoot().getName();
         for (int i = 0; i < count; ++i) {
            final PresetItem creator = items.get(i);
            names[i + 1] = creator.getName();
         }
         this.queueCallback(() -> ((StringArrayValueChangedCallback)this.mCallback).valueChanged(names));
      }

      public void disconnectFrom(final Device source) {
         // Must run while the session that connectTo used is still current, since the listener is
         // removed from that session's creators.
         this.deviceProxy.mPresetSearchSession.getPresetCreators().removeListener(this.mPresetCreatorListener);
         // On disconnect, an empty array is sent.
         this.queueCallback(() -> ((StringArrayValueChangedCallback)this.mCallback).valueChanged(new String[0]));
      }

      @Override
      public Class<Device> getObjectClass() {
         return Device.class;
      }
   }

   /**
    * Loads the preset at the given index of the session's preset list into the targeted device, using
    * the preset file's absolute path.
    */
   static class PresetLoader implements Runnable {
      /**
       * Computed once per class, so Assertions5.check runs only when assertions are enabled for
       * DeviceProxy.
       */
      private static final boolean assertionsOff = !DeviceProxy.class.desiredAssertionStatus();
      final int index;
      final DeviceProxy deviceProxy;

      PresetLoader(final DeviceProxy deviceProxyX, final int index) {
         this.deviceProxy = deviceProxyX;
         this.index = index;
      }

      @Override
      public void run() {
         // The target is read when the task runs on the document thread, not when the controller
         // asked.
         if (this.deviceProxy.getTarget() == null) {
            return;
         }
         if (this.deviceProxy.mPresetSearchSession == null) {
            return;
         }
         final PresetList presets = this.deviceProxy.mPresetSearchSession.getPresets();
         // Indexes outside 0 to size-1 are ignored.
         if (this.index < 0 || this.index >= presets.size()) {
            return;
         }
         // With 3 presets, index 2 loads the last one and index 3 returned above.
         final PresetFile result = (PresetFile)presets.get(this.index);
         // With assertions enabled a null entry throws AssertionError; with them disabled the null
         // check below skips it.
         if (!PresetLoader.assertionsOff && !Assertions5.check(result != null)) {
            throw new AssertionError();
         }
         // The preset is loaded by its file's absolute path.
         if (result != null) {
            ((Device)this.deviceProxy.getTarget()).loadPreset(result.getFile().getAbsolutePath());
         }
      }
   }

   /**
    * Selects a preset category by the index used in PresetCategoryNamesValueProxy's list.
    */
   static class PresetCategorySelector implements Runnable {
      final int index;
      final DeviceProxy deviceProxy;

      PresetCategorySelector(final DeviceProxy deviceProxyX, final int index) {
         this.deviceProxy = deviceProxyX;
         this.index = index;
      }

      @Override
      public void run() {
         // Without a session there is no target, and the request is dropped.
         if (this.deviceProxy.mPresetSearchSession == null) {
            return;
         }
         final PresetCategories categories = this.deviceProxy.mPresetSearchSession.getPresetCategories();
         // Index 0 means the root and clears the selection. Index i selects item i-1, so 2 selects
         // item 1.
         if (this.index == 0) {
            // Clearing the selection shows the presets of all categories.
            categories.clearSelection();
         }
         else if (this.index > 0 && categories.size() >= this.index) {
            // With 3 categories, index 3 selects item 2, the last one; index 4 fails the size
            // check and negative indexes fail the first test, so both are ignored.
            categories.select(categories.getItem(this.index - 1));
         }
      }
   }

   /**
    * Selects a preset creator by the index used in PresetCreatorNamesValueProxy's list.
    */
   static class PresetCreatorSelector implements Runnable {
      final int index;
      final DeviceProxy deviceProxy;

      PresetCreatorSelector(final DeviceProxy deviceProxyX, final int index) {
         this.deviceProxy = deviceProxyX;
         this.index = index;
      }

      @Override
      public void run() {
         // Without a session there is no target, and the request is dropped.
         if (this.deviceProxy.mPresetSearchSession == null) {
            return;
         }
         final PresetCreatorCollection creators = this.deviceProxy.mPresetSearchSession.getPresetCreators();
         // Index 0 means the root and clears the selection. Index i selects item i-1, so 2 selects
         // item 1.
         if (this.index == 0) {
            // Clearing the selection shows the presets of all creators.
            creators.clearSelection();
         }
         else if (this.index > 0 && creators.size() >= this.index) {
            // With 2 creators, index 2 selects item 1, the last one; index 3 and negative indexes
            // are ignored.
            creators.select(creators.getItem(this.index - 1));
         }
      }
   }

   /**
    * Forwards every device contents event to the proxy; the event itself is not read.
    */
   static class DeviceContentsListener implements ValueListener<DeviceContentsEvent> {
      final DeviceProxy deviceProxy;

      DeviceContentsListener(final DeviceProxy deviceProxyX) {
         this.deviceProxy = deviceProxyX;
      }

      @Override
      public void eventOccurred(final DeviceContentsEvent event) {
         // Refreshes the preset search whenever the device's contents change, so the names and
         // loads use the current stored files.
         this.deviceProxy.deviceContentsChanged();
      }
   }

   /**
    * An instance of this class manages direct parameter displayed value observers set up on the control surface thread.
    */
   static class DirectParamterDisplayedValueObserverInfo implements DirectParameterValueDisplayObserver,
      ParamListener<ParamEvent> {
      /**
       * Computed once per class, so the Assertions5 checks below run only when assertions are
       * enabled for DeviceProxy.
       */
      private static final boolean assertionsOff = !DeviceProxy.class.desiredAssertionStatus();
      /**
       * Receives every displayed value of this observer, on the control surface thread.
       */
      final DirectParameterDisplayedValueChangedCallback mCallback;
      final int mMaxChars;
      /**
       * The sorted ids last applied, written on the document thread; parametersChanged reads them
       * to apply the same set again to a new target.
       */
      String[] mObservedParameterIds;
      /**
       * Created on the first PluginParameter found and emptied, not dropped, on each later call.
       */
      private List mObservedPluginParameters;
      final DeviceProxy deviceProxy;

      public DirectParamterDisplayedValueObserverInfo(final DeviceProxy deviceProxyX, final DirectParameterDisplayedValueChangedCallback callback, final int maxChars) {
         super();
         this.deviceProxy = deviceProxyX;
         this.mCallback = callback;
         this.mMaxChars = maxChars;
      }

      @Override
      public void setObservedParameterIds(final String[] parameterIds) {
         // The controller must call this on its own thread; with assertions enabled a call from
         // any other thread throws.
         if (!DirectParamterDisplayedValueObserverInfo.assertionsOff && !Assertions5.check(this.deviceProxy.isControlSurfaceThread())) {
            throw new AssertionError();
         }
         String[] parameterIds2;
         // A null or empty id list becomes an empty array, which stops all observation.
         if (parameterIds != null && parameterIds.length > 0) {
            // The copy is sorted, so the caller's array is never reordered. doSetObservedParameterIds
            // asserts that its ids are sorted.
            parameterIds2 = parameterIds.clone();
            Arrays.sort(parameterIds2);
         }
         else {
            parameterIds2 = new String[0];
         }
         // The sorted copy is captured, so changes to the caller's array after this call do not
         // reach the document thread.
         this.deviceProxy.exec(() -> this.doSetObservedParameterIds(parameterIds2));
      }

      /**
       * Runs on the document thread. It replaces the whole observed set: it first detaches from every
       * previously observed plugin parameter, then attaches to those in the new ids.
       */
      private void doSetObservedParameterIds(final String[] parameterIds) {
         if (!DirectParamterDisplayedValueObserverInfo.assertionsOff && !Assertions5.check(this.deviceProxy.isDocumentThread())) {
            throw new AssertionError();
         }
         if (!DirectParamterDisplayedValueObserverInfo.assertionsOff && !Assertions5.check(parameterIds != null)) {
            throw new AssertionError();
         }
         if (!DirectParamterDisplayedValueObserverInfo.assertionsOff && !Assertions5.check(ArrayUtil.isSorted((Object[])parameterIds))) {
            throw new AssertionError();
         }
         // Every previous listener is detached first, so an id dropped from the new set stops
         // reporting.
         if (this.mObservedPluginParameters != null) {
            for (final PluginParameter plugin : (List<PluginParameter>)this.mObservedPluginParameters) {
               plugin.removeListener(this);
            }
            this.mObservedPluginParameters.clear();
         }
         if (!DirectParamterDisplayedValueObserverInfo.assertionsOff && !Assertions5.check(this.mObservedPluginParameters == null || this.mObservedPluginParameters.isEmpty())) {
            throw new AssertionError();
         }
         // The target is read now, on the document thread, so the values come from the device as
         // it is when this task runs.
         final Device device = (Device)this.deviceProxy.getTarget();
         // One value per id, kept in the same order as parameterIds.
         final String[] values = new String[parameterIds.length];
         if (device != null) {
            for (int i = 0; i < parameterIds.length; ++i) {
               final Parameter2 parameter = device.getParameter(parameterIds[i]);
               // With assertions enabled an unknown id throws here; only with them disabled does
               // it fall through to the empty string below.
               if (!DirectParamterDisplayedValueObserverInfo.assertionsOff && !Assertions5.check(parameter != null)) {
                  throw new AssertionError();
               }
               if (parameter != null) {
                  // Only PluginParameter instances get a listener. Other parameters supply only their
                  // initial displayed value.
                  if (parameter instanceof PluginParameter) {
                     final PluginParameter plugin2 = (PluginParameter)parameter;
                     if (this.mObservedPluginParameters == null) {
                        // The id count is an upper bound, since only PluginParameter entries are
                        // stored.
                        this.mObservedPluginParameters = new ArrayList(parameterIds.length);
                     }
                     if (!DirectParamterDisplayedValueObserverInfo.assertionsOff && !Assertions5.check(this.mObservedPluginParameters != null)) {
                        throw new AssertionError();
                     }
                     this.mObservedPluginParameters.add(plugin2);
                     // This observer is registered as the parameter's listener, so its
                     // eventOccurred receives the parameter's events.
                     plugin2.addListener(this);
                  }
                  // The listener is attached before the value is read, so no change falls between
                  // the read and the attach. For example, ids a and b give values in that order.
                  values[i] = parameter.getDisplayedValue();
               }
               else {
                  // An unknown id gets an empty string, so values stays aligned with parameterIds.
                  values[i] = "";
               }
            }
         }
         else {
            // With no target device, every id gets an empty string.
            for (int i = 0; i < parameterIds.length; ++i) {
               values[i] = "";
            }
         }
         // Initial values are reported in sorted id order, one value per id.
         this.deviceProxy.queueNotifyDirectParameterInitialDisplayedValues(this.mCallback, parameterIds, values);
         // Stored last, so parametersChanged replays exactly the set whose listeners are now
         // attached.
         this.mObservedParameterIds = parameterIds;
      }

      @Override
      public void eventOccurred(final ParamEvent event) {
      }
   }

   /**
    * Keeps mHasLayersValue in step with the count that each of the target's events carries.
    */
   static class PluginBusCountListener implements ParamListener<ParamEvent> {
      final DeviceProxy deviceProxy;

      PluginBusCountListener(final DeviceProxy deviceProxyX) {
         this.deviceProxy = deviceProxyX;
      }

      @Override
      public void eventOccurred(final ParamEvent event) {
         // The event value must be a non-null Integer. Layers are reported only for counts above one,
         // so 1 gives false and 2 gives true.
         final int layerCount = ((Integer)event.getValue()).intValue();
         this.deviceProxy.mHasLayersValue.setValue(layerCount > 1);
      }
   }

   /**
    * Keeps mSampleName in step with the sample resource that each of the target's events carries.
    */
   static class SamplerResourceListener implements ParamListener<ParamEvent> {
      final DeviceProxy deviceProxy;

      SamplerResourceListener(final DeviceProxy deviceProxyX) {
         this.deviceProxy = deviceProxyX;
      }

      @Override
      public void eventOccurred(final ParamEvent event) {
         // The comparison below needs mSampleName to hold a non-null value, which the constructor
         // sets to the empty string.
         final SampleResource value = (SampleResource)event.getValue();
         String name;
         // A null sample resource gives an empty name.
         if (value != null) {
            name = value.getName();
         }
         else {
            name = "";
         }
         // Writes only when the name differs, so an unchanged name is never set again.
         if (!this.deviceProxy.mSampleName.getValue().equals(name)) {
            this.deviceProxy.mSampleName.setValue(name);
         }
      }
   }
}
