/*
 * Wraps another output and replaces requested colors with fixed translucent tints chosen only by
 * alpha. Drawing calls become tinted strokes: images appear as their bounding rectangle, and
 * rounded rectangles use the white tint for both fill and stroke.
 */
package com.drarovan.graphics;

import com.drarovan.base.geom.FrameCorner;

import java.util.EnumSet;

import unnamed.Color;

/**
 * Graphics output that replaces all colors with fixed translucent tints.
 */
public class TintedGraphicsOutput extends ForwardingGraphicsOutput {

	public TintedGraphicsOutput(final GraphicsOutput g, final boolean AA) {
		super(g, AA);
		// Set directly on the wrapped output, so it starts in the white tint.
		g.setColor(1, 1, 1, 0.1f);
	}

	/**
	 * Only the alpha value is considered: transparent stays transparent, opaque becomes the white
	 * tint and anything else the cyan tint.
	 */
	@Override
	public void setColor(final double r, final double g, final double b, final double a) {
		// The comparisons are exact, so a = 0.5 or a = 0.999 both fall through to the cyan tint.
		if (a == 0) {
			super.setColor(0, 0, 0, 0);
		} else if (a == 1.0) {
			applyWhiteTint();
		} else {
			applyCyanTint();
		}
	}

	private void applyWhiteTint() {
		super.setColor(1, 1, 1, 0.1f);
	}

	private void applyCyanTint() {
		super.setColor(0, 1, 1, 0.2f);
	}

	@Override
	public void setPattern(final Pattern p) {
		applyWhiteTint();
	}

	@Override
	public void drawPath() {
		beginPath();
		applyWhiteTint();
		strokePath();
		endPath();
	}

	@Override
	public void drawPath(final double strokeWidth) {
		// strokeWidth is not applied; only the cyan tint sets this apart from drawPath().
		beginPath();
		applyCyanTint();
		strokePath();
		endPath();
	}

	@Override
	public void drawImage(final Bitmap image, final double x, final double y) {
		// The bitmap's pixels are never drawn; only the rectangle it would cover is stroked.
		beginPath();
		applyWhiteTint();
		addRect(x, y, image.getWidth(), image.getHeight());
		strokePath();
		endPath();
	}

	@Override
	public void drawImage(final Bitmap image, final double x, final double y, final double a) {
		beginPath();
		applyCyanTint();
		addRect(x, y, image.getWidth(), image.getHeight());
		strokePath();
		endPath();
	}

	@Override
	public void fillRoundRectPaint(
			final double x,
			final double y,
			final double w,
			final double h,
			final double r,
			final Color fillColor,
			final Color strokeColor,
			final EnumSet<FrameCorner> corners) {
		final Color p = new Color(1, 1, 1, 0.1f);
		super.fillRoundRectPaint(x, y, w, h, r, p, p, corners);
	}

}
