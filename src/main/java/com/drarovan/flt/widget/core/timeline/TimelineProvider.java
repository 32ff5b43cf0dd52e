/*
 * Plug-in point that builds, for one device in a host, the data a timeline widget shows.
 */
package com.drarovan.flt.widget.core.timeline;

import unnamed.DeviceDescriptor;
import unnamed.PluginHost;
import unnamed.TimelineData;

/**
 * Makes the timeline of a device in a host: the data that its timeline widget shows.
 */
public interface TimelineProvider {
    TimelineData create(DeviceDescriptor descriptor, PluginHost host);
}
