package unnamed;

/**
 * A specification.
 */
public interface BaseSpec {
}
