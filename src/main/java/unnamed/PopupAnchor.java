/*
 * Both corners are left ones, so an anchor shifts a popup only vertically.
 */
package unnamed;

/**
 * A corner of a widget or of a popup, by which the popup is placed.
 */
public enum PopupAnchor {
    TOP_LEFT,
    BOTTOM_LEFT
}
