/*
 * Builds a vertical list of text labels from a TreeSource. setSource clears the old rows, then
 * addNode walks the tree depth-first and adds each node's label before its children's labels, so
 * the rows read in pre-order.
 */
package unnamed;

/**
 * A view that shows a tree ({@link TreeSource}): one label a node, one under the other, each
 * indented by its depth.
 */
public class TreeView extends LinearLayout implements View {
    /** The indent, in pixels, of a level of the tree. */
    public static final int INDENT = 12;

    public static TreeView create() {
        final TreeView view = new TreeView();
        view.initOrientation(com.drarovan.base.geom.Orientation.VERTICAL);
        view.initializeLayout();
        return view;
    }

    protected TreeView() {
    }

    /** The view shows the tree of the source, in place of what it showed; another source shows none. */
    public void setSource(final DisplaySource source) {
        removeAllChildren();
        if (source instanceof TreeSource tree) {
            addNode(tree, 0);
        }
    }

    private void addNode(final TreeSource node, final int depth) {
        // The label is padded on the left only, by depth times INDENT: the root gets 0 pixels and
        // a grandchild gets 2 × 12 = 24 pixels.
        addChild(ImageWidget.wrapWithInsets(TextLabel.createWithText(node.getText()), depth * INDENT, 0, 0, 0));
        for (final TreeSource child : node.getChildren()) {
            addNode(child, depth + 1);
        }
    }
}
