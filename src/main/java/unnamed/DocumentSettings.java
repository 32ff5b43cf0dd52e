/*
 * Holds a document's time display and an observable flag for the source panels, which starts
 * false.
 */
package unnamed;

/**
 * The settings of a document.
 */
public class DocumentSettings {
    /**
     * Created once with the settings; the getter always returns this same object.
     */
    private final TimeDisplay timeDisplay = new TimeDisplay();
    private final ObservableValue<Boolean> sourceSetting = new ObservableValue<>(Boolean.FALSE);

    /** @return whether the source panels show their sources in the expanded variant. */
    public ObservableValue<Boolean> getSourceSetting() {
        return sourceSetting;
    }

    public TimeDisplay getTimeDisplay() {
        return timeDisplay;
    }
}
