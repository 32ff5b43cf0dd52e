/*
 * Owns a direct ByteBuffer whose elements start at zero and hands out views of it until free drops
 * the reference.
 */
package com.drarovan.base.platform;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * A zeroed block of memory outside the Java heap, handed out by a {@link NativeMemoryAllocator}.
 */
public class NativeMemoryBlock {
    private ByteBuffer memory;

    NativeMemoryBlock(final int size) {
        this.memory = ByteBuffer.allocateDirect(size);
    }

    public int getSize() {
        return memory.capacity();
    }

    /**
     * @return a new view of the whole block, positioned at its start, in the platform's byte
     *         order. Views share the memory but not their position.
     */
    public ByteBuffer asByteBuffer() {
        if (memory == null) {
            throw new IllegalStateException("the block is freed");
        }
        // duplicate gives a big-endian view whatever the source order, so the order is set again
        // on every view.
        return memory.duplicate().order(ByteOrder.nativeOrder());
    }

    /**
     * Lets go of the memory; the block cannot be used afterwards.
     */
    public void free() {
        // Views handed out earlier still reach the memory; only new views are refused.
        memory = null;
    }
}
