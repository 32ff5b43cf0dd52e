package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.StringArrayValueChangedCallback;

import java.util.List;

import unnamed.Device;
import unnamed.ObserverContext;
import unnamed.PresetCreatorCollection;
import unnamed.PresetItem;
import unnamed.ValueListener;
import unnamed.ValueProxy;

/**
 * Publishes creator names with the root's name first. Index 0 means the root, and index i means
 * item i-1, which matches DeviceProxy$9.
 */
class DeviceProxy$6 extends ValueProxy<Device> {
   public ValueListener mPresetCreatorListener = new ValueListener() {
      @Override
      public void eventOccurred(final Object object) {
         // Any creator change re-sends the whole list for the current target.
         DeviceProxy$6.this.sendValue((Device)DeviceProxy$6.this.deviceProxy.getTarget());
      }
   };
   final DeviceProxy deviceProxy;

   DeviceProxy$6(final DeviceProxy deviceProxyX, final ObserverContext ctx, final StringArrayValueChangedCallback callback) {
      super(ctx, callback);
      this.deviceProxy = deviceProxyX;
   }

   public void connectTo(final Device source) {
      this.sendValue(source);
      // Requires the proxy's preset search session to be non-null.
      this.deviceProxy.mPresetSearchSession.getPresetCreators().addListener(this.mPresetCreatorListener);
   }

   public void sendValue(final Device value) {
      final PresetCreatorCollection creators = this.deviceProxy.mPresetSearchSession.getPresetCreators();
      final List<PresetItem> items = (List<PresetItem>)creators.getItems();
      final int count = items.size();
      // One extra slot holds the root. For example, 2 creators give 3 names, with the root at
      // index 0.
      final String[] names = new String[count + 1];
      names[0] = creators.getRoot().getName();
      for (int i = 0; i < count; ++i) {
         final PresetItem creator = items.get(i);
         names[i + 1] = creator.getName();
      }
      this.queueCallback(() -> ((StringArrayValueChangedCallback)this.mCallback).valueChanged(names));
   }

   public void disconnectFrom(final Device source) {
      this.deviceProxy.mPresetSearchSession.getPresetCreators().removeListener(this.mPresetCreatorListener);
      // On disconnect, an empty array is sent.
      this.queueCallback(() -> ((StringArrayValueChangedCallback)this.mCallback).valueChanged(new String[0]));
   }

   @Override
   public Class<Device> getObjectClass() {
      return Device.class;
   }
}
