/*
 * measureText answers through getTextExtents, so a subclass supplies only that one method to
 * measure text.
 */
package com.drarovan.graphics;

/**
 * A sized font that measures text without an output.
 */
public abstract class TextFont extends TextRenderer {

	public abstract TextExtents getTextExtents(String text);

	@Override
	public TextExtents measureText(final String text) {
		return getTextExtents(text);
	}
}
