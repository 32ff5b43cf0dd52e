/*
 * Holds the modulator-contents file format as an eager private singleton. Its own add method
 * registers nothing, so any converters come from the inherited add methods.
 */
package com.drarovan.flt.file.format;

public class FloatModulatorContentsFileFormat extends FloatAbstractDeviceContentsFileFormat {
    private static FloatModulatorContentsFileFormat MODULATOR_CONTENTS_INSTANCE = new FloatModulatorContentsFileFormat();


    private FloatModulatorContentsFileFormat() {
        // Singleton
    }


    public static FloatModulatorContentsFileFormat getModulatorContentsInstance() {
        return MODULATOR_CONTENTS_INSTANCE;
    }


    public void addFloatModulatorContentsFileFormatConverters() {
    }
}
