package com.drarovan.graphics;

/**
 * A font face, drawn at the size set with {@link GraphicsOutput#setFontSize(double)}.
 */
public abstract class Font {
}
