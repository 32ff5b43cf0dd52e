package unnamed;

/**
 * What a drag over a region of a widget starts.
 */
public interface DragResult {
}
