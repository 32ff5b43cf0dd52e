/*
 * Holds an immutable whole-pixel location with value equality; getLeft is the same as getX.
 */
package com.drarovan.base.geom;

/**
 * A location on the pixel grid.
 */
public class Point {
	private final long x;
	private final long y;

	/** The origin: 0, 0. */
	public Point() {
		this(0, 0);
	}

	public Point(final long x, final long y) {
		this.x = x;
		this.y = y;
	}

	public long getX() {
		return x;
	}

	public long getY() {
		return y;
	}

	public long getLeft() {
		return x;
	}

	@Override
	public boolean equals(final Object o) {
		// A LongPoint passes the instanceof test, so a LongPoint and a Point with the same
		// coordinates are equal either way round, and their hash codes match.
		return o instanceof Point p && p.x == x && p.y == y;
	}

	@Override
	public int hashCode() {
		return Long.hashCode(x) * 31 + Long.hashCode(y);
	}

	@Override
	public String toString() {
		return "(" + x + ", " + y + ")";
	}
}
