/*
 * Mutable holder of a browser's shown layout and its selection. Both start null and are set
 * independently, with no check that the selection belongs to the layout.
 */
package unnamed;

/**
 * The state of a browser's layout: the layout it shows and the selection.
 */
public class LayoutState {
    private Object layout;
    private Object selection;

    public Object getLayout() {
        return layout;
    }

    public void setLayout(final Object layout) {
        this.layout = layout;
    }

    public Object getSelection() {
        return selection;
    }

    public void setSelection(final Object selection) {
        this.selection = selection;
    }
}
