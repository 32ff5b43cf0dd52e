package unnamed;

/**
 * The type of an {@link IndexedElement}.
 */
public interface IndexedElementType {
}
