package unnamed;

/**
 * The gate handle of the note editor.
 */
public interface GateHandleBase {
}
