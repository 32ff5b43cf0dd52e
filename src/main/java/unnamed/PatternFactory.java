/*
 * A single-method factory, so an implementation can be a lambda that takes the timeline and
 * returns its grid Pattern.
 */
package unnamed;

import com.drarovan.flt.widget.core.timeline.TimelineElement;
import com.drarovan.graphics.Pattern;

/**
 * Makes the pattern that a timeline's grid is painted with.
 */
public interface PatternFactory {
    Pattern createPattern(TimelineElement timeline);
}
