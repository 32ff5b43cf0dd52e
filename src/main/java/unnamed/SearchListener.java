/*
 * Declares no members of its own; it only extends SearchBase.
 */
package unnamed;

public interface SearchListener extends SearchBase
{
}
