/*
 * Declares no members of its own; it only extends ModelInterface.
 */
package unnamed;

public interface SearchObserver extends ModelInterface
{
}
