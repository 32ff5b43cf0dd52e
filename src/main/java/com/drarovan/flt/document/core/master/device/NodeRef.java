package com.drarovan.flt.document.core.master.device;

/**
 * A node of a document as others refer to it.
 */
public interface NodeRef {
}
