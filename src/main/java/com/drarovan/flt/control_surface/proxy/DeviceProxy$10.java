package com.drarovan.flt.control_surface.proxy;

import unnamed.DeviceContentsEvent;
import unnamed.ValueListener;

/**
 * Forwards every device contents event to the proxy; the event itself is not read.
 */
class DeviceProxy$10 implements ValueListener<DeviceContentsEvent> {
   final DeviceProxy deviceProxy;

   DeviceProxy$10(final DeviceProxy deviceProxyX) {
      this.deviceProxy = deviceProxyX;
   }

   @Override
   public void eventOccurred(final DeviceContentsEvent event) {
      this.deviceProxy.deviceContentsChanged();
   }
}
