/*
 * Names the two area shapes a nested panel can have: plain or rounded.
 */
package unnamed;

/**
 * The shape of a panel within a panel: a plain area, or one with rounded corners in a colour of
 * its own.
 */
public enum PanelShape {
    PLAIN,
    ROUNDED
}
