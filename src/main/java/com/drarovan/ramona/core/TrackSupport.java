/*
 * Names a ValueView of a node's track-support attribute; it adds no state or behaviour.
 */
package com.drarovan.ramona.core;

import unnamed.ValueAttribute;

/**
 * A view of the attribute by which a node supports its tracks.
 */
public class TrackSupport extends ValueView {
    public TrackSupport(final Object owner, final ValueAttribute attribute) {
        super(owner, attribute);
    }
}
