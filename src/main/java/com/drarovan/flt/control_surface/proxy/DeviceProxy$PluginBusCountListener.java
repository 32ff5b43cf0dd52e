package com.drarovan.flt.control_surface.proxy;

import unnamed.ParamEvent;
import unnamed.ParamListener;

class DeviceProxy$PluginBusCountListener implements ParamListener<ParamEvent> {
   final DeviceProxy deviceProxy;

   DeviceProxy$PluginBusCountListener(final DeviceProxy deviceProxyX) {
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
