/*
 * Passes its width and height to Size unchanged and adds nothing else.
 */
package com.drarovan.base.geom;

/**
 * A width and a height, as a widget asks for them.
 */
public class Dimension extends Size {
	public Dimension(final long width, final long height) {
		super(width, height);
	}
}
