package com.drarovan.ramona.core;

import java.util.UUID;

import unnamed.ValueAttribute;

/**
 * A view of an action of an object.
 */
public class NameParam extends ValueView {
    public NameParam(final Object owner, final ValueAttribute attribute) {
        super(owner, attribute);
    }

    /**
     * @return the object whose action this is.
     */
    public ObjectRef getRef() {
        return (ObjectRef) context;
    }

    /**
     * @return the id of the object whose action this is.
     */
    public UUID getId() {
        return getRef().getId();
    }
}
