/*
 * Marker interface that adds no members to what it inherits from DragHandleBase.
 */
package unnamed;

public interface NoteDragHandle extends DragHandleBase {
}
