/*
 * Screenset panel of the inspector, made through create, which passes its id and the fixed key
 * panel.inspector to the base.
 */
package unnamed;

/**
 * The inspector: the properties of what is chosen. Its content is out of the build: it shows its
 * place.
 */
public class InspectorPanel extends ScreensetPanel {

    public static InspectorPanel create(final String id) {
        return new InspectorPanel(id);
    }

    protected InspectorPanel(final String id) {
        super(id, "panel.inspector");
    }

    /** Hidden at first, the panel starts collapsed. */
    public void setInitiallyHidden(final boolean hidden) {
        // Takes effect whenever it is called, as a direct collapse or expand.
        setCollapsed(hidden);
    }
}
