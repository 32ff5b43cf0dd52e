/*
 * Values by which a click receiver chooses the pointer button it takes.
 */
package unnamed;

/**
 * The button of a pointer that a receiver of clicks takes.
 */
public enum PointerButton {
    PRIMARY, SECONDARY, ANY
}
