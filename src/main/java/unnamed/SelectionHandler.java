/*
 * Declares no members of its own; it only extends BaseHandler.
 */
package unnamed;

public interface SelectionHandler extends BaseHandler
{
}
