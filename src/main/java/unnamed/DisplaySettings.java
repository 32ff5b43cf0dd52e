/*
 * Holds one pane settings object and one panel state per instance. The getters always return those
 * same objects, so changes are made on them directly.
 */
package unnamed;

/**
 * How a project's window shows it: its panes and the state of its panels.
 */
public class DisplaySettings {
    private final WindowPaneSettings windowPaneSettings = new WindowPaneSettings();
    private final PanelState panelState = new PanelState();

    public WindowPaneSettings getWindowPaneSettings() {
        return windowPaneSettings;
    }

    public PanelState getPanelState() {
        return panelState;
    }
}
