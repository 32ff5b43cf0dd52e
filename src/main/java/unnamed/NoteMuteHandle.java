/*
 * Marker interface that adds no members to what it inherits from ToolbarHandleBase.
 */
package unnamed;

public interface NoteMuteHandle extends ToolbarHandleBase {
}
