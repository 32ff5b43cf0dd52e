/*
 * Callback giving the data source for a list item's label.
 */
package unnamed;

/**
 * Gives the label that an item of a list shows.
 */
public interface ItemLabelProvider {
    DataSource getLabel(Object item);
}
