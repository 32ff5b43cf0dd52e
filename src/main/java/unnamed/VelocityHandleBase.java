package unnamed;

/**
 * The velocity handle of the note editor.
 */
public interface VelocityHandleBase {
}
