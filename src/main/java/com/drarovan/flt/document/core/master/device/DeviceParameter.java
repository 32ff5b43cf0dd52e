package com.drarovan.flt.document.core.master.device;

import com.drarovan.flt.document.core.iface.DocumentObject;

/**
 * A parameter that a plug-in defines: its place among the plug-in's parameters, its name, its
 * value (0 to 1) and the value as the plug-in shows it.
 */
public class DeviceParameter extends DocumentObject {
    private final int index;
    private String name;
    private float value;
    private String displayValue;

    public DeviceParameter(final int index, final String name, final float value, final String displayValue) {
        this.index = index;
        this.name = name;
        this.value = value;
        this.displayValue = displayValue;
    }

    public int getIndex() {
        return index;
    }

    public String getName() {
        return name;
    }

    public float getValue() {
        return value;
    }

    public String getDisplayValue() {
        return displayValue;
    }

    void setValue(final float value) {
        this.value = value;
    }

    void setDisplay(final String name, final String displayValue) {
        this.name = name;
        this.displayValue = displayValue;
    }
}
