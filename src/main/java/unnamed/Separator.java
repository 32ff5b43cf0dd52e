/*
 * Widget that fills its whole area with one solid colour. create fixes the width in pixels and
 * lets the height fill the row.
 */
package unnamed;

import com.drarovan.graphics.GraphicsOutput;

/**
 * A line between groups of controls, across the whole height of its row.
 */
public class Separator extends Widget {
    private Color color;

    /** @return a line of the width in pixels, in the colour */
    public static Separator create(final int width, final Color color) {
        final Separator separator = new Separator();
        separator.initWidget();
        separator.color = color;
        separator.setWidth(new FixedSize(width));
        separator.setHeight(FillSize.fill());
        return separator;
    }

    protected Separator() {
    }

    @Override
    protected void draw(final GraphicsOutput output) {
        // The rectangle spans the widget's current width and height, so the line follows any
        // resize.
        output.setPaint2(color);
        output.addRect(0, 0, getWidth(), getHeight());
        output.fillPath();
    }
}
