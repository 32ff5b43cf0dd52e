package unnamed;

/**
 * What a track is.
 */
public enum TrackKind {
    /** The track that all others go to. */
    MAIN_TRACK
}
