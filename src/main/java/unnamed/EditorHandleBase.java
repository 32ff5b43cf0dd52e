package unnamed;

/**
 * The note editor and its filter as handles.
 */
public interface EditorHandleBase {
}
