/*
 * Declares no members of its own; it only extends BaseFilter.
 */
package unnamed;

public interface SelectionFilter extends BaseFilter
{
}
