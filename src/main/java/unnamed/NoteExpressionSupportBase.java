package unnamed;

/**
 * What the note editor offers for note expressions.
 */
public interface NoteExpressionSupportBase {
}
