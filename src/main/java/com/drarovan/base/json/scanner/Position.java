/*
 * Holds a line and a column, printed as line:column, such as 3:14.
 */
package com.drarovan.base.json.scanner;

/**
 * A place in a scanned text: line and column, both counted from 1.
 */
public record Position(int line, int column) {
    @Override
    public String toString() {
        return line + ":" + column;
    }
}
