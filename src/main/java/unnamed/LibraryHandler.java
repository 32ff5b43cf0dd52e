/*
 * Declares no members of its own; it only extends LibraryBaseHandler.
 */
package unnamed;

public interface LibraryHandler extends LibraryBaseHandler
{
}
