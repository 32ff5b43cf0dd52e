package com.drarovan.graphics;

/**
 * Something that gives the colour of each point drawn, set with
 * {@link GraphicsOutput#setPattern(Pattern)}.
 */
public interface Pattern {
}
