/*
 * Wraps one of AWT's predefined cursors, chosen by its type constant; only this package creates
 * them.
 */
package com.drarovan.windowing_system;

/**
 * A pointer shape that a window shows over its content; the constants are in {@link Cursors}.
 */
public final class Cursor {
    final java.awt.Cursor hostCursor;

    Cursor(final int hostType) {
        hostCursor = java.awt.Cursor.getPredefinedCursor(hostType);
    }
}
