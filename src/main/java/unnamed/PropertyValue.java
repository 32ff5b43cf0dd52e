package unnamed;

/**
 * The value that a {@link ValueProperty} holds.
 */
public class PropertyValue {
}
