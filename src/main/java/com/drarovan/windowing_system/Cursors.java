/*
 * Holds cursor constants only; the private constructor keeps the class from being instantiated.
 */
package com.drarovan.windowing_system;

/** The pointer shapes of the host. */
public final class Cursors {
    /** Over something that acts when clicked. */
    public static final Cursor ACTION = new Cursor(java.awt.Cursor.HAND_CURSOR);

    private Cursors() {
    }
}
