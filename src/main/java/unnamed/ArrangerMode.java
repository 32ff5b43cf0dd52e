/*
 * Two modes; ArrangerModeState starts in TRACKS.
 */
package unnamed;

/**
 * What the arranger edits: its tracks, or the clips of its tracks.
 */
public enum ArrangerMode {
    TRACKS,
    ARRANGER_CLIPS
}
