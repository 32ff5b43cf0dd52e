package unnamed;

/**
 * Where items go in a list.
 */
public interface Placement {
}
