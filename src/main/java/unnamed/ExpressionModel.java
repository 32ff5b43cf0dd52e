/*
 * Ties an editor's expression property to an owner whose boolean setting records the chosen
 * expression.
 */
package unnamed;

/**
 * The note expression that an editor shows (its id, such as "velocity"), and the owner whose
 * setting holds the expression chosen.
 */
public interface ExpressionModel extends ModelNode {
    DataSource getExpressionProperty();

    Owner getOwner();

    /** What holds the setting of the expression chosen. */
    interface Owner {
        BooleanSetting getExpressionSetting();
    }
}
