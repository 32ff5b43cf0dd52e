package unnamed;

/**
 * The type of an element, as the list of its properties.
 */
public interface ElementProperties {
}
