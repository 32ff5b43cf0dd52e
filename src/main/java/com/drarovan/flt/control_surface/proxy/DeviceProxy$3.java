package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.StringValueChangedCallback;
import com.drarovan.flt.document.core.iface.DisplayNameProvider;

import unnamed.DisplayNameValue;
import unnamed.NameSource;
import unnamed.ObserverContext;
import unnamed.ParamEvent;
import unnamed.ValueListener;
import unnamed.ValueProxy;

/**
 * Publishes a provider's display name as a string and re-sends it each time the name source
 * changes.
 */
class DeviceProxy$3 extends ValueProxy<DisplayNameProvider> {
   DisplayNameValue mDisplaySettings;
   public ValueListener<ParamEvent> mSourceListener = new ValueListener<ParamEvent>() {
      @Override
      public void eventOccurred(final ParamEvent event) {
         DeviceProxy$3.this.sendName((NameSource)event.getValue());
      }
   };
   final DeviceProxy deviceProxy;

   DeviceProxy$3(final DeviceProxy deviceProxyX, final ObserverContext ctx, final StringValueChangedCallback callback) {
      super(ctx, callback);
      this.deviceProxy = deviceProxyX;
   }

   /**
    * Sends the current name at once, so the callback does not wait for the first change event.
    */
   public void connectTo(final DisplayNameProvider source) {
      this.mDisplaySettings = source.getDisplayName();
      this.mDisplaySettings.addListener(this.mSourceListener);
      this.sendName(this.mDisplaySettings.getNameSource());
   }

   /**
    * Must follow connectTo, because mDisplaySettings is set only there.
    */
   public void disconnectFrom(final DisplayNameProvider source) {
      this.mDisplaySettings.removeListener(this.mSourceListener);
      this.mDisplaySettings = null;
      this.sendName((NameSource)null);
   }

   @Override
   public Class<DisplayNameProvider> getObjectClass() {
      return DisplayNameProvider.class;
   }

   /**
    * A null source is sent as the empty string, never as null.
    */
   final void sendName(final NameSource source) {
      if (source != null) {
         this.sendValue(source.getName());
      }
      else {
         this.sendValue("");
      }
   }

   /**
    * Delivery goes through queueCallback, not a direct callback call.
    */
   private void sendValue(final String value) {
      this.queueCallback(() -> ((StringValueChangedCallback)this.mCallback).valueChanged(value));
   }
}
