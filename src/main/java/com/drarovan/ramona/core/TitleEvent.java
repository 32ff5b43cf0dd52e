/*
 * A PropertyEvent subclass for title changes, keeping its owner and attribute and adding nothing
 * else.
 */
package com.drarovan.ramona.core;

import unnamed.ValueAttribute;

/**
 * A change of the title of a parameter, as the listeners of the title hear of it.
 */
public class TitleEvent extends PropertyEvent {
    public TitleEvent(final Object owner, final ValueAttribute attribute) {
        super(owner, attribute);
    }
}
