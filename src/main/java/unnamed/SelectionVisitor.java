/*
 * Declares no members of its own; it only extends BaseVisitor.
 */
package unnamed;

public interface SelectionVisitor extends BaseVisitor
{
}
