/*
 * Describes DeviceParameter objects under the type name "plugin_parameter" through one shared
 * instance; getStateClass tells the base class that each object's state is a DeviceParameter.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.AbstractPreferences;

/**
 * The type of {@link DeviceParameter} objects.
 */
public final class ParameterContents extends AbstractPreferences {
    public static final ParameterContents instance = new ParameterContents();

    private ParameterContents() {
        super("plugin_parameter", 0);
    }

    @Override
    public Class getStateClass() {
        return DeviceParameter.class;
    }
}
