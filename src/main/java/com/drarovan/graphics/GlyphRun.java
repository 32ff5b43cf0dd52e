package com.drarovan.graphics;

/**
 * A font face at a fixed size, selected for the text that follows with
 * {@link GraphicsOutput#drawGlyphs(GlyphRun)}.
 */
public abstract class GlyphRun {
}
