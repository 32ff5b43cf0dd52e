/*
 * An expression node that exposes a primary and a secondary expression value.
 */
package unnamed;

public interface ValueRangeProvider
  extends ExpressionNode
{
  ExpressionValue getPrimaryValue();
  
  ExpressionValue getSecondaryValue();
}
