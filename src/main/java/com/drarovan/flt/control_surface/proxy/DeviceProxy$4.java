package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.StringArrayValueChangedCallback;

import unnamed.ChangeEvent;
import unnamed.Device;
import unnamed.ListChangeAdapter;
import unnamed.Localization;
import unnamed.ObserverContext;
import unnamed.PresetFile;
import unnamed.PresetList;
import unnamed.ValueListener;
import unnamed.ValueProxy;

/**
 * Publishes the session's preset names as a string array. Any change to the presets, categories or
 * creators rebuilds it.
 */
class DeviceProxy$4 extends ValueProxy<Device> {
   /**
    * True while a rebuild is queued, so a burst of change events leads to only one rebuild.
    */
   private boolean mHasInvalidatedPresetNames;
   public ListChangeAdapter mPresetsListener = new ListChangeAdapter() {
      @Override
      public void addedAsListenerTo(final ChangeEvent event) {
         DeviceProxy$4.this.invalidatePresetNames();
      }

      @Override
      public void aboutToRemoveAsListenerFrom(final ChangeEvent event) {
         DeviceProxy$4.this.invalidatePresetNames();
      }

      @Override
      public void insertedItems(final ChangeEvent event, final int index, final int count) {
         DeviceProxy$4.this.invalidatePresetNames();
      }

      @Override
      public void changedItems(final ChangeEvent event, final int index, final int count) {
         DeviceProxy$4.this.invalidatePresetNames();
      }

      @Override
      public void aboutToRemoveItems(final ChangeEvent event, final int index, final int count) {
         DeviceProxy$4.this.invalidatePresetNames();
      }

      @Override
      protected void insertedItem(final ChangeEvent event, final Object object, final int index) {
         DeviceProxy$4.this.invalidatePresetNames();
      }

      @Override
      protected void aboutToRemoveItem(final ChangeEvent event, final Object object, final int index) {
         DeviceProxy$4.this.invalidatePresetNames();
      }
   };
   public ValueListener mPresetListener = new ValueListener() {
      @Override
      public void eventOccurred(final Object object) {
         DeviceProxy$4.this.invalidatePresetNames();
      }
   };
   final DeviceProxy deviceProxy;

   DeviceProxy$4(final DeviceProxy deviceProxyX, final ObserverContext ctx, final StringArrayValueChangedCallback callback) {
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
      final int count = (int)presets.size();
      final String[] names = new String[count];
      for (int i = 0; i < count; ++i) {
         names[i] = ((PresetFile)presets.get(i)).getName();
      }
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
