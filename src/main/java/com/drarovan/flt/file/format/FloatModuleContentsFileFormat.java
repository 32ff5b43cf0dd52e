/*
 * Holds the module-contents file format as an eager private singleton. Its own add method is
 * empty, so only the inherited add methods register converters.
 */
package com.drarovan.flt.file.format;

public class FloatModuleContentsFileFormat extends FloatAbstractDeviceContentsFileFormat {
    private static FloatModuleContentsFileFormat MODULE_CONTENTS_INSTANCE = new FloatModuleContentsFileFormat();


    private FloatModuleContentsFileFormat() {
        // Singleton
    }


    public static FloatModuleContentsFileFormat getModuleContentsInstance() {
        return MODULE_CONTENTS_INSTANCE;
    }


    public void addFloatModuleContentsFileFormatConverters() {
    }
}
