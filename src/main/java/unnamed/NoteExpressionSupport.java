/*
 * Adds no members of its own; implementing it means implementing NoteExpressionSupportBase.
 */
package unnamed;

public interface NoteExpressionSupport extends NoteExpressionSupportBase {
}
