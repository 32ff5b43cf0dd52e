/*
 * Marker interface that adds no members to what it inherits from OverlayHandleBase.
 */
package unnamed;

public interface NoteEditorOverlay extends OverlayHandleBase {
}
