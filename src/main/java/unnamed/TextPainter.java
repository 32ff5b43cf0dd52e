/*
 * Places one line of text in a rectangle: it measures the text with the output's font and shares
 * out the spare room by the two alignment factors.
 */
package unnamed;

import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.graphics.FontExtents;
import com.drarovan.graphics.GraphicsOutput;

/**
 * Draws a line of text within a rectangle.
 */
public final class TextPainter {
    private TextPainter() {
    }

    /**
     * Draws the text in the output's font, placed in the rectangle by the parts of the free room
     * that lie before it, across and down, from 0 (left, top) to 1 (right, bottom).
     */
    public static void drawText(final GraphicsOutput output, final DoubleRectangle rect, final String text,
            final Color color, final double alignX, final double alignY) {
        final double width = output.measureText(text).getWidth();
        final FontExtents font = output.getFontExtents();
        // E.g. a 100-wide rectangle at x 10 with 40-wide text and alignX 0.5 gives 10 + 60 * 0.5 =
        // 40; text wider than the rectangle gives a negative share and starts left of it.
        final double x = rect.getX() + (rect.getWidth() - width) * alignX;
        final double top = rect.getY() + (rect.getHeight() - font.getHeight()) * alignY;
        // The drawing call takes the baseline, so the ascent is added to the top of the line box.
        output.drawText(x, top + font.getAscent(), text, color);
    }
}
