package unnamed;

/**
 * The randomize handle of the note editor.
 */
public interface RandomHandleBase {
}
