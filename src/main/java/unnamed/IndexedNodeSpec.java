/*
 * A single accessor through which an indexed view reports its position.
 */
package unnamed;

/**
 * What an indexed view offers: its index.
 */
public interface IndexedNodeSpec {
    int getIndex();
}
