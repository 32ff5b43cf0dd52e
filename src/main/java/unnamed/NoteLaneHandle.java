/*
 * Marker interface that adds no members to what it inherits from LaneHandleBase.
 */
package unnamed;

public interface NoteLaneHandle extends LaneHandleBase {
}
