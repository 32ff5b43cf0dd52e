/*
 * Subclasses write all their items to the output passed to writeItems.
 */
package com.drarovan.ramona.core;

/**
 * Writes a set of items to a binary output.
 */
public abstract class BinaryWriter {
    protected abstract void writeItems(BinaryOutput output);
}
