package unnamed;

/**
 * The arpeggio handle of the note editor.
 */
public interface ArpHandleBase {
}
