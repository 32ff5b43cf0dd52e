/*
 * Draws three square dots, each one dot apart, centred in the widget in the text colour. When
 * animated, it uses the current time to light one dot and draws the other two at 40% of the
 * colour's alpha. When not animated, all three dots are drawn fully.
 */
package unnamed;

import com.drarovan.base.geom.Extent;
import com.drarovan.graphics.GraphicsOutput;

/**
 * Shows that content is on its way: three dots in the text colour, centred; while animated, the
 * dot that the clock points at is lit and the others dimmed.
 */
public class LoadingIndicator extends Widget {
    /** How long each dot stays lit, in milliseconds. */
    private static final long STEP_MILLIS = 300;
    /**
     * The side of one dot and of each gap, before scaling.
     */
    private static final long DOT = 4;

    private boolean animated;

    public static LoadingIndicator create() {
        final LoadingIndicator indicator = new LoadingIndicator();
        indicator.initializeWidget();
        indicator.finishConstruction();
        return indicator;
    }

    protected LoadingIndicator() {
    }

    public void setAnimated(final boolean animated) {
        this.animated = animated;
        // Repaint so the change shows at once.
        repaint();
    }

    @Override
    protected Extent computePreferredSize() {
        // Three dots plus two gaps make five dot widths: 20 by 4 before scaling.
        return new Extent(scaled(5 * DOT), scaled(DOT));
    }

    @Override
    protected void draw(final GraphicsOutput output) {
        super.draw(output);
        final Color color = getPalette().getTextColor().resolveColor(this).getValue();
        final long dot = scaled(DOT);
        final double y = (getHeight() - dot) / 2.0;
        // Centres the five-dot run. For a width of 50 and a dot of 4 this gives x = (50 - 20) / 2
        // = 15, so dots start at 15, 23 and 31.
        final double x = (getWidth() - 5 * dot) / 2.0;
        // Picks the lit dot from the clock: at 1000 ms, 1000 / 300 = 3 and 3 % 3 = 0, so the first
        // dot is lit, and at 1300 ms the second.
        final int lit = (int) (System.currentTimeMillis() / STEP_MILLIS % 3);
        for (int i = 0; i < 3; i++) {
            output.setPaint(!animated || i == lit ? color : color.withAlpha(color.getAlpha() * 0.4f));
            // Each dot gets its own path and fill, so each can have its own paint.
            output.addRect(x + 2 * i * dot, y, dot, dot);
            output.fillPath();
        }
    }
}
