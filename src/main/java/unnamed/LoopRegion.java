/*
 * Each region owns a boolean parameter named loop, off at first, and a range from 0 to 16; the
 * getters return these same objects on every call.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanParameterRef;
import com.drarovan.ramona.core.ObjectRef;

/**
 * The loop of a timeline: whether it is on and the range that it repeats.
 */
public class LoopRegion extends ObjectRef {
    private final BooleanParameterRef enabled = BooleanParameterRef.of(this, "loop", false);
    private final TimeRange range = new TimeRange(0, 16);

    public BooleanParameterRef enabled() {
        return enabled;
    }

    public TimeRange getRange() {
        return range;
    }
}
