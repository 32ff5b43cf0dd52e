package com.drarovan.flt.document.core.iface;

/**
 * A parameter of a document as a node of the document, which sits under its track.
 */
public interface ParameterNode {
    /** @return the nearest of what holds the parameter, up, of the type, or null. */
    Object findAncestor(Class type);
}
