package com.drarovan.flt.control_surface.proxy;

import unnamed.PresetCategories;

/**
 * Selects a preset category by the index used in DeviceProxy$5's list.
 */
class DeviceProxy$8 implements Runnable {
   final int index;
   final DeviceProxy deviceProxy;

   DeviceProxy$8(final DeviceProxy deviceProxyX, final int index) {
      this.deviceProxy = deviceProxyX;
      this.index = index;
   }

   @Override
   public void run() {
      if (this.deviceProxy.mPresetSearchSession == null) {
         return;
      }
      final PresetCategories categories = this.deviceProxy.mPresetSearchSession.getPresetCategories();
      // Index 0 means the root and clears the selection. Index i selects item i-1, so 2 selects
      // item 1.
      if (this.index == 0) {
         categories.clearSelection();
      }
      else if (this.index > 0 && categories.size() >= this.index) {
         categories.select(categories.getItem(this.index - 1));
      }
   }
}
