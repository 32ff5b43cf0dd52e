package unnamed;

import com.drarovan.graphics.Transform;

/**
 * A stamp in a block of a span.
 */
public interface Stamp {
    /** @return what a hit on the stamp, in the slot of the row, finds. */
    Object toHit(Span parent, Block clip, Slot slot, int row, Transform transform);
}
