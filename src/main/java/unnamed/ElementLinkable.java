package unnamed;

/**
 * An element that others can link to.
 */
public interface ElementLinkable {
}
