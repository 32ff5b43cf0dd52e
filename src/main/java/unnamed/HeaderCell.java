/*
 * A widget with one child at a time, which setContent swaps; create runs initWidget before handing
 * the cell out.
 */
package unnamed;

/**
 * The header cell of a launcher column; it shows one widget.
 */
public class HeaderCell extends Widget {
    public static HeaderCell create() {
        final HeaderCell cell = new HeaderCell();
        cell.initWidget();
        return cell;
    }

    protected HeaderCell() {
    }

    /** Shows the widget in place of what the cell showed. */
    public void setContent(final Widget content) {
        // Removing index 0 until no child is left clears them all, with no index shifting to skip
        // one.
        while (hasChildren()) {
            removeChild(getChild(0));
        }
        addChild(content);
    }
}
