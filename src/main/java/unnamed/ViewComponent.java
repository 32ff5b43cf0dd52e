package unnamed;

/**
 * A component of a view.
 */
public interface ViewComponent {
}
