package unnamed;

/**
 * The owner of listeners that forward events.
 */
public class ListenerHost {
}
