package unnamed;

/**
 * The handle through which a search item is reached.
 */
public interface HandleRef {
}
