/*
 * Wraps a bitmap that the program paints on through createGraphics. Other graphics can draw it,
 * and Window copies its pixels into the image it shows.
 */
package com.drarovan.windowing_system;

import com.drarovan.graphics.BitmapFormat;
import com.drarovan.graphics.GraphicsOutput;
import com.drarovan.graphics.cairo.CairoBitmap;

/**
 * A surface that the program paints on: drawn onto other graphics, or shown in a window.
 */
public final class RenderSurface {
    private final CairoBitmap bitmap;

    RenderSurface(final int width, final int height, final BitmapFormat format) {
        bitmap = new CairoBitmap(width, height, format);
    }

    /** An output that paints on this surface. */
    public GraphicsOutput createGraphics() {
        return bitmap.createGraphics();
    }

    /** Draws this surface onto the graphics with its top-left corner at (x, y). */
    public void drawTo(final GraphicsOutput graphics, final double x, final double y) {
        graphics.drawImage(bitmap, x, y);
    }

    int getWidth() {
        return bitmap.getWidth();
    }

    int getHeight() {
        return bitmap.getHeight();
    }

    /** Copies the pixels, premultiplied ARGB row by row, into {@code argb}; ARGB32 surfaces only. */
    void copyTo(final int[] argb) {
        // The assert, checked only with assertions enabled, requires 4 bytes per pixel and no row
        // padding, so one int of the buffer is one pixel. argb needs width times height entries.
        assert bitmap.format() == BitmapFormat.ARGB32 && bitmap.stride() == bitmap.getWidth() * 4;
        bitmap.pixels().asIntBuffer().get(argb, 0, bitmap.getWidth() * bitmap.getHeight());
    }

    void dispose() {
        // Frees the bitmap; the surface must not be used afterwards.
        bitmap.dispose();
    }
}
