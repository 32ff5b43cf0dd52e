package com.drarovan.flt.control_surface.proxy;

import unnamed.ParamEvent;
import unnamed.ParamListener;
import unnamed.SampleResource;

class DeviceProxy$SamplerResourceListener implements ParamListener<ParamEvent> {
   final DeviceProxy deviceProxy;

   DeviceProxy$SamplerResourceListener(final DeviceProxy deviceProxyX) {
      this.deviceProxy = deviceProxyX;
   }

   @Override
   public void eventOccurred(final ParamEvent event) {
      final SampleResource value = (SampleResource)event.getValue();
      String name;
      // A null sample resource gives an empty name.
      if (value != null) {
         name = value.getName();
      }
      else {
         name = "";
      }
      // Writes only when the name differs, so an unchanged name is never set again.
      if (!this.deviceProxy.mSampleName.getValue().equals(name)) {
         this.deviceProxy.mSampleName.setValue(name);
      }
   }
}
