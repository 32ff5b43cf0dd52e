package com.drarovan.flt.document.core.iface;

/**
 * A node of the document that devices group under, as they hand it out.
 */
public interface NodeHandle {
}
