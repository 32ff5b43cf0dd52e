/*
 * Lists four button actions: play, stop, return to arrangement and record.
 */
package unnamed;

/**
 * What a transport button of the clip launcher does, and so the icon that it shows.
 */
public enum TransportMode {
    PLAY,
    STOP,
    RETURN_TO_ARRANGEMENT,
    RECORD
}
