/*
 * Adds to Point a lookup by axis: X for HORIZONTAL, Y for VERTICAL.
 */
package com.drarovan.base.geom;

/**
 * A point in whole pixels: the name under which widget code reaches {@link Point}.
 */
public class LongPoint extends Point {
	public LongPoint(final long x, final long y) {
		super(x, y);
	}

	/**
	 * @return the coordinate along the axis.
	 */
	public long get(final Orientation axis) {
		return axis.isHorizontal() ? getX() : getY();
	}
}
