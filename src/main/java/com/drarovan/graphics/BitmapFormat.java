/*
 * Two pixel layouts, each carrying its number of bytes per pixel; Bitmap uses that number as the
 * step between neighbouring pixels within a row.
 */
package com.drarovan.graphics;

/**
 * Pixel layouts of a {@link Bitmap}, as the renderer keeps them in memory.
 */
public enum BitmapFormat {
	/**
	 * 32 bits per pixel, one native-endian int of alpha, red, green and blue from the highest byte
	 * down, the colours premultiplied by alpha. In little-endian memory the bytes run B, G, R, A.
	 */
	ARGB32(4),
	/**
	 * 8 bits per pixel holding only alpha, as used for masks.
	 */
	A8(1);

	private final int bytesPerPixel;

	BitmapFormat(final int bytesPerPixel) {
		this.bytesPerPixel = bytesPerPixel;
	}

	public int bytesPerPixel() {
		return bytesPerPixel;
	}
}
