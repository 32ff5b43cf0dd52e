/*
 * Lists four panel menu entries, each with the label it shows, and maps each entry to the
 * visibility flag it reads from the window pane settings.
 */
package unnamed;

/**
 * The entries of a panel's context menu that show or hide a part of the window's panes.
 */
public enum PanelMenuActions {
    SHOW_TRACK_LIST("Track List"),
    SHOW_MIXER("Mixer"),
    SHOW_TIMELINE("Timeline"),
    SHOW_LAUNCHER("Clip Launcher");

    private final String label;

    PanelMenuActions(final String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    /** @return whether the settings show the part of the panes that the entry stands for. */
    public ObservableValue<Boolean> shownIn(final WindowPaneSettings settings) {
        // The switch has no default, so adding a constant without a case here fails to compile.
        // The observable value itself is returned, not its current value.
        return switch (this) {
            case SHOW_TRACK_LIST -> settings.trackListVisible();
            case SHOW_MIXER -> settings.mixerVisible();
            case SHOW_TIMELINE -> settings.timelineVisible();
            case SHOW_LAUNCHER -> settings.launcherVisible();
        };
    }
}
