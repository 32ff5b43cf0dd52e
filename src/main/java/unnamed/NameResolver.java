/*
 * Maps an icon name to the path of its resource.
 */
package unnamed;

/**
 * Turns the name of an icon into the path of its resource.
 */
public interface NameResolver {
    String resolve(String name);
}
