/*
 * Two calls that start and stop the timer behind monitor level reports.
 */
package unnamed;

/**
 * The timer by which a {@link NoteMonitor} reports the levels of its keys.
 */
public interface MonitorTimer {
    void start();

    void stop();
}
