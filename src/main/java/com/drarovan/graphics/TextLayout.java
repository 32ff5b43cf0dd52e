package com.drarovan.graphics;

/**
 * Text laid out in lines, drawn with {@link GraphicsOutput#drawLayout(TextLayout, double, double)}.
 */
public class TextLayout {
}
