/*
 * A colour widget. create runs initWidget and then initialize, draw fills the bounds with the
 * current colour over the inherited drawing, and every colour change triggers a repaint.
 */
package unnamed;

import com.drarovan.graphics.GraphicsOutput;

/**
 * A widget that shows one colour: it fills its bounds with it and paints again when it changes.
 */
public class ColorPaletteWidget extends ColorWidget implements ChildHandle {
    /** @return a new widget, set up and holding the default colour. */
    public static ColorPaletteWidget create() {
        final ColorPaletteWidget widget = new ColorPaletteWidget();
        widget.initWidget();
        widget.initialize();
        return widget;
    }

    protected ColorPaletteWidget() {
    }

    @Override
    protected void draw(final GraphicsOutput output) {
        super.draw(output);
        output.setPaint(getColor());
        output.addRect(0.0, 0.0, getWidth(), getHeight());
        output.fillPath();
    }

    @Override
    protected void onColorChanged(final Color previousColor) {
        super.onColorChanged(previousColor);
        // The inherited handling runs first; draw reads getColor, so the repaint is what brings
        // the new colour on screen.
        repaint();
    }
}
