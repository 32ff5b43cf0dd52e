/*
 * The two choices that a sample region's loop can take.
 */
package unnamed;

/**
 * How a sample region loops: not at all, or around its loop markers.
 */
public enum LoopMode2 {
    OFF,
    LOOP
}
