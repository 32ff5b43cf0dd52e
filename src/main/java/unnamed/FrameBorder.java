/*
 * Stores the view, side, background and inset flag of a border widget. It calls initWidget last,
 * so all four fields are set before initialisation runs.
 */
package unnamed;

import com.drarovan.base.geom.FrameSide;

/**
 * The border that a view draws along one side of its frame.
 */
public class FrameBorder extends Widget {
    private final DeviceView view;
    private final FrameSide side;
    private final Background background;
    private final boolean inset;

    protected FrameBorder(final DeviceView view, final FrameSide side, final Background background, final boolean inset) {
        this.view = view;
        this.side = side;
        this.background = background;
        this.inset = inset;
        initWidget();
    }
}
