/*
 * Implementations take single boolean values as a BinaryWriter writes them.
 */
package com.drarovan.ramona.core;

/**
 * What a {@link BinaryWriter} writes its items to.
 */
public interface BinaryOutput {
    void writeBoolean(boolean value);
}
