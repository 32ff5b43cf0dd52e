package unnamed;

import com.drarovan.flt.document.core.iface.TimelineItem;
import com.drarovan.ramona.core.ChangeContext;

/**
 * What a transform of a range of a timeline does to each item of the range
 * ({@link TimelineItemOps#transform}).
 */
public interface ItemTransform {
    /**
     * @param start the start of the range
     * @param length the length of the range
     * @param stretch how much the range is stretched
     * @param destination where the range goes
     * @param fadePhase where in its fades the range is cut
     * @param copy whether the item stays where it is and a copy is transformed
     */
    void apply(TimelineItem item, double start, double length, double stretch, double destination,
               double fadePhase, boolean copy, ChangeContext context);
}
