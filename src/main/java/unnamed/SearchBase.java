package unnamed;

/**
 * Takes part in a search.
 */
public interface SearchBase {
}
