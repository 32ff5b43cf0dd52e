/*
 * Marker interface that adds no members to what it inherits from HandleBase.
 */
package unnamed;

public interface NoteSnapHandle extends HandleBase {
}
