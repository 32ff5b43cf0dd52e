package com.drarovan.base.io;

/**
 * What a value description is written to.
 */
public interface MetadataTarget {
}
