package unnamed;

/**
 * The set of attributes of a type of node.
 */
public interface ParamSet {
}
