/*
 * Builds a horizontal box panel through create; the protected constructor leaves orientation and
 * layout unset, and create sets the orientation before initializing the layout.
 */
package unnamed;

import com.drarovan.base.geom.Orientation;

/**
 * A row or a column of widgets that a device view fills ({@link PanelController#getLayout()}).
 */
public class BoxPanel extends Alignable {
    /** @return a new row, with no room between its widgets. */
    public static BoxPanel create() {
        final BoxPanel box = new BoxPanel();
        box.initOrientation(Orientation.HORIZONTAL);
        box.initializeLayout();
        return box;
    }

    protected BoxPanel() {
    }
}
