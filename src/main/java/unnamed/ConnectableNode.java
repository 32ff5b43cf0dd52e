/*
 * Marker interface that adds no members to Connectable.
 */
package unnamed;

public interface ConnectableNode extends Connectable
{
}
