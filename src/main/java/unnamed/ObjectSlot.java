package unnamed;

/**
 * A slot that a linked object ({@link AbstractLinkedObject}) holds under a key: it knows its owner.
 */
public interface ObjectSlot extends LinkTarget, ChildModule {
}
