package unnamed;

import com.drarovan.graphics.Transform;

/**
 * A marker in a block of a span.
 */
public interface Marker {
    /** @return what a hit on the marker, in the slot of the row, finds. */
    Object toHit(Span clip, Block parent, Slot slot, int row, Transform transform);
}
