package com.drarovan.windowing_system;

import com.drarovan.graphics.BitmapFormat;
import java.awt.GraphicsEnvironment;

/**
 * The connection to the host's window system, through which the program opens its windows.
 */
public final class Display {
    private Display() {
    }

    /**
     * Connects to the host's display.
     *
     * @throws IllegalStateException when the host has no display to open windows on
     */
    public static Display open() {
        if (GraphicsEnvironment.isHeadless()) {
            throw new IllegalStateException("No display to open windows on (is DISPLAY set?)");
        }
        return new Display();
    }

    /** Creates a surface to paint on off screen. */
    public RenderSurface createSurface(final int width, final int height, final BitmapFormat format) {
        return new RenderSurface(width, height, format);
    }

    /** Creates a window of the given size, hidden until {@link Window#show()}. */
    public Window createWindow(final String title, final int width, final int height, final WindowHandler handler) {
        return new Window(title, width, height, handler);
    }
}
