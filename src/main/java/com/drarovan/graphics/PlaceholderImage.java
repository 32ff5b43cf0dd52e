/*
 * Adds no behaviour to BlankImage: it only passes its width and height up.
 */
package com.drarovan.graphics;

/**
 * An image that stands in for one that is not loaded yet: it has a size and draws nothing.
 */
public class PlaceholderImage extends BlankImage {
	public PlaceholderImage(final int width, final int height) {
		super(width, height);
	}
}
