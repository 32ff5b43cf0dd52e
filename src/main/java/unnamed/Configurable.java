package unnamed;

/**
 * Something whose settings can be changed after it is made.
 */
public interface Configurable {
}
