/*
 * Names the two layout axes and maps between them. opposite swaps them, and toSize places lengths
 * along and across an axis into width and height.
 */
package com.drarovan.base.geom;

/**
 * The direction along which something is laid out.
 */
public enum Orientation {
	HORIZONTAL,
	VERTICAL;

	public static Orientation fromHorizontal(final boolean horizontal) {
		return horizontal ? HORIZONTAL : VERTICAL;
	}

	public boolean isHorizontal() {
		return this == HORIZONTAL;
	}

	public boolean isVertical() {
		return this == VERTICAL;
	}

	public Orientation opposite() {
		return isHorizontal() ? VERTICAL : HORIZONTAL;
	}

	public Orientation getPerpendicular() {
		return opposite();
	}

	/**
	 * @param along the length in this orientation.
	 * @param across the length in the perpendicular one.
	 */
	public Size toSize(final long along, final long across) {
		// Example: VERTICAL.toSize(30, 5) gives width 5 and height 30.
		return isHorizontal() ? new Size(along, across) : new Size(across, along);
	}
}
