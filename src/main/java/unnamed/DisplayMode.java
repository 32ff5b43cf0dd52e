/*
 * Has a single mode, in which items show both an icon and text.
 */
package unnamed;

/**
 * What the items of a selector show.
 */
public enum DisplayMode {
    ICONS_AND_TEXT
}
