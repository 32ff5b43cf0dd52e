/*
 * A LayerOwner that adds no members of its own.
 */
package unnamed;

public interface LayerHost extends LayerOwner
{
}
