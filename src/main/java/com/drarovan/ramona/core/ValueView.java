package com.drarovan.ramona.core;

import unnamed.AbstractValueSpec;

/**
 * A view of one value attribute of one object.
 */
public class ValueView {
    protected final ObjectRef context;
    protected final AbstractValueSpec spec;

    public ValueView(final ObjectRef context, final AbstractValueSpec spec) {
        this.context = context;
        this.spec = spec;
    }
}
