/*
 * Holds one TargetSelection, made with the session; getTargets always returns that same instance.
 */
package com.drarovan.flt.widget.core.timeline;

import unnamed.TargetSelection;

/**
 * The editing session that timelines show: what its edits go to.
 */
public class TimelineSession {
    private final TargetSelection targets = new TargetSelection();

    public TargetSelection getTargets() {
        return targets;
    }
}
