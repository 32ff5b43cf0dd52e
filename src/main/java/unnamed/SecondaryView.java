/*
 * Answers per-note queries about selection, muting and soloing for a view.
 */
package unnamed;

/**
 * Tells which notes are selected, muted or soloed.
 */
public interface SecondaryView {
    boolean isSelected(NoteData note);

    boolean isMuted(NoteData note, int parentLanes);

    boolean isSoloed(NoteData note, int parentLanes);
}
