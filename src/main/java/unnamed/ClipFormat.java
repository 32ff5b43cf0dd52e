/*
 * There are two formats only, RAW audio or NOTES, and ClipItem.getFormat reports one of them.
 */
package unnamed;

/**
 * What a clip holds: RAW audio, or notes.
 */
public enum ClipFormat {
    RAW, NOTES
}
