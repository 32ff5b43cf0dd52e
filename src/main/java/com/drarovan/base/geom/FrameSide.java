/*
 * Lists the four sides clockwise, starting at the left.
 */
package com.drarovan.base.geom;

/**
 * A side of a rectangular frame.
 */
public enum FrameSide {
	LEFT,
	TOP,
	RIGHT,
	BOTTOM
}
