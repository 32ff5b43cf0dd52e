/*
 * Only the start time is exposed, with no end or length.
 */
package unnamed;

/**
 * A range of values that starts at a time of the timeline.
 */
public interface Bounds2 {
    double getTime();
}
