/*
 * Holds the device-contents file format as an eager private singleton returned by
 * getDeviceContentsInstance. The constructor registers nothing, so a caller must run this class's
 * add method, and the inherited ones if their converters are wanted, to reach addConverter.
 */
package com.drarovan.flt.file.format;

import unnamed.DeviceContentsConverter1;
import unnamed.DeviceContentsConverter4;
import unnamed.DeviceContentsConverter5;
import unnamed.DeviceContentsConverter6;
import unnamed.DeviceContentsConverter2;
import unnamed.DeviceContentsConverter3;

public class FloatDeviceContentsFileFormat extends FloatAbstractDeviceContentsFileFormat {
    private static FloatDeviceContentsFileFormat DEVICE_CONTENTS_INSTANCE = new FloatDeviceContentsFileFormat();

    private FloatDeviceContentsFileFormat() {
    }

    public static FloatDeviceContentsFileFormat getDeviceContentsInstance() {
        return DEVICE_CONTENTS_INSTANCE;
    }

    /**
     * Passes converters 1 through 6 in that order.
     */
    public void addFloatDeviceContentsFileFormatConverters() {
        addConverter(new DeviceContentsConverter1());
        addConverter(new DeviceContentsConverter2());
        addConverter(new DeviceContentsConverter3());
        addConverter(new DeviceContentsConverter4());
        addConverter(new DeviceContentsConverter5());
        addConverter(new DeviceContentsConverter6());
    }

}
