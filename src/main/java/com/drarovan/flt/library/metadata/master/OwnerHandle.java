package com.drarovan.flt.library.metadata.master;

/**
 * The owner of document nodes.
 */
public interface OwnerHandle {
}
