/*
 * Gets and sets a single int; implementors give it its meaning.
 */
package unnamed;

/**
 * An object that holds one int of data.
 */
public interface IntDataHolder {
    int getData();

    void setData(int data);
}
