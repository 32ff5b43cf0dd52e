/*
 * Gives empty bodies for both overloads, which differ by the kind of attribute, so a subclass
 * overrides only the one for the attribute kind it cares about.
 */
package com.drarovan.ramona.core;

import unnamed.ModeSetting;
import unnamed.StringProperty;

/**
 * Hears that an attribute of an object is about to change. Each method does nothing here.
 */
public abstract class AttributeListenerAdapter {
    public void aboutToChangeAttributeValue(final StringProperty attribute, final ObjectRef object,
                                            final String newValue) {
    }

    public void aboutToChangeAttributeValue(final ModeSetting attribute, final ObjectRef object,
                                            final EnumValue newValue) {
    }
}
