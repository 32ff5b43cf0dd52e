/*
 * Adds nothing to FrameBorder: its constructor passes the view, side, background and inset flag
 * straight through.
 */
package unnamed;

import com.drarovan.base.geom.FrameSide;

/**
 * The border of a view's side frame.
 */
public class SideFrameBorder extends FrameBorder {
    public SideFrameBorder(final DeviceView view, final FrameSide side, final Background background, final boolean inset) {
        super(view, side, background, inset);
    }
}
