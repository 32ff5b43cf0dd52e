/*
 * Keeps a folded flag and copies it onto the visibility of every child widget, then asks for a new
 * size. The page hooks only invalidate the size.
 */
package unnamed;

/**
 * The panel of a rack: the pages of its slots, which it hides while it is folded.
 */
public class RackPanel extends Widget {
    private boolean folded;

    /**
     * Instances come from create, which runs initWidget before returning the panel.
     */
    public static RackPanel create() {
        final RackPanel panel = new RackPanel();
        panel.initWidget();
        return panel;
    }

    protected RackPanel() {
    }

    public boolean isFolded() {
        return folded;
    }

    /** The panel hides its pages. */
    public void fold() {
        setFolded(true);
    }

    public void unfold() {
        setFolded(false);
    }

    private void setFolded(final boolean folded) {
        this.folded = folded;
        // Only the children present now change visibility, so a page added while the panel is
        // folded keeps its own visibility.
        for (final Widget page : getChildren()) {
            page.setVisible(!folded);
        }
        invalidateSize();
    }

    /** The rack got a page: the panel lays its pages out again. */
    public void onPageAdded() {
        invalidateSize();
    }

    public void onPageRemoved() {
        invalidateSize();
    }
}
