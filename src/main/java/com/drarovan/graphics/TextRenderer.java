/*
 * Declares the two measures a font gives before it is drawn: its font-wide extents through
 * getFontExtents and a given text's ink box through measureText.
 */
package com.drarovan.graphics;

/**
 * A font at its size, as a widget measures its text with it before it selects it for drawing
 * ({@link GraphicsOutput#drawGlyphs(GlyphRun)}).
 */
public abstract class TextRenderer extends GlyphRun {

	public abstract FontExtents getFontExtents();

	/**
	 * @return the ink box of the text.
	 */
	public abstract TextExtents measureText(String text);
}
