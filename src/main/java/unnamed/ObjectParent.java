package unnamed;

/**
 * The object that holds an object, under the name by which objects hand it out.
 */
public interface ObjectParent {
}
