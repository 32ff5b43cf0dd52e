package com.drarovan.graphics;

import com.drarovan.base.geom.Bounds;

import java.nio.IntBuffer;

import unnamed.Color;

/**
 * Provides the possibility to access the pixel data directly.
 */
public interface PixelBuffer {

	/**
	 * Returns the current size of the buffer.
	 * @return the size.
	 */
	int getSize();

	/**
	 * Returns the pixel data.
	 * @return the buffer.
	 */
	IntBuffer getPixels();

	/**
	 * Calculates the index within the pixel buffer for the
	 * given location.
	 * @param locX the X value.
	 * @param locY the Y value.
	 * @return the calculated index which can be used with {@code getPixels()}.
	 */
	int getIndex(long locX, long locY);

	/**
	 * Retrieves the index for the given color.
	 * @param color the pixel's color.
	 * @return the index.
	 */
	int findIndex(Color color);

	/**
	 * Resets the pixels.
	 */
	void reset();

	/**
	 * Retrieves the buffer's bounds.
	 * @return the bounds.
	 */
	Bounds getBoundsRect();

	/**
	 * Flushes all changes in the buffer to the graphics device.
	 */
	void flush();

	/**
	 * @param x the X offset within the buffer.
	 * @param y the Y offset within the buffer.
	 */
	void put(long x, long y);

	/**
	 * Writes into the buffer at the given offset.
	 * @param x the X offset within the buffer.
	 * @param y the Y offset within the buffer.
	 * @param w the number of pixels horizontally.
	 * @param h the number of pixels vertically.
	 * @param rgbaData the data to write into the buffer.
	 */
	void write(long x, long y, int w, int h, int rgbaData);
}
