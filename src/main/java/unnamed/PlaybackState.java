/*
 * Lists three playback states: running, paused and stopped.
 */
package unnamed;

public enum PlaybackState {
    RUNNING,
    PAUSED,
    STOPPED
}
