/*
 * Holds a single style, DEFAULT, with four spaces per indentation step and a newline between
 * lines; writers read both through the getters.
 */
package com.drarovan.base.io;

/**
 * How a text writer lays out what it writes: the string of one indentation step and the line
 * separator.
 */
public enum OutputStyle {
    DEFAULT("    ", "\n");

    private final String indentation;
    private final String lineSeparator;

    OutputStyle(final String indentation, final String lineSeparator) {
        this.indentation = indentation;
        this.lineSeparator = lineSeparator;
    }

    public String getIndentation() {
        return indentation;
    }

    public String getLineSeparator() {
        return lineSeparator;
    }
}
