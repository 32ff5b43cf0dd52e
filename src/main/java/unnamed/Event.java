package unnamed;

import com.drarovan.graphics.Transform;

/**
 * An event of a timeline, alone on a lane or in a slice of one.
 */
public interface Event {
    /** @return what a hit on the event on the lane finds. */
    Object toHit(LineRenderer lane, int row, Transform transform);

    /** @return what a hit on the event in the slice of the entry finds. */
    Object toHit(Slice parent, Entry entry, LineRenderer lane, int row, Transform transform);
}
