package unnamed;

/**
 * The type of a search item.
 */
public interface TypeRef {
}
