/*
 * Gives each of nine placements a part of the free room, from 0 to 1, across and down. offset
 * multiplies the room left over by the part for one axis, and of maps any pair of parts back to
 * the nearest placement.
 */
package com.drarovan.base.geom;

/**
 * Where a smaller rectangle sits in a larger one: the part of the free room that lies before it
 * across and down, from 0 (left, top) to 1 (right, bottom).
 */
public enum Alignment {
	TOP_LEFT(0.0, 0.0),
	TOP(0.5, 0.0),
	LEFT(0.0, 0.5),
	BOTTOM_LEFT(0.0, 1.0),
	TOP_RIGHT(1.0, 0.0),
	RIGHT(1.0, 0.5),
	CENTER(0.5, 0.5),
	BOTTOM(0.5, 1.0),
	BOTTOM_RIGHT(1.0, 1.0);

	private final double horizontal;
	private final double vertical;

	Alignment(final double horizontal, final double vertical) {
		this.horizontal = horizontal;
		this.vertical = vertical;
	}

	/** @return the offset along an axis of a length within the room: the free room times the part. */
	/** @return the placement of the parts across and down, from 0 (left, top) to 1, nearest to those given. */
	public static Alignment of(final double horizontal, final double vertical) {
		// Nearness is the sum of the two differences. Ties keep the earlier constant, because only
		// a strictly smaller sum replaces it, so of(0.25, 0) gives TOP_LEFT. The start value
		// CENTER is returned only when no sum is below the largest double, as with a NaN part.
		Alignment nearest = CENTER;
		double best = Double.MAX_VALUE;
		for (final Alignment a : values()) {
			final double d = Math.abs(a.horizontal - horizontal) + Math.abs(a.vertical - vertical);
			if (d < best) {
				best = d;
				nearest = a;
			}
		}
		return nearest;
	}

	public double getHorizontal() {
		return horizontal;
	}

	public double getVertical() {
		return vertical;
	}

	/**
	 * Example: room 100, length 30 and CENTER give round(70 × 0.5) = 35. A length above the room
	 * gives a negative offset.
	 */
	public long offset(final Orientation orientation, final long length, final long room) {
		final double part = orientation == Orientation.HORIZONTAL ? horizontal : vertical;
		return Math.round((room - length) * part);
	}
}
