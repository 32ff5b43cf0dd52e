/*
 * Extends the immutable pixel rectangle with edges, an origin, value equality and overlap tests.
 * Right and bottom are exclusive, so intersection takes the greater left and top and the lesser
 * right and bottom, then clamps a negative size to 0. from rounds a fractional rectangle outward
 * to whole pixels.
 */
package com.drarovan.base.geom;

/**
 * An area on the pixel grid, given by its top-left corner and its size, that has its edges and
 * meets other areas.
 */
public class Bounds extends Rectangle {
	public Bounds(final long x, final long y, final long width, final long height) {
		super(x, y, width, height);
	}

	/**
	 * @return the smallest bounds that hold the whole of the given rectangle.
	 */
	public static Bounds from(final DoubleRectangle r) {
		// Floor the corner and ceil the far edges so no fraction is lost: x 1.5 with max X 3.1
		// gives left 1 and width 4 − 1 = 3.
		final long left = (long) Math.floor(r.getX());
		final long top = (long) Math.floor(r.getY());
		return new Bounds(left, top, (long) Math.ceil(r.getMaxX()) - left, (long) Math.ceil(r.getMaxY()) - top);
	}

	public long getLeft() {
		return x;
	}

	public long getTop() {
		return y;
	}

	/**
	 * @return the first X ordinate right of the area.
	 */
	public long getRight() {
		return x + width;
	}

	/**
	 * @return the first Y ordinate below the area.
	 */
	public long getBottom() {
		return y + height;
	}

	public long getMaxX() {
		return getRight();
	}

	/**
	 * @return the common area, empty when there is none.
	 */
	public Bounds intersection(final Bounds other) {
		return intersect(other.x, other.y, other.width, other.height);
	}

	/**
	 * @return the common area with the given one, empty when there is none.
	 */
	public Bounds intersect(final long ox, final long oy, final long ow, final long oh) {
		final long left = Math.max(x, ox);
		final long top = Math.max(y, oy);
		final long right = Math.min(getRight(), ox + ow);
		final long bottom = Math.min(getBottom(), oy + oh);
		// Example: 0,0 10x10 with 5,5 10x10 gives 5,5 5x5. With 20,0 2x2 the right edge 10 lies
		// left of the left edge 20, so the width becomes 0 and the result is empty.
		return new Bounds(left, top, Math.max(0, right - left), Math.max(0, bottom - top));
	}

	public boolean intersects(final Bounds other) {
		return !intersection(other).isEmpty();
	}

	public boolean intersects(final DoubleRectangle other) {
		// Converts this area to fractional coordinates and uses that class's test, in which an
		// empty area on either side meets nothing.
		return new DoubleRectangle(x, y, width, height).intersects(other);
	}

	public LongPoint getOrigin() {
		return new LongPoint(x, y);
	}

	@Override
	public boolean equals(final Object o) {
		return o instanceof Bounds b && b.x == x && b.y == y && b.width == width && b.height == height;
	}

	@Override
	public int hashCode() {
		return Long.hashCode(x) ^ Long.hashCode(y) * 31 ^ Long.hashCode(width) * 961 ^ Long.hashCode(height) * 29791;
	}

	@Override
	public String toString() {
		return "Bounds[" + x + ", " + y + ", " + width + "x" + height + "]";
	}
}
