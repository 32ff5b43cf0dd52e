/*
 * Holds a program's name as a document object; any caller can read the name, but only code in this
 * package can change it.
 */
package com.drarovan.flt.document.core.master.device;

import com.drarovan.flt.document.core.iface.DocumentObject;

/**
 * A program (a preset stored in the plug-in) that a plug-in defines, by its name.
 */
public class PluginProgram extends DocumentObject {
    private String name;

    public PluginProgram(final String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    void setName(final String name) {
        this.name = name;
    }
}
