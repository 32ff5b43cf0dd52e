/*
 * A single getter; implementations return the parameter's fixed position within its node type.
 */
package unnamed;

/**
 * Where a parameter stands among those of its node: the same place in every node of its type.
 */
public interface NodeInfo {
    int getIndex();
}
