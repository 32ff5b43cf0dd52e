package unnamed;

/**
 * A slot of an object, as the setters and lookups of the slots take it.
 */
public interface SlotRef {
}
