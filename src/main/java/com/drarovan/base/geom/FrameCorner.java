/*
 * Lists the four corners clockwise from the top left.
 */
package com.drarovan.base.geom;

/**
 * A corner of a rectangular frame.
 */
public enum FrameCorner {
	TOP_LEFT,
	TOP_RIGHT,
	BOTTOM_RIGHT,
	BOTTOM_LEFT
}
