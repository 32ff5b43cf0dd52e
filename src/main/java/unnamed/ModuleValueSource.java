package unnamed;

/**
 * A source of values of the objects of a module: an attribute that reads and sets them.
 */
public interface ModuleValueSource {
}
