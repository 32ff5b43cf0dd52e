/*
 * Marker interface that adds no members to what it inherits from ClipboardHandleBase.
 */
package unnamed;

public interface NoteClipboardHandle extends ClipboardHandleBase {
}
