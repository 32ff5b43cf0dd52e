/*
 * Contract for painting timeline buttons over a span of time; paint and finish each take the
 * span's start and length and the render pass.
 */
package unnamed;

/**
 * Paints the buttons of a timeline, in passes over its times.
 */
public interface ButtonPainter {
    void paint(double start, double length, RenderPass pass);

    void finish(double start, double length, RenderPass pass);

    /**
     * Draws the button that lies at time {@code time}.
     */
    void drawButton(ButtonModel button, double time, boolean pressed);
}
