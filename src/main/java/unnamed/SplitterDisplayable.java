/*
 * Declares no members of its own and only extends Displayable.
 */
package unnamed;

public interface SplitterDisplayable extends Displayable {
}
