package com.drarovan.ramona.core;

import unnamed.AbstractValueSpec;

/**
 * A view of a colour attribute of an object.
 */
public class BoundsParam extends ValueView implements ViewHandle, ViewNode {
    public BoundsParam(final ObjectRef context, final AbstractValueSpec spec) {
        super(context, spec);
    }
}
