/*
 * Paints a LevelMeter in up to three passes. First the whole length in the dark colour, then the
 * level's share of the length in a colour chosen from the level, then a 2-pixel clip mark at the
 * end. Lengths run along the meter's orientation. fill turns a start and a length into a
 * rectangle, measured from the left edge on horizontal meters and up from the bottom on vertical
 * ones.
 */
package unnamed;

import com.drarovan.graphics.GraphicsOutput;

/**
 * Draws a meter as a bar along its length on a dark ground, in the meter's colour, its warning
 * colour above three quarters and its maximum colour at the top; a clipped signal lights the
 * end of the bar in the maximum colour. With no toolbar, it takes the colours of the meter's tree.
 */
public class MeterBarPainter implements LevelMeter.Painter {
    private final TransportToolbar toolbar;

    public MeterBarPainter(final TransportToolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public void paint(final GraphicsOutput output, final LevelMeter meter) {
        // The toolbar's palette wins when a toolbar was given.
        final ColorPalette palette = toolbar != null ? toolbar.getPalette() : meter.getPalette();
        final boolean horizontal = meter.getOrientation().isHorizontal();
        final long length = horizontal ? meter.getWidth() : meter.getHeight();
        final long across = horizontal ? meter.getHeight() : meter.getWidth();
        fill(output, meter, palette.getColor("Hole (dark)"), 0, length, across);
        final double level = meter.getLevel();
        // At 1 or above the maximum colour, above 0.75 the warning colour; exactly 0.75 still gets
        // the normal colour.
        final ColorStyle color = level >= 1 ? palette.getMeterMaxColor()
                : level > 0.75 ? palette.getMeterWarnColor() : palette.getMeterNormalColor();
        // The bar covers the level's fraction of the length: level 0.8 on a 100-pixel meter gives
        // 80 pixels, in the warning colour.
        fill(output, meter, color, 0, Math.round(level * length), across);
        if (Boolean.TRUE.equals(meter.clipProperty().get())) {
            // The clip mark covers the last two pixels: the right end of a horizontal meter, or
            // the top of a vertical one.
            fill(output, meter, palette.getMeterMaxColor(), length - 2, 2, across);
        }
    }

    private static void fill(final GraphicsOutput output, final LevelMeter meter, final ColorStyle color,
            final long start, final long length, final long across) {
        // A zero or negative length draws nothing, so level 0 paints no bar.
        if (length <= 0) {
            return;
        }
        output.setPaint2(color.resolveColor(meter).getValue());
        if (meter.getOrientation().isHorizontal()) {
            output.addRect(start, 0, length, across);
        } else {
            // Vertical bars grow upward: on a 60-high meter, start 0 and length 45 give y 15, and
            // the clip's start 58 gives y 0.
            output.addRect(0, meter.getHeight() - start - length, across, length);
        }
        output.fillPath();
    }
}
