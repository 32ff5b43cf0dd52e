package com.drarovan.flt.control_surface.proxy;

import unnamed.Assertions5;
import unnamed.Device;
import unnamed.PresetFile;
import unnamed.PresetList;

/**
 * Loads the preset at the given index of the session's preset list into the targeted device, using
 * the preset file's absolute path.
 */
class DeviceProxy$7 implements Runnable {
   private static final boolean assertionsOff = !DeviceProxy.class.desiredAssertionStatus();
   final int index;
   final DeviceProxy deviceProxy;

   DeviceProxy$7(final DeviceProxy deviceProxyX, final int index) {
      this.deviceProxy = deviceProxyX;
      this.index = index;
   }

   @Override
   public void run() {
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
      final PresetFile result = (PresetFile)presets.get(this.index);
      if (!DeviceProxy$7.assertionsOff && !Assertions5.check(result != null)) {
         throw new AssertionError();
      }
      if (result != null) {
         ((Device)this.deviceProxy.getTarget()).loadPreset(result.getFile().getAbsolutePath());
      }
   }
}
