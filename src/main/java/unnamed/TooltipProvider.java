/*
 * Supplies the tooltip text for a given model object.
 */
package unnamed;

public interface TooltipProvider
{
    String getTooltip(Object model);
}
