/*
 * Thin wrapper over one GraphicsOutput: paint, rectangle and fill calls pass straight through, and
 * getClipBounds turns the output's fractional clip into whole pixels.
 */
package com.drarovan.graphics;

import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.base.geom.Rectangle;

import unnamed.Color;

/**
 * What a widget tree paints with: the renderer's output, seen in whole pixels.
 */
public final class Graphics {
	private final GraphicsOutput output;

	public Graphics(final GraphicsOutput output) {
		this.output = output;
	}

	public GraphicsOutput getOutput() {
		return output;
	}

	/**
	 * @return the pixels that painting can reach, in user space, rounded out to whole pixels.
	 */
	public Rectangle getClipBounds() {
		final DoubleRectangle clip = output.getClipBounds();
		// The start is floored and the end ceiled so every partly covered pixel is included: a
		// clip at x 1.5 with max x 3.5 gives x 1 and width 3.
		final long x = (long) Math.floor(clip.getX());
		final long y = (long) Math.floor(clip.getY());
		return new Rectangle(x, y, (long) Math.ceil(clip.getMaxX()) - x, (long) Math.ceil(clip.getMaxY()) - y);
	}

	public void setPaint(final Color paint) {
		output.setPaint(paint);
	}

	/** Adds a rectangle to the path. */
	public void rectangle(final double x, final double y, final double width, final double height) {
		output.addRect(x, y, width, height);
	}

	/** Fills the path with the paint and starts a new one. */
	public void fill() {
		output.fillPath();
	}
}
