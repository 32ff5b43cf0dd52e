package unnamed;

/**
 * The fade handle of the note editor.
 */
public interface FadeHandleBase {
}
