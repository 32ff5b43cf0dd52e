/*
 * A layer widget whose editor for each item is a plain label that names the item's class. Code
 * outside the class reaches it through the static accessor.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.DocumentObject;

/**
 * The control widget of the detail editor that shows a layer of a track or a track group.
 */
public class TrackGroupLayerWidget extends AbstractGroupLayerWidget implements ChildHandle {
    /**
     * Builds the widget that edits an item of the layer in the detail editor: a label that names
     * the kind of the item.
     */
    private Widget createEditorWidget(final DocumentObject item) {
        return TextLabel.createWithText(item.getClass().getSimpleName());
    }

    /** The accessor by which the layer's widget factory reaches the builder. */
    static Widget access$1400(final TrackGroupLayerWidget owner, final DocumentObject item) {
        // Static and package-private, so code in the package can call the private builder for the
        // owner given.
        return owner.createEditorWidget(item);
    }
}
