/*
 * Declares no members of its own; it only extends LibraryBaseVisitor.
 */
package unnamed;

public interface LibraryVisitor extends LibraryBaseVisitor
{
}
