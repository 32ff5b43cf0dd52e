/*
 * Turns a dragged frame position into a value from 0 to 1, measured back from the element's
 * maximum length.
 */
package unnamed;

import com.drarovan.ramona.core.DoubleParam;

/**
 * A drag of the handle of a loop's crossfade: the share of the loop, 0 to 1, that the handle
 * lies before the loop's end.
 */
public class GainDrag extends MarkerDrag {
    public GainDrag(final SampleRegionView view, final DoubleParam handle) {
        super(view, handle);
    }

    @Override
    protected double valueAt(final double frame) {
        final RegionView2.Element element = view.element();
        // The span is the smaller of the fade-in and what remains after it. For max 100 and
        // fade-in 30, the span is 30, and frame 85 gives (100-85)/30 = 0.5. A zero span gives 0.
        final double loop = Math.min(element.getFadeIn(), element.getMaxLength() - element.getFadeIn());
        return loop > 0.0D ? MathUtil.clampUnit((element.getMaxLength() - frame) / loop) : 0.0D;
    }
}
