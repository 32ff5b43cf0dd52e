/*
 * Creates every offscreen bitmap as a CairoBitmap; the factory holds no state, so every instance
 * gives the same result.
 */
package com.drarovan.graphics;

import com.drarovan.graphics.cairo.CairoBitmap;

/**
 * Makes the bitmaps that the program draws into off screen, such as the masks of its widgets.
 */
public class Graphics2DFactory {

	/**
	 * @return a new bitmap, all pixels 0, that the renderer draws into.
	 */
	public Bitmap createBitmap(final int width, final int height, final BitmapFormat format) {
		return new CairoBitmap(width, height, format);
	}
}
