package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.StringArrayValueChangedCallback;

import java.util.List;

import unnamed.Device;
import unnamed.ObserverContext;
import unnamed.PresetCategories;
import unnamed.PresetItem;
import unnamed.ValueListener;
import unnamed.ValueProxy;

/**
 * Publishes category names with the root's name first. Index 0 means the root, and index i means
 * item i-1, which matches DeviceProxy$8.
 */
class DeviceProxy$5 extends ValueProxy<Device> {
   public ValueListener mPresetCategoryListener = new ValueListener() {
      @Override
      public void eventOccurred(final Object object) {
         // Any category change re-sends the whole list for the current target.
         DeviceProxy$5.this.sendValue((Device)DeviceProxy$5.this.deviceProxy.getTarget());
      }
   };
   final DeviceProxy deviceProxy;

   DeviceProxy$5(final DeviceProxy deviceProxyX, final ObserverContext ctx, final StringArrayValueChangedCallback callback) {
      super(ctx, callback);
      this.deviceProxy = deviceProxyX;
   }

   public void connectTo(final Device source) {
      this.sendValue(source);
      // Requires the proxy's preset search session to be non-null.
      this.deviceProxy.mPresetSearchSession.getPresetCategories().addListener(this.mPresetCategoryListener);
   }

   public void sendValue(final Device value) {
      final PresetCategories categories = this.deviceProxy.mPresetSearchSession.getPresetCategories();
      final List<PresetItem> items = (List<PresetItem>)categories.getItems();
      final int count = items.size();
      // One extra slot holds the root. For example, 3 categories give 4 names, with the root at
      // index 0.
      final String[] names = new String[count + 1];
      names[0] = categories.getRoot().getName();
      for (int i = 0; i < count; ++i) {
         final PresetItem category = items.get(i);
         names[i + 1] = category.getName();
      }
      this.queueCallback(() -> ((StringArrayValueChangedCallback)this.mCallback).valueChanged(names));
   }

   public void disconnectFrom(final Device source) {
      this.deviceProxy.mPresetSearchSession.getPresetCategories().removeListener(this.mPresetCategoryListener);
      // On disconnect, an empty array is sent.
      this.queueCallback(() -> ((StringArrayValueChangedCallback)this.mCallback).valueChanged(new String[0]));
   }

   @Override
   public Class<Device> getObjectClass() {
      return Device.class;
   }
}
