package unnamed;

import com.drarovan.ramona.core.ObjectRef;

/**
 * A timeline of decimal values, such as a note expression: the objects of
 * {@link DecimalNoteExpressionTimeline}.
 */
public class DecimalTimelineModel extends ObjectRef {
}
