package com.drarovan.base.geom;

/**
 * Where a smaller rectangle sits in a larger one: the part of the free room that lies before it
 * across and down, from 0 (left, top) to 1 (right, bottom).
 */
public enum Alignment {
	TOP_LEFT(0.0, 0.0),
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
	public long offset(final Orientation orientation, final long length, final long room) {
		final double part = orientation == Orientation.HORIZONTAL ? horizontal : vertical;
		return Math.round((room - length) * part);
	}
}
