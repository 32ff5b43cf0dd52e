/*
 * A callback with one method, which receives the graphics output to draw on.
 */
package unnamed;

import com.drarovan.graphics.GraphicsOutput;

/**
 * Draws over a panel, after the panel has drawn itself.
 */
public interface PaintListener {
    void paint(GraphicsOutput g);
}
