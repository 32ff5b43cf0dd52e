/*
 * Checked exception whose message names the undo path that could not be resolved.
 */
package com.drarovan.ramona.undo;

public class UndoPathException extends Exception {
    private final String path;

    public UndoPathException(final String path) {
        super("Could not resolve undo path " + path);
        this.path = path;
    }
}
