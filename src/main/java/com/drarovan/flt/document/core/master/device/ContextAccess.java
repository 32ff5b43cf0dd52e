package com.drarovan.flt.document.core.master.device;

/**
 * The type of a document node as the node hands it out.
 */
public interface ContextAccess {
}
