package unnamed;

/**
 * A marker that a timeline renderer draws as an event.
 */
public interface MarkerItem extends EventItem {
}
