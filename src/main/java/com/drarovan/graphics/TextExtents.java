/*
 * Holds the four measurements of a text's ink box, fixed at construction and only read back
 * afterwards.
 */
package com.drarovan.graphics;

/**
 * The ink box of a text: its offset from the point where the text starts on the baseline (the
 * bearings; y is negative above the baseline) and its size.
 */
public class TextExtents {
	private final float xBearing;
	/**
	 * Negative when the ink rises above the baseline, so ink 10 high that ends on the baseline has
	 * a yBearing of -10.
	 */
	private final float yBearing;
	private final float width;
	private final float height;

	public TextExtents(final float xBearing, final float yBearing, final float width, final float height) {
		this.xBearing = xBearing;
		this.yBearing = yBearing;
		this.width = width;
		this.height = height;
	}

	public float getXBearing() {
		return xBearing;
	}

	public float getYBearing() {
		return yBearing;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}
}
