/*
 * A timeline element that reports the id of its lane.
 */
package unnamed;

/**
 * A marker that is bound to one lane of its timeline.
 */
public interface LaneElement extends TimelineElement {
    int getLaneId();
}
