package com.drarovan.flt.control_surface.proxy;

import com.drarovan.base.platform.Platform;
import com.drarovan.extension.callback.DirectParameterDisplayedValueChangedCallback;
import com.drarovan.extension.callback.StringArrayValueChangedCallback;
import com.drarovan.extension.callback.StringValueChangedCallback;
import com.drarovan.extension.controller.api.DirectParameterValueDisplayObserver;
import com.drarovan.ramona.core.ValueModel;

import java.awt.EventQueue;
import java.util.ArrayList;
import java.util.List;

import unnamed.Device;
import unnamed.ObserverContext;
import unnamed.PresetSearchSession;

/**
 * What a controller sees of the device that it targets. The controller calls it on its control
 * surface thread; the proxy reads the device on the document thread and calls the controller back
 * on the control surface thread.
 */
public class DeviceProxy {
   private final ObserverContext mContext;
   private Device mTarget;
   /** The presets stored for the target; null while there is no target. */
   PresetSearchSession mPresetSearchSession;
   /** Whether the target has more than one layer. */
   final ValueModel mHasLayersValue = new ValueModel();
   /** The name of the sample that the target plays, empty where it plays none. */
   final ValueModel mSampleName = new ValueModel();
   private final List<DeviceProxy$DirectParamterDisplayedValueObserverInfo> mDirectParameterObservers = new ArrayList<>();
   private final List<DeviceProxy$4> mPresetNameObservers = new ArrayList<>();
   private volatile StringValueChangedCallback mPresetNotificationCallback;

   public DeviceProxy(final ObserverContext context) {
      this.mContext = context;
      this.mHasLayersValue.setValue(false);
      this.mSampleName.setValue("");
   }

   /** Called on the document thread. */
   public Device getTarget() {
      return this.mTarget;
   }

   /**
    * Targets the device, or none with null, on the document thread: the preset search and the
    * observers follow it.
    */
   public void setTarget(final Device device) {
      assert isDocumentThread();
      if (device == this.mTarget) {
         return;
      }
      if (this.mTarget != null) {
         for (final DeviceProxy$4 observer : this.mPresetNameObservers) {
            observer.disconnectFrom(this.mTarget);
         }
      }
      this.mTarget = device;
      this.mPresetSearchSession = device != null ? new PresetSearchSession() : null;
      if (device != null) {
         updatePresetSearchSessionFromStoredState();
         for (final DeviceProxy$4 observer : this.mPresetNameObservers) {
            observer.connectTo(device);
         }
      }
      parametersChanged();
   }

   /**
    * The observed parameters are looked up again on the target, a new one or one whose parameters
    * changed, and their displayed values reported; on the document thread.
    */
   public void parametersChanged() {
      for (final DeviceProxy$DirectParamterDisplayedValueObserverInfo observer : this.mDirectParameterObservers) {
         final String[] ids = observer.mObservedParameterIds;
         if (ids != null) {
            this.mContext.queue(() -> observer.setObservedParameterIds(ids));
         }
      }
   }

   /**
    * An observer of the displayed values of the target's parameters, which reports them to the
    * callback; called on the control surface thread.
    */
   public DirectParameterValueDisplayObserver addDirectParameterValueDisplayObserver(final DirectParameterDisplayedValueChangedCallback callback, final int maxChars) {
      assert isControlSurfaceThread();
      final DeviceProxy$DirectParamterDisplayedValueObserverInfo observer = new DeviceProxy$DirectParamterDisplayedValueObserverInfo(this, callback, maxChars);
      exec(() -> this.mDirectParameterObservers.add(observer));
      return observer;
   }

   /** Reports the names of the presets found for the target to the callback, as they change. */
   public void addPresetNamesObserver(final StringArrayValueChangedCallback callback) {
      final DeviceProxy$4 observer = new DeviceProxy$4(this, this.mContext, callback);
      exec(() -> {
         this.mPresetNameObservers.add(observer);
         if (this.mTarget != null) {
            observer.connectTo(this.mTarget);
         }
      });
   }

   /** The callback shows the preset notifications of this proxy. */
   public void setPresetNotificationCallback(final StringValueChangedCallback callback) {
      this.mPresetNotificationCallback = callback;
   }

   /** Shows a notification of the target's preset creators. */
   public void showPresetCreatorNotification() {
      exec(new DeviceProxy$1(this));
   }

   /** Loads the preset at the index of the found presets into the target. */
   public void loadPreset(final int index) {
      exec(new DeviceProxy$7(this, index));
   }

   /** Selects the category at the index, where 0 is all categories. */
   public void selectPresetCategory(final int index) {
      exec(new DeviceProxy$8(this, index));
   }

   /** Selects the creator at the index, where 0 is all creators. */
   public void selectPresetCreator(final int index) {
      exec(new DeviceProxy$9(this, index));
   }

   String getPresetCreatorPrefix() {
      return "Creator: ";
   }

   /** Shows the text after the prefix to the controller, on the control surface thread. */
   void showPresetNotification(final Object text, final Object prefix) {
      final StringValueChangedCallback callback = this.mPresetNotificationCallback;
      if (callback != null) {
         final String notification = String.valueOf(prefix) + text;
         this.mContext.queue(() -> callback.valueChanged(notification));
      }
   }

   /** Searches the presets that are stored for the target now. */
   void updatePresetSearchSessionFromStoredState() {
      this.mPresetSearchSession.update(this.mTarget.getPresetFiles());
   }

   void deviceContentsChanged() {
      if (this.mTarget != null) {
         updatePresetSearchSessionFromStoredState();
      }
   }

   void queueNotifyDirectParameterInitialDisplayedValues(final DirectParameterDisplayedValueChangedCallback callback, final String[] parameterIds, final String[] values) {
      this.mContext.queue(() -> {
         for (int i = 0; i < parameterIds.length; ++i) {
            callback.displayedValueChanged(parameterIds[i], values[i]);
         }
      });
   }

   /** Runs the task on the document thread. */
   void exec(final Runnable task) {
      Platform.runLater(task);
   }

   boolean isDocumentThread() {
      return EventQueue.isDispatchThread();
   }

   boolean isControlSurfaceThread() {
      return this.mContext.isControlSurfaceThread();
   }
}
