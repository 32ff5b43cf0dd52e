package unnamed;

/**
 * The type of an object as the object model knows it.
 */
public interface CoreType {
}
