/*
 * A Source whose elements and indices are both looked up by position.
 */
package unnamed;

public interface IndexedSource extends Source {

    Element getElement(int i);

    int getIndex(int i);

}
