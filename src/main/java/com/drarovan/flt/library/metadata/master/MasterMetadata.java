package com.drarovan.flt.library.metadata.master;

/**
 * The metadata that a search item of a device refers to.
 */
public interface MasterMetadata {
}
