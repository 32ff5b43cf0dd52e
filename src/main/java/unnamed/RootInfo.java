package unnamed;

/**
 * The type of an object, as the type of the root of what it holds.
 */
public interface RootInfo {
}
