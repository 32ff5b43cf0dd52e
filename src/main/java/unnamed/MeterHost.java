/*
 * A MeterOwner that adds no members of its own.
 */
package unnamed;

public interface MeterHost extends MeterOwner
{
}
