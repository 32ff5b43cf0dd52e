package unnamed;

/**
 * An indexed element that is a node of the model.
 */
public class IndexedNode extends IndexedViewBase {
}
