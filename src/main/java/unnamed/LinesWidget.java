/*
 * A widget that keeps a view context and a line renderer; replacing either one repaints it, and
 * create builds it with no other setup.
 */
package unnamed;

/**
 * A widget that shows the lines of a renderer in a view.
 */
public class LinesWidget extends Widget {
    private ViewContext context;
    private LineRenderer renderer;

    public static LinesWidget create() {
        return new LinesWidget();
    }

    public void setContext(final ViewContext context) {
        this.context = context;
        repaint();
    }

    public void setRenderer(final LineRenderer renderer) {
        this.renderer = renderer;
        repaint();
    }
}
