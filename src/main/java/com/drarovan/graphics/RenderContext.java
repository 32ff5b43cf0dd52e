/*
 * Holds one pixel ratio, fixed at construction, in quarters: 8 means two pixels per unit and 6
 * means one and a half.
 */
package com.drarovan.graphics;

/**
 * What loaded content is made for: the pixels per unit of the display that shows it, in quarters
 * (4 is one pixel per unit).
 */
public final class RenderContext {
	private final int pixelRatio;

	public RenderContext(final int pixelRatio) {
		this.pixelRatio = pixelRatio;
	}

	public int getPixelRatio() {
		return pixelRatio;
	}
}
