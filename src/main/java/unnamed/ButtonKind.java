/*
 * Tells whether a button runs an action or picks one item of a choice.
 */
package unnamed;

/**
 * What a button does: runs an action, or picks one of a choice.
 */
public enum ButtonKind {
    ACTION, CHOICE
}
