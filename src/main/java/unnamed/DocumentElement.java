package unnamed;

/**
 * An element that a device makes from what a document holds for it.
 */
public interface DocumentElement {
}
