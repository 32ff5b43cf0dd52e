package com.drarovan.graphics;

/**
 * An image that stands in for one that is not loaded yet: it has a size and draws nothing.
 */
public class PlaceholderImage implements Renderable {
	private final int width;
	private final int height;

	public PlaceholderImage(final int width, final int height) {
		this.width = width;
		this.height = height;
	}

	@Override
	public void render() {
	}

	@Override
	public void drawTo(final GraphicsOutput g, final double x, final double y) {
	}

	@Override
	public void drawOutlineTo(final GraphicsOutput g, final double x, final double y) {
	}

	@Override
	public int getWidth() {
		return width;
	}

	@Override
	public int getHeight() {
		return height;
	}
}
