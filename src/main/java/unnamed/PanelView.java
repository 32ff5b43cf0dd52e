/*
 * Shows at most one panel node, built from a source's layout and stretched over the whole view.
 */
package unnamed;

/**
 * The widget in which a panel shows a view.
 */
public class PanelView extends Widget implements View {
    public static PanelView create() {
        final PanelView view = new PanelView();
        view.initWidget();
        return view;
    }

    protected PanelView() {
    }

    /**
     * The view shows the panel of the source, in place of what it showed; a source that is no
     * panel with a layout shows none.
     */
    public void setSource(final DisplaySource source) {
        // All old children are removed first, so a source without a usable layout leaves the view
        // empty rather than still showing the previous panel.
        while (hasChildren()) {
            removeChild(getChild(0));
        }
        // A fresh PanelNode is built on every call, even when the source is the same one.
        if (source instanceof PanelSource panel && panel.getDescriptor() != null
                && panel.getDescriptor().getLayout() != null) {
            addChild(PanelNode.create(panel.getDescriptor().getLayout()));
        }
    }

    @Override
    protected void layoutChildren() {
        for (final Widget child : children) {
            child.setBounds(0, 0, getWidth(), getHeight());
        }
    }
}
