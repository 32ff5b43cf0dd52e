package unnamed;

/**
 * The type of a request that changes a value.
 */
public interface TypeHolder {
}
