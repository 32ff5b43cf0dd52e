/*
 * Exposes what a controller needs from a device: its engine id and its parameter set.
 */
package com.drarovan.flt.document.core.master.device;

import com.drarovan.flt.device.DeviceId;
import unnamed.ParameterSet;

/**
 * A device as its controller ({@link unnamed.DeviceController}) sees it: its id, by which the
 * device engine knows it, and its parameters.
 */
public interface DeviceModel {
    DeviceId getDeviceId();

    ParameterSet getParameterSet();
}
