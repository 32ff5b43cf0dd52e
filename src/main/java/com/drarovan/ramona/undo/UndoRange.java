/*
 * Immutable pair of a list path, such as "/items/2:parts", and an index in that list; nothing
 * checks the index.
 */
package com.drarovan.ramona.undo;

/**
 * A place in a list: the list's path (see {@link UndoContext#pathOf}) and an index.
 */
public class UndoRange {
    private final String path;
    private final int index;

    public UndoRange(final String path, final int index) {
        this.path = path;
        this.index = index;
    }

    public String getPath() {
        return path;
    }

    public int getIndex() {
        return index;
    }
}
