package com.drarovan.graphics;

/**
 * Content that can be drawn to a {@link GraphicsOutput}.
 */
public interface Renderable {

	/**
	 * Renders the content.
	 */
	void render();

	/**
	 * Renders the content to the given {@link GraphicsOutput} to the position specified
	 * @param g the output to draw on.
	 * @param x the X position in the output.
	 * @param y the Y position in the output.
	 */
	void drawTo(GraphicsOutput g, double x, double y);

	/**
	 * Draws the outline of the content to the given {@link GraphicsOutput}.
	 * @param g the output to draw on.
	 * @param x the X position in the output.
	 * @param y the Y position in the output.
	 */
	void drawOutlineTo(GraphicsOutput g, double x, double y);

	/**
	 * @return the width of the content.
	 */
	int getWidth();

	/**
	 * @return the height of the content.
	 */
	int getHeight();

}
