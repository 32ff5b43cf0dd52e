package unnamed;

/**
 * A value that an expression node supplies.
 */
public class ExpressionValue {
}
