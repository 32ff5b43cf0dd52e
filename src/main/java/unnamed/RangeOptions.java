package unnamed;

/**
 * How a range of strings is set.
 */
public interface RangeOptions {
}
