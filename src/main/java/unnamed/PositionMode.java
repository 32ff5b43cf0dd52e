package unnamed;

/**
 * How the times of a clip's lane are given.
 */
public enum PositionMode {
    /** On the clip's own timeline, from the clip's start. */
    ABSOLUTE
}
