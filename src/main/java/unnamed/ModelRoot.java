/*
 * Holder of the document context that a panel shows; the context is fixed at construction and
 * returned as given.
 */
package unnamed;

import com.drarovan.ramona.core.Context;

/**
 * The root of the model that a panel shows: the document whose objects the panel looks in.
 */
public class ModelRoot {
    private final Context document;

    public ModelRoot(final Context document) {
        this.document = document;
    }

    public Context getDocument() {
        return document;
    }
}
