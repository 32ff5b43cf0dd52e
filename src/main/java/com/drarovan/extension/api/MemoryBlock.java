package com.drarovan.extension.api;

import java.nio.ByteBuffer;

/**
 * A block of memory that an extension reads and writes through a byte buffer.
 */
public interface MemoryBlock {
    /** The size of the block in bytes. */
    int size();

    /** A buffer over the block's memory. */
    ByteBuffer createByteBuffer();
}
