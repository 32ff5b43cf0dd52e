package com.drarovan.flt.widget.core.timeline;

import unnamed.HitResult;

/**
 * The selection tool over a piano key column.
 */
class BasePointTool extends HitResult {
    private final PianoRollGrid grid;

    BasePointTool(final PianoRollGrid grid) {
        this.grid = grid;
    }
}
