package unnamed;

/**
 * A selectable object as its type ({@link Host2}) hands it out.
 */
public abstract class SelectionView extends SelectableBase {
}
