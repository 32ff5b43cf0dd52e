package unnamed;

/**
 * An element of a document's model that owns other objects.
 */
public interface ModelElement {
}
