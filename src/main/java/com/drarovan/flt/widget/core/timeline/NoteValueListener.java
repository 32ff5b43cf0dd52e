/*
 * Copies a key's level from each value event into the grid's noteActive array, at the index given
 * by the event's Integer source, as a Float, then asks the grid to refresh its notes.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.ramona.core.ValueChangeEvent;

import unnamed.ValueListener;

/**
 * Takes the level of a key from the track's {@link unnamed.NoteMonitor} into a piano key column.
 */
class NoteValueListener implements ValueListener<ValueChangeEvent> {
    private final PianoRollGrid grid;

    NoteValueListener(final PianoRollGrid grid) {
        this.grid = grid;
    }

    @Override
    public void eventOccurred(final ValueChangeEvent event) {
        grid.noteActive[(Integer) event.getSource()] = (Float) event.getNewValue();
        grid.refreshNotes();
    }
}
