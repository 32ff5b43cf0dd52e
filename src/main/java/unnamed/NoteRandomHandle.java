/*
 * Marker interface that adds no members to what it inherits from RandomHandleBase.
 */
package unnamed;

public interface NoteRandomHandle extends RandomHandleBase {
}
