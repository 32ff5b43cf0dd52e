/*
 * Builds the ModeSetting for the view from just the name and id, then hands it to PlayModeParam.
 */
package com.drarovan.ramona.core;

import unnamed.ModeSetting;

/**
 * A view of an attribute of an object whose value is a constant of an enum.
 */
public class EnumParam extends PlayModeParam {
    public EnumParam(final ObjectRef owner, final String name, final int id) {
        super(owner, new ModeSetting(name, id, null, null, null, 0));
    }
}
