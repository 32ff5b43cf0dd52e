/*
 * A ValueView that also counts as a ViewHandle and a ViewNode; its constructor only forwards
 * context and spec.
 */
package com.drarovan.ramona.core;

import unnamed.ValueAttribute;

/**
 * A view of a colour attribute of an object.
 */
public class BoundsParam extends ValueView implements ViewHandle, ViewNode {
    public BoundsParam(final Object context, final ValueAttribute spec) {
        super(context, spec);
    }
}
