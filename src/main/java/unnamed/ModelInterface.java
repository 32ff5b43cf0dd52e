package unnamed;

/**
 * What the models of the program are: a marker that track and search models take on.
 */
public interface ModelInterface {
}
