/*
 * Takes each text through a single write method.
 */
package com.drarovan.base.io;

/**
 * What a description is written to, one text at a time.
 */
public interface MetadataTarget {
    void write(String text);
}
