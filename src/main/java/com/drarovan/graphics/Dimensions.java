/*
 * An immutable pair of pixel width and height, set at construction and returned by
 * GraphicsOutput.getDimensions.
 */
package com.drarovan.graphics;

/**
 * The size of what a {@link GraphicsOutput} draws into, in pixels.
 */
public class Dimensions {
	private final int width;
	private final int height;

	public Dimensions(final int width, final int height) {
		this.width = width;
		this.height = height;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}
}
