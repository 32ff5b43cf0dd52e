package unnamed;

/**
 * An item that a timeline renderer draws as an event.
 */
public interface EventItem {
}
