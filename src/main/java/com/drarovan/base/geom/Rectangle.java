/*
 * Holds an immutable whole-pixel area whose fields subclasses read directly. It picks its start or
 * length along an Orientation, so layout code can work on one axis for both directions.
 */
package com.drarovan.base.geom;

/**
 * An area on the pixel grid, given by its top-left corner and its size.
 */
public class Rectangle {
	protected final long x;
	protected final long y;
	protected final long width;
	protected final long height;

	public Rectangle(final long x, final long y, final long width, final long height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public long getX() {
		return x;
	}

	public long getY() {
		return y;
	}

	public long getWidth() {
		return width;
	}

	public long getHeight() {
		return height;
	}

	public boolean isEmpty() {
		// A zero or negative width or height makes the area empty.
		return width <= 0 || height <= 0;
	}

	/**
	 * @return the X ordinate for a horizontal orientation, the Y ordinate for a vertical one.
	 */
	public long getStart(final Orientation orientation) {
		return orientation.isHorizontal() ? x : y;
	}

	/**
	 * @return the width for a horizontal orientation, the height for a vertical one.
	 */
	public long getLength(final Orientation orientation) {
		// Example: for 3,4 20x10, VERTICAL gives start 4 and length 10.
		return orientation.isHorizontal() ? width : height;
	}
}
