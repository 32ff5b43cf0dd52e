/*
 * A Renderable with a fixed width and height, set at construction, whose render, drawTo and
 * drawOutlineTo leave the output untouched. Its size can still be queried even though it draws
 * nothing.
 */
package com.drarovan.graphics;

/**
 * An image that has a size and draws nothing.
 */
public class BlankImage implements Renderable {
	private final int width;
	private final int height;

	protected BlankImage(final int width, final int height) {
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
