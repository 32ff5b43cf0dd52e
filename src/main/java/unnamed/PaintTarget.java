/*
 * Holds the graphics output that a renderer draws on, fixed when it is built and handed out
 * unchanged.
 */
package unnamed;

import com.drarovan.graphics.GraphicsOutput;

/**
 * Where a renderer paints: the output it draws on.
 */
public class PaintTarget {
    private final GraphicsOutput graphics;

    public PaintTarget(final GraphicsOutput graphics) {
        this.graphics = graphics;
    }

    public GraphicsOutput getGraphics() {
        return graphics;
    }
}
