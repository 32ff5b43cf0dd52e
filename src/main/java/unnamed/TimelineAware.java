/*
 * Interface that adds no members to Rescalable.
 */
package unnamed;

public interface TimelineAware extends Rescalable
{

}
