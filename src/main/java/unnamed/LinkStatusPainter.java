/*
 * Level-meter painter that writes the meter's raw value as text, placed vertically by the meter's
 * offset, in the toolbar palette's secondary text colour.
 */
package unnamed;

import com.drarovan.graphics.FontExtents;
import com.drarovan.graphics.GraphicsOutput;
import com.drarovan.graphics.TextRenderer;

/**
 * Draws the meter's value as text, in the secondary text colour, where the meter's vertical
 * offset sets it.
 */
public class LinkStatusPainter implements LevelMeter.Painter {
    private final TransportToolbar toolbar;

    public LinkStatusPainter(final TransportToolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public void paint(final GraphicsOutput output, final LevelMeter meter) {
        final WidgetRoot root = meter.getWidgetRoot();
        // Draws nothing until the meter is in a window, which supplies the font, or while its
        // value is null.
        if (root == null || meter.valueProperty().get() == null) {
            return;
        }
        final TextRenderer font = root.textRendererFor(meter);
        final FontExtents extents = font.getFontExtents();
        // The baseline is the spare height times the offset, plus the ascent. At height 20, font
        // height 12, ascent 9 and offset 0.5, y is 4 + 9 = 13.
        final double y = (meter.getHeight() - extents.getHeight()) * meter.getVerticalOffset() + extents.getAscent();
        output.drawGlyphs(font);
        output.drawText(2, (float) y, String.valueOf(meter.valueProperty().get()),
                toolbar.getPalette().getSecondaryText().resolve(meter));
    }
}
