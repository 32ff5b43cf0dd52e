package com.drarovan.flt.control_surface;

import com.drarovan.base.platform.Platform;
import com.drarovan.extension.controller.api.DirectParameterValueDisplayObserver;
import com.drarovan.flt.control_surface.proxy.DeviceProxy;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import unnamed.ObserverContext;

/**
 * A plain stand-in for controller hardware with a text display. Connected through the program's
 * {@link ObserverContext}, it asks the program for a device proxy on its control surface thread,
 * observes the displayed values of the given parameters of the targeted device and shows the
 * proxy's notifications. What it would show is queued and written to the program's log, one line
 * each: {@code id=value} for a parameter, the text for a notification, the names joined by
 * {@code |} for the found presets.
 */
public class ControllerStandIn {
    private final BlockingQueue<String> shown = new LinkedBlockingQueue<>();
    private volatile DeviceProxy device;
    private volatile DirectParameterValueDisplayObserver parameterDisplay;

    public ControllerStandIn(final ObserverContext context, final String... parameterIds) {
        context.queue(() -> {
            final DeviceProxy proxy = context.createDeviceProxy();
            proxy.setPresetNotificationCallback(this::show);
            proxy.addPresetNamesObserver(names -> show(String.join("|", names)));
            parameterDisplay = proxy.addDirectParameterValueDisplayObserver(
                    (id, value) -> show(id + "=" + value), 16);
            parameterDisplay.setObservedParameterIds(parameterIds);
            device = proxy;
        });
    }

    private void show(final String line) {
        Platform.LOG.info("Controller shows: " + line);
        shown.add(line);
    }

    /** The proxy that the program handed over, null until the controller is set up. */
    public DeviceProxy getDevice() {
        return device;
    }

    public DirectParameterValueDisplayObserver getParameterDisplay() {
        return parameterDisplay;
    }

    /** What the controller showed, in order. */
    public BlockingQueue<String> getShown() {
        return shown;
    }
}
