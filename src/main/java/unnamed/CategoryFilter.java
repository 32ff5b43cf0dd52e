package unnamed;

/**
 * The category that a device search filters by.
 */
public interface CategoryFilter {
}
