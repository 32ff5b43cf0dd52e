/*
 * Names what a marker targets, from a whole track down to one clip; the enum holds no data or
 * behaviour.
 */
package unnamed;

/**
 * What a marker of the editor panel marks: a track, one of its lanes or sub-lanes, or a clip.
 */
public enum MarkerKind {
    MAIN_TRACK,
    LANE,
    SUB_LANE,
    CLIP
}
