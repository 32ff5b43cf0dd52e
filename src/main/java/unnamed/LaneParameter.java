/*
 * A parameter that also reports the index of the lane showing it.
 */
package unnamed;

/**
 * A parameter that one lane of a timeline shows.
 */
public interface LaneParameter extends Parameter2 {
    int getLaneIndex();
}
