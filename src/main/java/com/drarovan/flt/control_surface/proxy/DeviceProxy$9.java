package com.drarovan.flt.control_surface.proxy;

import unnamed.PresetCreatorCollection;

/**
 * Selects a preset creator by the index used in DeviceProxy$6's list.
 */
class DeviceProxy$9 implements Runnable {
   final int index;
   final DeviceProxy deviceProxy;

   DeviceProxy$9(final DeviceProxy deviceProxyX, final int index) {
      this.deviceProxy = deviceProxyX;
      this.index = index;
   }

   @Override
   public void run() {
      if (this.deviceProxy.mPresetSearchSession == null) {
         return;
      }
      final PresetCreatorCollection creators = this.deviceProxy.mPresetSearchSession.getPresetCreators();
      // Index 0 means the root and clears the selection. Index i selects item i-1, so 2 selects
      // item 1.
      if (this.index == 0) {
         creators.clearSelection();
      }
      else if (this.index > 0 && creators.size() >= this.index) {
         creators.select(creators.getItem(this.index - 1));
      }
   }
}
