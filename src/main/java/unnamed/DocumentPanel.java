package unnamed;

/**
 * A panel of the document's views, the widget of {@link ArrangerTrackGroupHeaderWidget}.
 */
public class DocumentPanel extends CellDescriptor {
}
