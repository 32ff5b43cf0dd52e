package unnamed;

/**
 * The status bar of the note editor.
 */
public interface StatusBarHandleBase {
}
