package unnamed;

/**
 * A slot of a linked object ({@link AbstractLinkedObject}), as the object hands it out.
 */
public interface LinkTarget {
}
