package unnamed;

/**
 * The settings of a document.
 */
public class DocumentSettings {
    private final TimeDisplay timeDisplay = new TimeDisplay();

    public TimeDisplay getTimeDisplay() {
        return timeDisplay;
    }
}
