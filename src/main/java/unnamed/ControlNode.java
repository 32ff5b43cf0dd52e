package unnamed;

/**
 * A control as a node of a control surface.
 */
public interface ControlNode {
}
