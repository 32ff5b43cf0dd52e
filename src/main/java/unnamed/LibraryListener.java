/*
 * Declares no members of its own; it only extends LibraryBaseListener.
 */
package unnamed;

public interface LibraryListener extends LibraryBaseListener
{
}
