/*
 * A horizontal alpha slider. It paints a checkerboard, lays a gradient of the current color over
 * it from fully transparent at the left to opaque at the right, and draws a gray marker at x =
 * alpha × width. A primary-button press in selection mode yields an AlphaPickerListener, whose
 * drag callbacks call setPointPosition to turn the pointer's x back into an alpha via setColor.
 * onColorChanged then repaints, so the marker follows the new color.
 */
package unnamed;

import com.drarovan.base.geom.DoublePoint;
import com.drarovan.base.geom.Size;
import com.drarovan.graphics.Gradient;
import com.drarovan.graphics.GraphicsOutput;

public class AlphaPicker extends AlphaPickerBase {

    /**
     * Order matters here: initialize sets up base and widget state before completeInit runs, and
     * the validity check only runs when assertions are enabled.
     */
    public static AlphaPicker createAlphaPicker() {
        final AlphaPicker ret = new AlphaPicker();
        ret.initialize();
        ret.completeInit();
        assert ErrorReporter.succeeded(ret.isValid());
        return ret;
    }

    /**
     * Initialized instances are obtained through {@link #createAlphaPicker()}.
     */
    protected AlphaPicker() {
        // no-op
    }


    protected final void initialize() {
        super.initializeBase();
        initializeWidget();
    }

    @Override
    protected Size getMinimumLength() {
        return new Size(20, 10);
    }

    @Override
    protected Size getPreferredLength() {
        return Size.zero();
    }

    @Override
    protected Size getMaximumLength() {
        return new Size(100, 30);
    }

    @Override
    public SizePolicy getMaximumSize() {
        return Defaults.get();
    }


    @Override
    protected void draw(final GraphicsOutput graphics) {
        super.draw(graphics);
        final double QUAD_WIDTH = 10;
        int x;
        int y;
        // checkerboard background
        for (x = 0; x < getWidth(); x += QUAD_WIDTH) {
            for (y = 0; y < getHeight(); y += QUAD_WIDTH) {
                graphics.addRect(x, y, QUAD_WIDTH, QUAD_WIDTH);
                // Cells start at multiples of QUAD_WIDTH, so this quotient is a whole number whose
                // parity alternates the colors; e.g. (10,0) gives 1, which is white, while (0,0)
                // and (10,10) give 0 and 2, which are black.
                final double bwQuad = (x + y) / QUAD_WIDTH;
                if (bwQuad % 2 > 0) {
                    graphics.setColor(1, 1, 1);
                } else {
                    graphics.setColor(0, 0, 0);
                }
                graphics.strokePath();
            }
        }

        // draw gradient
        final Gradient bgGrad = graphics.createLinearGradient(0, 0, getWidth(), 0);

        bgGrad.addStop(0, new Color(color.getRed(), color.getGreen(), color.getBlue(), 0f));
        bgGrad.addStop(1, new Color(color.getRed(), color.getGreen(), color.getBlue(), 1f));

        graphics.setPattern(bgGrad);

        graphics.addRect(0, 0, getWidth(), getHeight());
        graphics.strokePath();

        // draw marker

        graphics.setColor(0.5, 0.5, 0.5);
        // The marker position is the inverse of setPointPosition: alpha 0.25 on a 100-wide widget
        // puts the line at x = 25.
        graphics.moveTo(color.getAlpha() * getWidth(), 0);
        graphics.lineTo(color.getAlpha() * getWidth(), getHeight());
        graphics.endLayer();
    }

    @Override
    protected void onColorChanged(final Color color) {
        super.onColorChanged(color);
        repaint();
    }

    protected void setPointPosition(final DoublePoint pDoublePoint) {
        double x = pDoublePoint.getX();
        // The pointer x is clamped to [0, width] so alpha stays within [0, 1]; with width 100, x =
        // 150 gives alpha 1 and x = -5 gives 0. Red, green and blue are kept.
        if (x < 0) {
            x = 0;
        } else if (x > getWidth()) {
            x = getWidth();
        }
        final Color newColor = new Color(color.getRed(), color.getGreen(), color.getBlue(), (float) (x / getWidth()));

        setColor(newColor);
    }

    @Override
    protected HitResult createInteraction(final ToolMode pToolMode, final double pX, final double pY, final MouseEvent pAction) {

        if ((pToolMode == ToolMode.SELECTION) && pAction.equals(MouseEvent.PRIMARY)) {
            return new AlphaPickerListener(this);
        }

        return super.createInteraction(pToolMode, pX, pY, pAction);
    }
}
