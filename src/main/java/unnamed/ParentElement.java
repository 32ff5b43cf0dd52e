package unnamed;

/**
 * The object that holds an element, under the name by which elements hand it out.
 */
public interface ParentElement {
}
