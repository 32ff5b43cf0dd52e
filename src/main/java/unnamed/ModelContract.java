/*
 * Adds no members to ModelInterface.
 */
package unnamed;

public interface ModelContract extends ModelInterface {
}
