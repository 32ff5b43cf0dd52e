package unnamed;

/**
 * A part of the program that owns a timeline.
 */
public interface TimelineOwner {
}
