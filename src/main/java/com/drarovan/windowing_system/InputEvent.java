/*
 * Carries one input from a Window to its handler as a single record. Fields that do not apply to
 * the kind are left at 0 or null.
 */
package com.drarovan.windowing_system;

/**
 * One mouse or key input over a window, in window pixels.
 *
 * @param button     1 primary, 2 middle, 3 secondary; 0 when no button changed
 * @param clickCount presses in quick succession, for presses and releases
 * @param scroll     wheel steps, positive toward the user (scrolling down)
 * @param keyCode    the host's virtual key code, for key presses and releases
 * @param text       the typed text, for {@link Kind#TEXT}
 * @param modifiers  the held keys: {@link #SHIFT}, {@link #CONTROL}, {@link #ALT}, {@link #META}
 */
public record InputEvent(Kind kind, double x, double y, int button, int clickCount, double scroll,
                         int keyCode, String text, int modifiers) {
    /**
     * These are bit flags combined with |; shift and control held together give 3.
     */
    public static final int SHIFT = 1;
    public static final int CONTROL = 2;
    public static final int ALT = 4;
    public static final int META = 8;

    /**
     * Drags arrive as POINTER_MOVED. When the pointer leaves the window with no button held, that
     * also arrives as POINTER_MOVED, at (-1, -1).
     */
    public enum Kind {
        POINTER_MOVED, POINTER_PRESSED, POINTER_RELEASED, SCROLLED,
        KEY_PRESSED, KEY_RELEASED, TEXT
    }
}
