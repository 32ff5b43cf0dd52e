package unnamed;

/**
 * A toolbar of the note editor: the editor's toolbar and the mute button.
 */
public interface ToolbarHandleBase {
}
