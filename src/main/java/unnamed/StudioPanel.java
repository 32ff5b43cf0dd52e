/*
 * A screenset panel whose factory and constructor only pass the id and the fixed key
 * "panel.studio" to the superclass.
 */
package unnamed;

/**
 * The studio panel of the browser group. Its content is out of the build: it shows its place.
 */
public class StudioPanel extends ScreensetPanel {

    public static StudioPanel create(final String id) {
        return new StudioPanel(id);
    }

    protected StudioPanel(final String id) {
        super(id, "panel.studio");
    }
}
