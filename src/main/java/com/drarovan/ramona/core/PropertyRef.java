/*
 * Names a ValueView of a widget's string attribute; it adds no state or behaviour to the base.
 */
package com.drarovan.ramona.core;

import unnamed.ValueAttribute;

/**
 * A view of a string attribute of a widget, as the widget's listeners are told of its changes.
 */
public class PropertyRef extends ValueView {
    public PropertyRef(final Object owner, final ValueAttribute attribute) {
        super(owner, attribute);
    }
}
