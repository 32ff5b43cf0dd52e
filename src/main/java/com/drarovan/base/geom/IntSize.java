/*
 * Passes an int width and height to Size, which keeps them as long.
 */
package com.drarovan.base.geom;

/**
 * A size in whole pixels.
 */
public class IntSize extends Size {
	public IntSize() {
		this(0, 0);
	}

	public IntSize(final int width, final int height) {
		super(width, height);
	}
}
