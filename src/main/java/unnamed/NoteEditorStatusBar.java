/*
 * Marker interface that adds no members to what it inherits from StatusBarHandleBase.
 */
package unnamed;

public interface NoteEditorStatusBar extends StatusBarHandleBase {
}
