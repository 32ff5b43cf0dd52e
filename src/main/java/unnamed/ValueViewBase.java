package unnamed;

/**
 * A view of a value.
 */
public interface ValueViewBase {
}
