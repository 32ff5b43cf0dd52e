package unnamed;

/**
 * A port that sits in a tree of objects: it finds what holds it.
 */
public interface PortNode extends NodePort {
    /** @return the nearest of what holds the port, up, of the type, or null. */
    Object findAncestor(Class type);
}
