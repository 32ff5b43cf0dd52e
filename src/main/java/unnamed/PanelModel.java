/*
 * Holds the model root that a panel shows; it starts null and is replaced whole by setRoot.
 */
package unnamed;

/**
 * The model that a panel shows.
 */
public class PanelModel {
    private ModelRoot root;

    /** @return the root of the model, or null while it shows no document. */
    public ModelRoot getRoot() {
        return root;
    }

    public void setRoot(final ModelRoot root) {
        this.root = root;
    }
}
