/*
 * On a press, maps the pointer's y to a row and the row to a note, and makes that note the grid's
 * active note. The note is released when the interaction ends, and the tool reports every event as
 * consumed.
 */
package com.drarovan.flt.widget.core.timeline;

import unnamed.HitResult;
import unnamed.PointerPressEvent;

/**
 * The selection tool over a piano key column: a press holds the key under the pointer, which
 * sounds on the track that the column follows, until the button goes up.
 */
class BasePointTool extends HitResult {
    private final PianoRollGrid grid;

    BasePointTool(final PianoRollGrid grid) {
        this.grid = grid;
    }

    @Override
    public void onPress(final PointerPressEvent event) {
        // Caps the note at 127, the highest MIDI key number.
        grid.setActiveNote(Math.min(127, grid.noteAt(grid.rowIndexAt((float) event.getY()))));
    }

    @Override
    protected void onEnd() {
        grid.releaseActiveNote();
    }

    @Override
    public boolean consumesEvent() {
        return true;
    }
}
