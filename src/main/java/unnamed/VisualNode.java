/*
 * Adds a static bind helper that swaps a Widget target for its visibleProperty before linking it
 * to the source through ValueLink.
 */
package unnamed;

/**
 * A node that is shown, as the generated code hands it out.
 */
public interface VisualNode {
    /**
     * Binds the target to the source value ({@link ValueLink}): the target takes the source's
     * value, and then each takes the other's changes. A widget is bound by its visibility.
     */
    static void bind(final Object target, final Object source) {
        ValueLink.bind(target instanceof Widget ? ((Widget) target).visibleProperty() : target, source);
    }
}
