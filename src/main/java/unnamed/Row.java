package unnamed;

/**
 * A row of a timeline that shows a lane.
 */
public interface Row {
}
