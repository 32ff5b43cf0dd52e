package unnamed;

/**
 * How much of an item's content a measure takes in.
 */
public class ContentSize {
}
