/*
 * Wraps one widget in a vertical linear layout with weight 1, so the widget takes all the room the
 * layout gets.
 */
package unnamed;

import com.drarovan.base.geom.Orientation;

/**
 * Holds a widget that takes the room of a layout.
 */
public class Resizer extends LinearLayout {
    public static Resizer create(final Widget content) {
        final Resizer resizer = new Resizer();
        resizer.initOrientation(Orientation.VERTICAL);
        resizer.initializeLayout();
        resizer.addWeighted(content, 1f);
        return resizer;
    }

    protected Resizer() {
    }

    /** Takes no effect: the size follows the layout. */
    public void setResizable(final boolean resizable) {
    }
}
