/*
 * Hands out off-screen surfaces, a shared graphics factory, a fixed pixel ratio and windows. Only
 * window creation touches the host's window system, and it fails early when there is none.
 */
package com.drarovan.windowing_system;

import com.drarovan.graphics.BitmapFormat;
import com.drarovan.graphics.Graphics2DFactory;
import com.drarovan.graphics.RenderContext;
import java.awt.GraphicsEnvironment;

/**
 * The connection to the host's window system, through which the program opens its windows.
 */
public final class Display {
    /**
     * One factory per display, returned on every call to getGraphicsFactory.
     */
    private final Graphics2DFactory graphicsFactory = new Graphics2DFactory();

    private Display() {
    }

    /**
     * Connects to the host's display. Surfaces off screen need no display of the host; windows
     * do ({@link #createWindow}).
     */
    public static Display open() {
        return new Display();
    }

    /** Creates a surface to paint on off screen. */
    public RenderSurface createSurface(final int width, final int height, final BitmapFormat format) {
        return new RenderSurface(width, height, format);
    }

    /** @return what makes the bitmaps that the program draws into off screen. */
    public Graphics2DFactory getGraphicsFactory() {
        return graphicsFactory;
    }

    /** @return the display's pixels per unit of the widgets, in quarters: 4, one pixel per unit. */
    public int getPixelRatio() {
        // Fixed at one pixel per unit; a value of 8 would mean two pixels per unit.
        return 4;
    }

    /** @return what content is made for where nothing else says: this display's pixel ratio. */
    public RenderContext getDefaultRenderContext() {
        return new RenderContext(getPixelRatio());
    }

    /**
     * Creates a window of the given size, hidden until {@link Window#show()}.
     *
     * @throws IllegalStateException when the host has no display to open windows on
     */
    public Window createWindow(final String title, final int width, final int height, final WindowHandler handler) {
        // Checked before any AWT window is made, because AWT refuses to create one in headless
        // mode, and this message names the cause.
        if (GraphicsEnvironment.isHeadless()) {
            throw new IllegalStateException("No display to open windows on (is DISPLAY set?)");
        }
        return new Window(title, width, height, handler);
    }
}
