/*
 * Draws a fixed row of tick marks, preferring a size of 512 by 16 pixels.
 */
package unnamed;

import com.drarovan.base.geom.Extent;
import com.drarovan.graphics.GraphicsOutput;

/**
 * A scale of the values 0..127 across its width, with a tick every 16 values.
 */
public class VelocityScale extends Widget {
    protected VelocityScale() {
    }

    public static VelocityScale create(final WarpSource warpSource) {
        final VelocityScale scale = new VelocityScale();
        scale.initWidget();
        return scale;
    }

    /** As wide as the zone canvas below it: four pixels a value. */
    @Override
    protected Extent computePreferredSize() {
        return new Extent(128 * 4, 16);
    }

    @Override
    protected void draw(final GraphicsOutput output) {
        output.setPaint2(getPalette().getSecondaryText().resolveColor(this).getValue());
        // Seven ticks, at 16 through 112, none at 0 or 128; each is 1 pixel wide in the lower
        // half, at value × width / 128, so at width 512 the tick for 16 sits at x 64. All go into
        // one path, filled once.
        for (int value = 16; value < 128; value += 16) {
            output.addRect(value * getWidth() / 128.0, getHeight() / 2.0, 1.0, getHeight() / 2.0);
        }
        output.fillPath();
    }
}
