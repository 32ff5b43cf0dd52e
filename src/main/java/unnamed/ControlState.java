package unnamed;

/**
 * The state of a control, which a {@link ControlListener} watches.
 */
class ControlState {
}
