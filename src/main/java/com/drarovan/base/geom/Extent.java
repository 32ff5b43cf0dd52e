/*
 * Adds to Size a 0 by 0 default and the -1 by -1 unlimited marker, each a new instance on every
 * call.
 */
package com.drarovan.base.geom;

/**
 * A width and a height: the name under which some widgets reach {@link Size}.
 */
public class Extent extends Size {
	public Extent() {
		this(0, 0);
	}

	public Extent(final long width, final long height) {
		super(width, height);
	}

	/** @return -1 by -1: as a maximum, no limit; as a minimum, the preferred size. */
	public static Extent unlimited() {
		return new Extent(-1, -1);
	}
}
