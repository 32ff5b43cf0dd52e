package com.drarovan.graphics;

/**
 * A sized font that measures text without an output.
 */
public abstract class TextFont extends GlyphRun {

	public abstract FontExtents getFontExtents();

	public abstract TextExtents getTextExtents(String text);
}
