/*
 * Marker interface that adds no members to what it inherits from TooltipHandleBase.
 */
package unnamed;

public interface NoteLabelHandle extends TooltipHandleBase {
}
