package unnamed;

/**
 * The automation editor, which works at the panel of its location. Its content is out of the
 * build: it shows its place.
 */
public class AutomationEditorPanel extends ScreensetPanel {
    private PanelLocation location = PanelLocation.ARRANGER_PANEL;

    public static AutomationEditorPanel create(final String id) {
        return new AutomationEditorPanel(id);
    }

    protected AutomationEditorPanel(final String id) {
        super(id, "panel.automation_editor");
    }

    public PanelLocation getLocation() {
        return location;
    }

    public void setLocation(final PanelLocation location) {
        this.location = location;
    }
}
