/*
 * A single callback to redraw current state.
 */
package unnamed;

/**
 * Something that shows its current state again when told to.
 */
public interface Refreshable {
    void refresh();
}
