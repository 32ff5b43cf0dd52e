/*
 * Holds an immutable int location. It has no equals of its own, so instances compare by identity.
 */
package com.drarovan.base.geom;

/**
 * A location on the pixel grid.
 */
public class IntPoint {
	private final int x;
	private final int y;

	public IntPoint(final int x, final int y) {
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
