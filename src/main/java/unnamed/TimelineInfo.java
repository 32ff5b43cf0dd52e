/*
 * Supplies shared timeline info for a new document; createDefault builds a new instance on every
 * call and sets nothing beyond what the constructor does.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectRef;

/**
 * What the timelines of a document share, as the {@link SharedTimelineInfo} type keeps it.
 */
public class TimelineInfo extends ObjectRef {

    /** @return new shared timeline info as a new document starts with it. */
    public static TimelineInfo createDefault() {
        return new TimelineInfo();
    }
}
