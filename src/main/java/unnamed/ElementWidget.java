package unnamed;

/**
 * A widget that is an element of a view.
 */
public interface ElementWidget {
}
