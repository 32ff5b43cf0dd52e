package unnamed;

/**
 * The name of a search item.
 */
public interface NameRef {
}
