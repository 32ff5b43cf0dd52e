package unnamed;

/**
 * How an element lays out what it shows.
 */
public interface LayoutSpec {
}
