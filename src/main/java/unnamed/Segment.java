package unnamed;

/**
 * A segment of a timeline's items.
 */
public class Segment {
}
