/*
 * Prepares a cell widget in three fixed steps, initialize, initBase, then init; the same steps run
 * whether the widget is new or being loaded.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.WidgetOwner;

/**
 * A widget that a document's owner shows in a cell.
 */
public abstract class CellWidget extends ImageWidget {
    /**
     * Sets the widget up, made anew or read from a document, for the owner that shows it: it is
     * initialised and ready to be shown.
     */
    protected void initWidget(final WidgetOwner owner, final boolean loading) {
        initialize();
        initBase();
        init();
    }
}
