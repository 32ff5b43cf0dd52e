/*
 * Marker interface that adds no members to what it inherits from SelectionHandleBase.
 */
package unnamed;

public interface NoteSelectionHandle extends SelectionHandleBase {
}
