/*
 * Holds one KeyboardInput, created with this object and returned by getKeyboardInput; only code in
 * this package can construct it.
 */
package com.drarovan.flt.app;

import unnamed.KeyboardInput;

/**
 * The program's ways of playing notes.
 */
public final class Input {
    private final KeyboardInput keyboardInput = new KeyboardInput();

    Input() {
    }

    /** @return the computer keyboard as a note input. */
    public KeyboardInput getKeyboardInput() {
        return keyboardInput;
    }
}
