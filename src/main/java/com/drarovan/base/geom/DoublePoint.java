/*
 * Holds an immutable fractional location with value equality.
 */
package com.drarovan.base.geom;

/**
 * A location with fractional coordinates.
 */
public class DoublePoint {
	private final double x;
	private final double y;

	public DoublePoint(final double x, final double y) {
		this.x = x;
		this.y = y;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	@Override
	public boolean equals(final Object o) {
		// Coordinates are compared with ==, so points match only when both values are exactly
		// equal, and a NaN coordinate never matches.
		return o instanceof DoublePoint p && p.x == x && p.y == y;
	}

	@Override
	public int hashCode() {
		return Double.hashCode(x) * 31 + Double.hashCode(y);
	}

	@Override
	public String toString() {
		return "(" + x + ", " + y + ")";
	}
}
