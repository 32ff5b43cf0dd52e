package unnamed;

/**
 * Something that cables can join.
 */
public interface Connectable {
}
