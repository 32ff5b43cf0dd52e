/*
 * Serves both as a widget and as a layout node. The factory builds a preview renderer for a layout
 * and adds it as the only child, and the layout pass stretches every child over the whole panel. A
 * panel made any other way has no renderer and sizes itself as a plain widget. Shape, colour key
 * and layout data are fixed defaults here.
 */
package unnamed;

import com.drarovan.flt.widget.device.LayoutNode;

/**
 * A panel: a widget that shows the preview of a layout ({@link #create}); in the layout of
 * another panel, a group of an area of its own, plain or rounded in the colour that its key
 * names in the theme.
 */
public class PanelNode extends Widget implements LayoutNode {
    private NodeRenderer element;

    /** @return a panel that shows the layout. */
    public static PanelNode create(final PanelLayout layout) {
        final PanelNode panel = new PanelNode();
        // initWidget runs before the renderer is added as a child, and the renderer gets its
        // layout before it joins the widget tree.
        panel.initWidget();
        panel.element = new NodeRenderer();
        panel.element.initPreview();
        panel.element.setLayout(layout);
        panel.addChild(panel.element);
        return panel;
    }

    protected PanelNode() {
    }

    /** @return the widget that shows the layout, or null for a panel made as a group. */
    public NodeRenderer getElement() {
        return element;
    }

    /** @return the shape of the panel's area: plain, as no other is set. */
    public PanelShape getShape() {
        return PanelShape.PLAIN;
    }

    /** @return the name of the colour of the panel's area in the theme: null, as none is set. */
    public String getColorKey() {
        return null;
    }

    /** @return null: no layout data is set. */
    @Override
    public Object getLayoutData() {
        return null;
    }

    @Override
    protected com.drarovan.base.geom.Extent computePreferredSize() {
        // With a renderer, the preferred size is the renderer's preferred horizontal and vertical
        // lengths; without one, the base widget's preferred size is used.
        return element != null ? new com.drarovan.base.geom.Extent(
                element.measure(LengthType.PREFERRED_LENGTH, com.drarovan.base.geom.Orientation.HORIZONTAL),
                element.measure(LengthType.PREFERRED_LENGTH, com.drarovan.base.geom.Orientation.VERTICAL))
                : super.computePreferredSize();
    }

    @Override
    protected void layoutChildren() {
        for (final Widget child : children) {
            child.setBounds(0, 0, getWidth(), getHeight());
        }
    }
}
