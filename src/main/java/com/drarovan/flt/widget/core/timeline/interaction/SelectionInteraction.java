/*
 * Every instance reports that it consumes the event, because consumesEvent always returns true
 * whatever the press.
 */
package com.drarovan.flt.widget.core.timeline.interaction;

import unnamed.HitResult;

/**
 * A press of the selection tool on the free space of a timeline: it takes the press and ends with
 * the release; the elements' own views take the presses on them.
 */
public class SelectionInteraction extends HitResult {
    @Override
    public boolean consumesEvent() {
        return true;
    }
}
