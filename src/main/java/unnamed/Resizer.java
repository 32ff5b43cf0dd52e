package unnamed;

import com.drarovan.base.geom.Orientation;

/**
 * Holds a widget that takes the room of a layout; where it is resizable its size is the user's to
 * set, else it follows the layout.
 */
public class Resizer extends LinearLayout {
    private boolean resizable = true;

    public static Resizer create(final Widget content) {
        final Resizer resizer = new Resizer();
        resizer.initOrientation(Orientation.VERTICAL);
        resizer.initializeLayout();
        resizer.addWeighted(content, 1f);
        return resizer;
    }

    protected Resizer() {
    }

    public boolean isResizable() {
        return resizable;
    }

    public void setResizable(final boolean resizable) {
        this.resizable = resizable;
    }
}
