/*
 * Holds a mutable fractional area with half-open containment, strict overlap, clamped
 * intersection, distance and in-place resizing. getClipBounds rounds it outward onto the pixel
 * grid through Bounds.from. A width or height at or below zero counts as empty, and both area and
 * overlap treat it that way.
 */
package com.drarovan.base.geom;

/**
 * An area with fractional coordinates, given by its top-left corner and its size. It can be
 * changed in place.
 */
public class DoubleRectangle {
	private double x;
	private double y;
	private double width;
	private double height;

	public DoubleRectangle(final double x, final double y, final double width, final double height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getWidth() {
		return width;
	}

	public double getHeight() {
		return height;
	}

	public void setX(final double x) {
		this.x = x;
	}

	public void setY(final double y) {
		this.y = y;
	}

	public void setWidth(final double width) {
		this.width = width;
	}

	public void setHeight(final double height) {
		this.height = height;
	}

	public double getLeft() {
		return x;
	}

	public double getRight() {
		return x + width;
	}

	public double getMinY() {
		return y;
	}

	public double getMaxX() {
		return x + width;
	}

	public double getMaxY() {
		return y + height;
	}

	public DoublePosition getOrigin() {
		return new DoublePosition(x, y);
	}

	public double getArea() {
		// The check keeps two negative sides from giving a positive product: -2 by -3 gives 0, not
		// 6.
		return isEmpty() ? 0 : width * height;
	}

	public boolean isEmpty() {
		return width <= 0 || height <= 0;
	}

	public boolean contains(final double px, final double py) {
		// The left and top edges are inside and the right and bottom edges outside, so 0,0 10x10
		// holds (0, 0) but not (10, 5).
		return px >= x && py >= y && px < x + width && py < y + height;
	}

	public boolean contains(final DoublePoint p) {
		return contains(p.getX(), p.getY());
	}

	public boolean intersects(final double ox, final double oy, final double ow, final double oh) {
		// Touching edges do not count: 0,0 10x10 and 10,0 5x5 do not meet, because 10 < 10 fails.
		return ow > 0 && oh > 0 && !isEmpty()
				&& ox < x + width && oy < y + height && ox + ow > x && oy + oh > y;
	}

	public boolean intersects(final DoubleRectangle other) {
		return intersects(other.x, other.y, other.width, other.height);
	}

	/**
	 * @return the common area, empty when there is none.
	 */
	public DoubleRectangle intersection(final DoubleRectangle other) {
		final double left = Math.max(x, other.x);
		final double top = Math.max(y, other.y);
		final double right = Math.min(getMaxX(), other.getMaxX());
		final double bottom = Math.min(getMaxY(), other.getMaxY());
		return new DoubleRectangle(left, top, Math.max(0, right - left), Math.max(0, bottom - top));
	}

	/**
	 * @return the distance from the given point to the nearest point of this area, 0 inside it.
	 */
	public double distanceTo(final double px, final double py) {
		// Each axis gives the gap outside the area, or 0 between its edges. For 0,0 10x10 and
		// point (13, 14), dx is 3 and dy is 4, so the distance is 5.
		final double dx = Math.max(0, Math.max(x - px, px - getMaxX()));
		final double dy = Math.max(0, Math.max(y - py, py - getMaxY()));
		return Math.hypot(dx, dy);
	}

	/**
	 * Moves every side inwards by the given amount; a negative amount grows the area.
	 */
	public void inset(final double amount) {
		// 0,0 10x10 inset by 2 gives 2,2 6x6. Inset by 6 gives 6,6 -2x-2, and the area is then
		// empty.
		x += amount;
		y += amount;
		width -= 2 * amount;
		height -= 2 * amount;
	}

	/**
	 * Moves the bottom side down by the given amount.
	 */
	public void growBottom(final double amount) {
		height += amount;
	}

	/**
	 * @return the smallest pixel area that holds this area.
	 */
	public Bounds getClipBounds() {
		return Bounds.from(this);
	}

	@Override
	public boolean equals(final Object o) {
		// Equality and hash use the mutable fields, so an instance changed while it is a key in a
		// hash set or map is no longer found there.
		return o instanceof DoubleRectangle r && r.x == x && r.y == y && r.width == width && r.height == height;
	}

	@Override
	public int hashCode() {
		return Double.hashCode(x) ^ Double.hashCode(y) * 31 ^ Double.hashCode(width) * 961
				^ Double.hashCode(height) * 29791;
	}

	@Override
	public String toString() {
		return "DoubleRectangle[" + x + ", " + y + ", " + width + "x" + height + "]";
	}
}
