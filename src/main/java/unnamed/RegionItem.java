package unnamed;

/**
 * A region of a lane whose notes a region renderer draws.
 */
public interface RegionItem {
}
