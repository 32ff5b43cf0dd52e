/*
 * Holds the pane state of one window: four fixed sections, one per pane region, observable
 * visibility flags for four panes, the editor's sub-panel selection and the device rack display.
 * Every field is final and created together with the object, so each getter always returns the
 * same instance for the lifetime of the settings.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.Section;

/**
 * How the window's editor panes show: which of the track list, the mixer, the timeline and the
 * clip launcher are visible, the sections that widgets of each pane register with, and what the
 * editor's sub-panels and the device rack show.
 */
public class WindowPaneSettings {
    /**
     * Each section is a WidgetSection keyed by a string, so any other WidgetSection made with the
     * same string equals it.
     */
    private final Section arrangerSection = new WidgetSection("arranger");
    private final Section trackListSection = new WidgetSection("track_list");
    private final Section mixerSection = new WidgetSection("mixer");
    private final Section splitterSection = new WidgetSection("splitter");
    private final ObservableValue<Boolean> trackListVisible = new ObservableValue<>(Boolean.TRUE);
    private final ObservableValue<Boolean> mixerVisible = new ObservableValue<>(Boolean.TRUE);
    private final ObservableValue<Boolean> timelineVisible = new ObservableValue<>(Boolean.TRUE);
    /**
     * The clip launcher is the only pane that starts hidden.
     */
    private final ObservableValue<Boolean> launcherVisible = new ObservableValue<>(Boolean.FALSE);
    private final SubPanelSelection editorSubPanelSelection = new SubPanelSelection();
    private final DeviceRackDisplay deviceRackDisplay = new DeviceRackDisplay();

    public Section getArrangerSection() {
        return arrangerSection;
    }

    public Section getTrackListSection() {
        return trackListSection;
    }

    public Section getMixerSection() {
        return mixerSection;
    }

    public Section getSplitterSection() {
        return splitterSection;
    }

    /**
     * Returns the shared observable itself, so a change made through it is the same state that
     * isTrackListVisible reads.
     */
    public ObservableValue<Boolean> trackListVisible() {
        return trackListVisible;
    }

    public boolean isTrackListVisible() {
        return trackListVisible.get();
    }

    public void setTrackListVisible(final boolean visible) {
        trackListVisible.set(visible);
    }

    public ObservableValue<Boolean> mixerVisible() {
        return mixerVisible;
    }

    public boolean isMixerVisible() {
        return mixerVisible.get();
    }

    public void setMixerVisible(final boolean visible) {
        mixerVisible.set(visible);
    }

    /**
     * The timeline and launcher flags have no boolean accessors; callers read and write them only
     * through these observables.
     */
    public ObservableValue<Boolean> timelineVisible() {
        return timelineVisible;
    }

    public ObservableValue<Boolean> launcherVisible() {
        return launcherVisible;
    }

    /** @return the devices whose editors the sub-panels show. */
    public SubPanelSelection getEditorSubPanelSelection() {
        return editorSubPanelSelection;
    }

    public DeviceRackDisplay getDeviceRackDisplay() {
        return deviceRackDisplay;
    }
}
