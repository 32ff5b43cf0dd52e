package com.drarovan.flt.control_surface.proxy;

import unnamed.PresetCreatorCollection;
import unnamed.PresetItem;

/**
 * A {@link Runnable} for updating the preset search notification.
 */
class DeviceProxy$1 implements Runnable {
   final DeviceProxy deviceProxy;

   DeviceProxy$1(final DeviceProxy deviceProxyX) {
      this.deviceProxy = deviceProxyX;
   }

   @Override
   public void run() {
      // Does nothing unless a device is targeted and a preset search session exists.
      if (this.deviceProxy.getTarget() != null && this.deviceProxy.mPresetSearchSession != null) {
         this.deviceProxy.updatePresetSearchSessionFromStoredState();
         final PresetCreatorCollection creatorBrowser = this.deviceProxy.mPresetSearchSession.getPresetCreators();
         creatorBrowser.refresh();

         final PresetItem creator = creatorBrowser.get(0);
         // Shows nothing when the list has no first entry.
         if (creator != null) {
            this.deviceProxy.showPresetNotification(creator.getName(), this.deviceProxy.getPresetCreatorPrefix());
         }
      }
   }
}
