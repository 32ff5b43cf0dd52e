/*
 * A fixed set of five keys, usable wherever an Action is expected.
 */
package unnamed;

/**
 * The actions that views collect and handle: the primary and secondary action of a pane, and the
 * keyed actions of a view.
 */
public enum ActionKey implements Action {
    PRIMARY,
    SECONDARY,
    KEY_A,
    KEY_B,
    KEY_C
}
