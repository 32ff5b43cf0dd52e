/*
 * Contract only: implementations keep the listener registrations and supply the MonitorTimer, and
 * removeListener undoes addListener.
 */
package unnamed;

/**
 * The notes that a track plays, as they sound: its listeners get a
 * {@link com.drarovan.ramona.core.ValueChangeEvent} whose source is the key (0..127) and whose new
 * value the key's level (a Float, 0 for silent); its timer runs while someone shows them.
 */
public interface NoteMonitor {
    void addListener(ValueListener listener);

    void removeListener(ValueListener listener);

    MonitorTimer getTimer();
}
