/*
 * Four relative positions: two vertical, ABOVE and BELOW, and two horizontal, LEFT and RIGHT.
 */
package unnamed;

/**
 * Where one thing sits next to another.
 */
public enum Side {
    ABOVE, BELOW, LEFT, RIGHT
}
