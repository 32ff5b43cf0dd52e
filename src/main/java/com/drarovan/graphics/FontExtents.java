/*
 * Three float measures fixed at construction and exposed through getters only, with no setters.
 */
package com.drarovan.graphics;

/**
 * Measures of a font at its size: the ascent above and the descent below the baseline, and the
 * distance between the baselines of two lines.
 */
public class FontExtents {
	private final float ascent;
	private final float descent;
	/**
	 * The baseline-to-baseline step between lines of text; it is a measure of its own and is not
	 * computed here from ascent and descent.
	 */
	private final float height;

	public FontExtents(final float ascent, final float descent, final float height) {
		this.ascent = ascent;
		this.descent = descent;
		this.height = height;
	}

	public float getAscent() {
		return ascent;
	}

	public float getDescent() {
		return descent;
	}

	public float getHeight() {
		return height;
	}
}
