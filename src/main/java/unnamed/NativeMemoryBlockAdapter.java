/*
 * Wraps a platform NativeMemoryBlock so it can serve as an extension MemoryBlock, passing size,
 * byte buffer creation and freeing through to it.
 */
package unnamed;

import com.drarovan.base.platform.NativeMemoryBlock;
import com.drarovan.extension.api.MemoryBlock;

import java.nio.ByteBuffer;

public class NativeMemoryBlockAdapter implements MemoryBlock {

    private final NativeMemoryBlock block;

    public NativeMemoryBlockAdapter(final NativeMemoryBlock block) {
        this.block = block;
    }

    public NativeMemoryBlock getBlock() {
        return block;
    }

    /**
     * Frees the wrapped block; the final field still refers to it afterwards.
     */
    public void release() {
        block.free();
    }

    @Override
    public int size() {
        return block.getSize();
    }

    @Override
    public ByteBuffer createByteBuffer() {
        return block.asByteBuffer();
    }
}
