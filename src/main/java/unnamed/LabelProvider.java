/*
 * Looks up an item's label, as a data source, by the item's id.
 */
package unnamed;

/**
 * Gives the label of an item by its id.
 */
public interface LabelProvider {
    DataSource getLabel(String id);
}
