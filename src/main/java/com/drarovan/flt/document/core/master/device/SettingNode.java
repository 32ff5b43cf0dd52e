package com.drarovan.flt.document.core.master.device;

import unnamed.DeviceSlot;

/**
 * A setting of a device: the node that its generated base ({@link AbstractDeviceSetting}) hands
 * out as itself.
 */
public class SettingNode extends AbstractDeviceSetting implements DeviceSlot {
}
