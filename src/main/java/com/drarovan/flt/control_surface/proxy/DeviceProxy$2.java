package com.drarovan.flt.control_surface.proxy;

import com.drarovan.ramona.core.CoreNode;

import unnamed.Device;
import unnamed.PluginHost;

/**
 * Removes the targeted device's node from its plugin host context.
 */
class DeviceProxy$2 implements Runnable {
   final DeviceProxy deviceProxy;

   DeviceProxy$2(final DeviceProxy deviceProxyX) {
      this.deviceProxy = deviceProxyX;
   }

   @Override
   public void run() {
      if (this.deviceProxy.getTarget() != null) {
         final PluginHost adapter = (PluginHost)((Device)this.deviceProxy.getTarget()).getAdapter(PluginHost.class);
         // A device without a PluginHost adapter is left alone.
         if (adapter != null) {
            adapter.getContext().getNodes().remove((CoreNode)this.deviceProxy.getTarget());
         }
      }
   }
}
