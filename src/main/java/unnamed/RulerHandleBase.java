package unnamed;

/**
 * A ruler of the note editor: the editor's ruler and the glue handle.
 */
public interface RulerHandleBase {
}
