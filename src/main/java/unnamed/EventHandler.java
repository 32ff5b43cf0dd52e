package unnamed;

/**
 * Handles an event of the document; the handlers name the events they take.
 */
public interface EventHandler {
}
