/*
 * Sortable item type that also exposes an integer index.
 */
package unnamed;

public interface IndexedItem extends Sortable {
	public int getIndex();
}
