/*
 * Marker interface that adds no members to what it inherits from TransposeHandleBase.
 */
package unnamed;

public interface NoteSwingHandle extends TransposeHandleBase {
}
