/*
 * Holds one plug-in parameter: a fixed index, plus a name and a value that only code in this
 * package can change, through the package-private setters.
 */
package com.drarovan.flt.document.core.master.device;

import com.drarovan.flt.document.core.iface.DocumentObject;

/**
 * A parameter that a plug-in defines: its place among the plug-in's parameters, its name and its
 * value (0 to 1).
 */
public class DeviceParameter extends DocumentObject {
    private final int index;
    private String name;
    private float value;

    public DeviceParameter(final int index, final String name, final float value) {
        this.index = index;
        this.name = name;
        this.value = value;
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

    /**
     * Has no range check: a value outside 0 to 1 is stored as given.
     */
    void setValue(final float value) {
        this.value = value;
    }

    void setName(final String name) {
        this.name = name;
    }
}
