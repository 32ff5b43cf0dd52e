/*
 * Declares no members of its own; it only extends BaseObserver.
 */
package unnamed;

public interface SelectionObserver extends BaseObserver
{
}
