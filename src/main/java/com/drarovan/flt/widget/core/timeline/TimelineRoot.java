/*
 * Abstract root cell of a timeline that gives its root and its shared context type.
 */
package com.drarovan.flt.widget.core.timeline;

import unnamed.CellDescriptor;
import unnamed.Parameterized;

/**
 * A widget at the root of a timeline, which shows a sequence.
 */
public abstract class TimelineRoot extends CellDescriptor {
    /** @return the sequence that the timeline shows, or null. */
    public Parameterized getSequenceBase() {
        // A source that is not Parameterized makes the cast throw ClassCastException; a null
        // source passes through as null.
        return (Parameterized) getSource();
    }

    public abstract TimelineRoot getTimelineRoot();

    public abstract ContextType getSharedContextType();
}
