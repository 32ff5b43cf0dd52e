/*
 * Holds a mutable width and height with value equality. The factories hand out a new instance on
 * each call, so callers may change what they get without touching anyone else's.
 */
package com.drarovan.base.geom;

/**
 * A width and a height. A negative value in both stands for a size that is not given.
 */
public class Size {
	private long width;
	private long height;

	/** The size 0 by 0. */
	public Size() {
		this(0, 0);
	}

	public Size(final long width, final long height) {
		this.width = width;
		this.height = height;
	}

	public static Size zero() {
		return new Size(0, 0);
	}

	/**
	 * Same as zero(): 0 by 0, not the unspecified -1 by -1.
	 */
	public static Size empty() {
		return zero();
	}

	public static Size unspecified() {
		return new Size(-1, -1);
	}

	public static Size none() {
		return unspecified();
	}

	public long getWidth() {
		return width;
	}

	public long getHeight() {
		return height;
	}

	public void setWidth(final long width) {
		this.width = width;
	}

	public void setHeight(final long height) {
		this.height = height;
	}

	@Override
	public boolean equals(final Object o) {
		// Equality and hash follow the mutable fields, so a size changed while it is a hash key is
		// no longer found.
		return o instanceof Size s && s.width == width && s.height == height;
	}

	@Override
	public int hashCode() {
		return Long.hashCode(width) * 31 + Long.hashCode(height);
	}

	@Override
	public String toString() {
		return width + "x" + height;
	}
}
