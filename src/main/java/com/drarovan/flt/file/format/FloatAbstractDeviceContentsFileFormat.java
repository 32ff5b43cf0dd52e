/*
 * Gives the device, modulator and module contents formats their shared FloatFileFormat setup, and
 * adds AbstractDeviceContentsConverter only when its add method is called.
 */
package com.drarovan.flt.file.format;

import unnamed.AbstractDeviceContentsConverter;

public class FloatAbstractDeviceContentsFileFormat extends FloatFileFormat {
    private static FloatAbstractDeviceContentsFileFormat ABSTRACT_DEVICE_CONTENTS_INSTANCE = new FloatAbstractDeviceContentsFileFormat();

    protected FloatAbstractDeviceContentsFileFormat() {
    }

    public void addFloatAbstractDeviceContentsFileFormatConverters() {
        addConverter(new AbstractDeviceContentsConverter());
    }
}
