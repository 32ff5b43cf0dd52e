/*
 * Adds to ValueView a typed getter that hands back the owner as an ObjectRef.
 */
package com.drarovan.ramona.core;

import unnamed.ValueAttribute;

/**
 * A view of a region attribute of an object.
 */
public class RegionRef extends ValueView {
    public RegionRef(final Object owner, final ValueAttribute attribute) {
        super(owner, attribute);
    }

    /**
     * @return the object whose region this is.
     */
    public ObjectRef getRef() {
        // An owner that is not an ObjectRef throws ClassCastException here; a null owner returns
        // null.
        return (ObjectRef) context;
    }
}
