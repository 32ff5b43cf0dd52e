package unnamed;

/**
 * Something whose scale can change.
 */
public interface Rescalable {
}
