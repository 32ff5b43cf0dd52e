/*
 * Pairs an owner with one attribute, and subclasses only name the kind of value. Equality needs
 * the same concrete class and the same owner and attribute instances, so a ParameterRef and a
 * StringParameterRef of one attribute are not equal.
 */
package com.drarovan.ramona.core;

import unnamed.ValueAttribute;

/**
 * A view of one value attribute of one object. Views are made anew on each request, so two views
 * of the same attribute of the same object are equal.
 */
public class ValueView implements ValuePath {
    protected final Object context;
    protected final ValueAttribute spec;

    public ValueView(final Object context, final ValueAttribute spec) {
        this.context = context;
        this.spec = spec;
    }

    /**
     * @return the object whose attribute this is.
     */
    public Object getOwner() {
        return context;
    }

    public ValueAttribute getAttribute() {
        return spec;
    }

    @Override
    public boolean equals(final Object other) {
        return other != null && other.getClass() == getClass()
                && ((ValueView) other).context == context && ((ValueView) other).spec == spec;
    }

    @Override
    public int hashCode() {
        // Uses identity hashes to stay consistent with the identity comparison in equals; an
        // owner's own hashCode is never consulted.
        return System.identityHashCode(context) * 31 + System.identityHashCode(spec);
    }
}
