/*
 * Places a node's content on a timeline from an origin point and, where there is one, a parameter
 * whose value positions it.
 */
package com.drarovan.flt.document.core.iface;

import com.drarovan.base.geom.DoublePoint;

import unnamed.Parameter2;

/**
 * A node of the document that a timeline shows: where its content starts and the parameter that
 * places its values.
 */
public interface ViewNode {
    /** @return the parameter whose value places the view's values, or null if none does. */
    Parameter2 getPositionParameter();

    DoublePoint getOrigin();
}
