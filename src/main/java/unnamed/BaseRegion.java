package unnamed;

/**
 * A region, as a view's handlers take it; they read it as a {@link RegionElement}.
 */
public interface BaseRegion extends RegionElement {
}
