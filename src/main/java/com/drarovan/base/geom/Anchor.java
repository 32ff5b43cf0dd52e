/*
 * Gives each of five anchor points its place across and down as -1, 0 or 1. Only the four corners
 * and the centre have a constant.
 */
package com.drarovan.base.geom;

/**
 * The point of a box that something is placed at: across -1 (left), 0 (centre) or 1 (right),
 * down -1 (top), 0 (centre) or 1 (bottom).
 */
public enum Anchor {
	TOP_LEFT(-1, -1),
	TOP_RIGHT(1, -1),
	CENTER(0, 0),
	BOTTOM_LEFT(-1, 1),
	BOTTOM_RIGHT(1, 1);

	private final int x;
	private final int y;

	Anchor(final int x, final int y) {
		this.x = x;
		this.y = y;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}
}
