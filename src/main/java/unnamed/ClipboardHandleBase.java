package unnamed;

/**
 * The clipboard handle of the note editor.
 */
public interface ClipboardHandleBase {
}
