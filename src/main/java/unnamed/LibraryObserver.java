/*
 * Declares no members of its own; it only extends LibraryBaseObserver.
 */
package unnamed;

public interface LibraryObserver extends LibraryBaseObserver
{
}
