package com.drarovan.windowing_system;

import com.drarovan.graphics.GraphicsOutput;

/**
 * What the program does for one of its windows; every call comes on the UI thread.
 */
public interface WindowHandler {
    /** Paints the window's content, {@code width} by {@code height} pixels. */
    void paint(GraphicsOutput g, int width, int height);

    /** Mouse and key input over the window. */
    void input(InputEvent event);

    /** The user asks to close the window. */
    void closeRequested();
}
