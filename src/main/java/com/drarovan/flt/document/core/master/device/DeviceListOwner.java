/*
 * Declares one callback that receives an event together with the affected list of devices.
 */
package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.Event;

import java.util.List;

/**
 * Holds a list of devices and handles the events that concern it.
 */
public interface DeviceListOwner {
    void dispatch(Event event, List items);
}
