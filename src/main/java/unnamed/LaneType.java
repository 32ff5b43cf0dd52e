package unnamed;

/**
 * A kind of lane of a timeline.
 */
public class LaneType {
}
