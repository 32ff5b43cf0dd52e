/*
 * Names the two panels, arranger and mixer, that an editor panel can work at.
 */
package unnamed;

/**
 * The panel that an editor panel works at: the one whose chosen clip it edits.
 */
public enum PanelLocation {
    ARRANGER_PANEL,
    MIXER_PANEL
}
