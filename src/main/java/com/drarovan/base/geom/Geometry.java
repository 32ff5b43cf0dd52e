/*
 * Holds four immutable edges in whole pixels. getHorizontal and getVertical add opposite edges,
 * the amount insets take from a width or height. Because no field ever changes, empty() hands out
 * one shared instance.
 */
package com.drarovan.base.geom;

/**
 * Four edges of a box, in whole pixels: the insets of a widget (how far its content stays from
 * each side) or its bounds (where each side lies).
 */
public final class Geometry {
	private static final Geometry EMPTY = new Geometry();

	private final long left;
	private final long top;
	private final long right;
	private final long bottom;

	public Geometry() {
		this(0, 0, 0, 0);
	}

	public Geometry(final long left, final long top, final long right, final long bottom) {
		this.left = left;
		this.top = top;
		this.right = right;
		this.bottom = bottom;
	}

	/** @return the box whose four edges are all 0. */
	public static Geometry empty() {
		return EMPTY;
	}

	/** @return the box with the same value on every side. */
	public static Geometry uniform(final long value) {
		return new Geometry(value, value, value, value);
	}

	public long getLeft() {
		return left;
	}

	public long getTop() {
		return top;
	}

	public long getRight() {
		return right;
	}

	public long getBottom() {
		return bottom;
	}

	/** @return the left and right edges together, as insets take them from a width. */
	public long getHorizontal() {
		// Example: left 4 and right 6 give 10, which leaves 90 of a 100-pixel width for content.
		return left + right;
	}

	/** @return the top and bottom edges together, as insets take them from a height. */
	public long getVertical() {
		return top + bottom;
	}
}
