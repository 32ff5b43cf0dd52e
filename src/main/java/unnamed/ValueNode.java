/*
 * Model node carrying a double value; it is unlocked and visible unless overridden.
 */
package unnamed;

public interface ValueNode extends ModelNode {
	boolean matches(ValueNode other);

	double getValue();

	default boolean isLocked() {
		return false;
	}

	default boolean isHidden() {
		return false;
	}
}
