/*
 * Paints twelve 2×2 dots on a ring whose opacity falls off from a moving bright dot. The ring
 * advances one dot per paint while animated is set.
 */
package unnamed;

import com.drarovan.graphics.GraphicsOutput;

/**
 * Shows that something is under way: a ring with a bright part, which turns while it is animated.
 */
public class ProgressSpinner extends Widget {
    private static final int STEPS = 12;
    private boolean animated;
    private String tooltip;
    private int step;

    public static ProgressSpinner create() {
        final ProgressSpinner spinner = new ProgressSpinner();
        spinner.initWidget();
        return spinner;
    }

    protected ProgressSpinner() {
    }

    /** An animated spinner turns one step each time it is painted while shown. */
    public void setAnimated(final boolean animated) {
        this.animated = animated;
    }

    public String getTooltip() {
        return tooltip;
    }

    public void setTooltip(final String tooltip) {
        this.tooltip = tooltip;
    }

    @Override
    protected void draw(final GraphicsOutput output) {
        // Take a 100×60 widget: cx=50, cy=30, and r=0.7·30=21, so the ring keeps inside the
        // smaller half-size.
        final double cx = getWidth() / 2.0;
        final double cy = getHeight() / 2.0;
        final double r = Math.min(cx, cy) * 0.7;
        for (int i = 0; i < STEPS; i++) {
            final double a = 2 * Math.PI * i / STEPS;
            // The +STEPS keeps the left operand non-negative, because i-step can be as low as -11.
            // With step=3, dot 3 gets alpha 0 and opacity 1.0, dot 4 gets 1/12 and about 0.93, and
            // dot 2 gets 11/12 and about 0.27.
            final float alpha = ((i - step + STEPS) % STEPS) / (float) STEPS;
            output.setPaint2(new Color(1f, 1f, 1f, 0.2f + 0.8f * (1 - alpha)));
            // The -1 offsets centre each 2-pixel square on its point on the ring.
            output.addRect(cx + Math.cos(a) * r - 1, cy + Math.sin(a) * r - 1, 2, 2);
            output.fillPath();
        }
        if (animated) {
            // The step moves after painting, so the next paint shows the bright dot one place
            // further on, wrapping from 11 to 0.
            step = (step + 1) % STEPS;
        }
    }
}
