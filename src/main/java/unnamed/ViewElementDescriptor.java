package unnamed;

/**
 * The type of a view element, as the element hands it out.
 */
public interface ViewElementDescriptor {
}
