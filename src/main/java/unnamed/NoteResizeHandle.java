/*
 * Marker interface that adds no members to what it inherits from ResizeHandleBase.
 */
package unnamed;

public interface NoteResizeHandle extends ResizeHandleBase {
}
