/*
 * Names a ValueView of a node's value attribute; it adds no state or behaviour.
 */
package com.drarovan.ramona.core;

import unnamed.ValueAttribute;

/**
 * A view of the value attribute of a node, as its listeners hear of its changes.
 */
public class ValueRef extends ValueView {
    public ValueRef(final Object owner, final ValueAttribute attribute) {
        super(owner, attribute);
    }
}
