/*
 * Pairs a document context with a list of its selected items. Both are stored as given, so
 * getItems returns the caller's own list object.
 */
package unnamed;

import com.drarovan.ramona.core.Context;

import java.util.List;

/**
 * The items selected in a document.
 */
public class SelectionContext {
    private final Context document;
    private final List items;

    public SelectionContext(final Context document, final List items) {
        this.document = document;
        this.items = items;
    }

    public Context getDocument() {
        return document;
    }

    public List getItems() {
        return items;
    }
}
