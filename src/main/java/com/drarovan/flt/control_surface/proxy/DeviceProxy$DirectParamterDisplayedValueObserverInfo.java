package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.DirectParameterDisplayedValueChangedCallback;
import com.drarovan.extension.controller.api.DirectParameterValueDisplayObserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.ArrayUtil;
import unnamed.Assertions5;
import unnamed.Device;
import unnamed.ParamEvent;
import unnamed.ParamListener;
import unnamed.Parameter2;
import unnamed.PluginParameter;

/**
 * An instance of this class manages direct parameter displayed value observers set up on the control surface thread.
 */
class DeviceProxy$DirectParamterDisplayedValueObserverInfo implements DirectParameterValueDisplayObserver,
   ParamListener<ParamEvent> {
   private static final boolean assertionsOff = !DeviceProxy.class.desiredAssertionStatus();
   final DirectParameterDisplayedValueChangedCallback mCallback;
   final int mMaxChars;
   String[] mObservedParameterIds;
   private List mObservedPluginParameters;
   final DeviceProxy deviceProxy;

   public DeviceProxy$DirectParamterDisplayedValueObserverInfo(final DeviceProxy deviceProxyX, final DirectParameterDisplayedValueChangedCallback callback, final int maxChars) {
      super();
      this.deviceProxy = deviceProxyX;
      this.mCallback = callback;
      this.mMaxChars = maxChars;
   }

   @Override
   public void setObservedParameterIds(final String[] parameterIds) {
      if (!DeviceProxy$DirectParamterDisplayedValueObserverInfo.assertionsOff && !Assertions5.check(this.deviceProxy.isControlSurfaceThread())) {
         throw new AssertionError();
      }
      String[] parameterIds2;
      // A null or empty id list becomes an empty array, which stops all observation.
      if (parameterIds != null && parameterIds.length > 0) {
         // The copy is sorted, so the caller's array is never reordered. doSetObservedParameterIds
         // asserts that its ids are sorted.
         parameterIds2 = parameterIds.clone();
         Arrays.sort(parameterIds2);
      }
      else {
         parameterIds2 = new String[0];
      }
      this.deviceProxy.exec(() -> this.doSetObservedParameterIds(parameterIds2));
   }

   /**
    * Runs on the document thread. It replaces the whole observed set: it first detaches from every
    * previously observed plugin parameter, then attaches to those in the new ids.
    */
   private void doSetObservedParameterIds(final String[] parameterIds) {
      if (!DeviceProxy$DirectParamterDisplayedValueObserverInfo.assertionsOff && !Assertions5.check(this.deviceProxy.isDocumentThread())) {
         throw new AssertionError();
      }
      if (!DeviceProxy$DirectParamterDisplayedValueObserverInfo.assertionsOff && !Assertions5.check(parameterIds != null)) {
         throw new AssertionError();
      }
      if (!DeviceProxy$DirectParamterDisplayedValueObserverInfo.assertionsOff && !Assertions5.check(ArrayUtil.isSorted((Object[])parameterIds))) {
         throw new AssertionError();
      }
      if (this.mObservedPluginParameters != null) {
         for (final PluginParameter plugin : (List<PluginParameter>)this.mObservedPluginParameters) {
            plugin.removeListener(this);
         }
         this.mObservedPluginParameters.clear();
      }
      if (!DeviceProxy$DirectParamterDisplayedValueObserverInfo.assertionsOff && !Assertions5.check(this.mObservedPluginParameters == null || this.mObservedPluginParameters.isEmpty())) {
         throw new AssertionError();
      }
      final Device device = (Device)this.deviceProxy.getTarget();
      // One value per id, kept in the same order as parameterIds.
      final String[] values = new String[parameterIds.length];
      if (device != null) {
         for (int i = 0; i < parameterIds.length; ++i) {
            final Parameter2 parameter = device.getParameter(parameterIds[i]);
            if (!DeviceProxy$DirectParamterDisplayedValueObserverInfo.assertionsOff && !Assertions5.check(parameter != null)) {
               throw new AssertionError();
            }
            if (parameter != null) {
               // Only PluginParameter instances get a listener. Other parameters supply only their
               // initial displayed value.
               if (parameter instanceof PluginParameter) {
                  final PluginParameter plugin2 = (PluginParameter)parameter;
                  if (this.mObservedPluginParameters == null) {
                     this.mObservedPluginParameters = new ArrayList(parameterIds.length);
                  }
                  if (!DeviceProxy$DirectParamterDisplayedValueObserverInfo.assertionsOff && !Assertions5.check(this.mObservedPluginParameters != null)) {
                     throw new AssertionError();
                  }
                  this.mObservedPluginParameters.add(plugin2);
                  plugin2.addListener(this);
               }
               values[i] = parameter.getDisplayedValue();
            }
            else {
               // An unknown id gets an empty string, so values stays aligned with parameterIds.
               values[i] = "";
            }
         }
      }
      else {
         // With no target device, every id gets an empty string.
         for (int i = 0; i < parameterIds.length; ++i) {
            values[i] = "";
         }
      }
      // Initial values are reported in sorted id order, one value per id.
      this.deviceProxy.queueNotifyDirectParameterInitialDisplayedValues(this.mCallback, parameterIds, values);
      this.mObservedParameterIds = parameterIds;
   }

   @Override
   public void eventOccurred(final ParamEvent event) {
   }
}
