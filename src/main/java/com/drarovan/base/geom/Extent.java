package com.drarovan.base.geom;

/**
 * The width and height that some content takes.
 */
public class Extent {
	private final long width;
	private final long height;

	public Extent() {
		this(0, 0);
	}

	public Extent(final long width, final long height) {
		this.width = width;
		this.height = height;
	}

	public long getWidth() {
		return width;
	}

	public long getHeight() {
		return height;
	}
}
