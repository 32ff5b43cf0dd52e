/*
 * Padding around one widget, with an inset of 1 on the chosen side only and 0 on the others.
 */
package unnamed;

import com.drarovan.base.geom.FrameSide;

/**
 * Holds a widget with a border along one side.
 */
public class BorderedPanel extends Padding {
    public static BorderedPanel create(final Widget content, final FrameSide side) {
        final BorderedPanel panel = new BorderedPanel();
        panel.initWidget();
        // Each side test is independent, so a null side gives all four insets 0.
        panel.setInsets(new com.drarovan.base.geom.Geometry(side == FrameSide.LEFT ? 1 : 0,
                side == FrameSide.TOP ? 1 : 0, side == FrameSide.RIGHT ? 1 : 0, side == FrameSide.BOTTOM ? 1 : 0));
        panel.addChild(content);
        return panel;
    }

    protected BorderedPanel() {
    }
}
