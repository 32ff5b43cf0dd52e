package unnamed;

/**
 * What the indexes of the library share while they index.
 */
public class IndexContext {
}
