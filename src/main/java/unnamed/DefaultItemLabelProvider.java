/*
 * Turns any item into a text label source.
 */
package unnamed;

/**
 * Labels an item with its text.
 */
public class DefaultItemLabelProvider implements ItemLabelProvider {
    @Override
    public DataSource getLabel(final Object item) {
        // String.valueOf turns a null item into the text "null" rather than throwing.
        return new TextSource(String.valueOf(item));
    }
}
