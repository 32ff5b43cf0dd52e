/*
 * A frame border for a view's main frame; it passes the view, side, background and inset on to
 * FrameBorder unchanged.
 */
package unnamed;

import com.drarovan.base.geom.FrameSide;

/**
 * The border of a view's main frame, around its tracks.
 */
public class MainFrameBorder extends FrameBorder {
    public MainFrameBorder(final DeviceView view, final FrameSide side, final Background background, final boolean inset) {
        super(view, side, background, inset);
    }
}
