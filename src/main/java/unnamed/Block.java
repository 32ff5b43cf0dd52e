package unnamed;

/**
 * A block of a span that holds its markers and stamps.
 */
public interface Block {
}
