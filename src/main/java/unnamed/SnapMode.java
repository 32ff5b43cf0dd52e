/*
 * Snap settings from OFF through quarter beats; ordinal order follows declaration.
 */
package unnamed;

/**
 * The grid to which an edit of times snaps.
 */
public enum SnapMode {
    OFF,
    BAR,
    BEAT,
    HALF_BEAT,
    QUARTER_BEAT
}
