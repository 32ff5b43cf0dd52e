/*
 * Marker interface that adds no members to what it inherits from RulerHandleBase.
 */
package unnamed;

public interface NoteEditorRuler extends RulerHandleBase {
}
