package unnamed;

/**
 * An overlay of the note editor: the editor's overlay and the note colours.
 */
public interface OverlayHandleBase {
}
