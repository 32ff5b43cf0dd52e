/*
 * Checks a size and wraps it in a new block; the name appears only in the message for a negative
 * size.
 */
package com.drarovan.base.platform;

/**
 * Hands out blocks of native memory for one purpose, named for error messages.
 */
public class NativeMemoryAllocator {
    private final String name;

    public NativeMemoryAllocator(final String name) {
        this.name = name;
    }

    public NativeMemoryBlock allocate(final int size) {
        // Zero passes and gives an empty block.
        if (size < 0) {
            throw new IllegalArgumentException(name + ": cannot allocate " + size + " bytes");
        }
        return new NativeMemoryBlock(size);
    }
}
