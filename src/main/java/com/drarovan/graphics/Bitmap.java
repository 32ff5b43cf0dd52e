/*
 * Describes pixel memory: a native block, a width and height in pixels, a row stride in bytes, a
 * format and a premultiplied flag, all fixed at construction. Channel c of pixel (x, y) sits at
 * byte y*stride + x*bytesPerPixel + c; that is the layout pixels() exposes and the layout convolve
 * reads and writes. Drawing goes through the subclass's graphics(). dispose frees the block, so no
 * buffer taken from pixels() may be used after that.
 */
package com.drarovan.graphics;

import com.drarovan.base.platform.NativeMemoryBlock;

import java.nio.ByteBuffer;

/**
 * An image whose pixels lie in a block of native memory, in the layout that its
 * {@link BitmapFormat} names, each row {@code stride} bytes long.
 */
public abstract class Bitmap {
	private final NativeMemoryBlock block;
	private final int width;
	private final int height;
	/**
	 * The byte distance from the start of one row to the next; it may be larger than width times
	 * bytes per pixel, so offsets are computed with it, not with width.
	 */
	private final int stride;
	private final BitmapFormat format;
	private final boolean premultipliedAlpha;

	protected Bitmap(
			final NativeMemoryBlock block,
			final int width,
			final int height,
			final int stride,
			final BitmapFormat format,
			final boolean premultipliedAlpha) {
		// Checked only when assertions are enabled: the block must hold height rows of stride
		// bytes, so 10 rows of 40 bytes need at least 400 bytes.
		assert block.getSize() >= height * stride;
		this.block = block;
		this.width = width;
		this.height = height;
		this.stride = stride;
		this.format = format;
		this.premultipliedAlpha = premultipliedAlpha;
	}

	public int width() {
		return width;
	}

	public int height() {
		return height;
	}

	/**
	 * Returns the same field as width(); getHeight likewise matches height().
	 */
	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	public int stride() {
		return stride;
	}

	public BitmapFormat format() {
		return format;
	}

	public boolean isPremultipliedAlpha() {
		return premultipliedAlpha;
	}

	/**
	 * @return a new view of the pixel memory, positioned at its start.
	 */
	public ByteBuffer pixels() {
		return block.asByteBuffer();
	}

	/**
	 * @return an output that draws into this bitmap.
	 */
	public abstract GraphicsOutput graphics();

	/**
	 * Both getGraphics and createGraphics simply call graphics(), so whether each call returns a
	 * new output is decided by the subclass.
	 */
	public GraphicsOutput getGraphics() {
		return graphics();
	}

	public GraphicsOutput createGraphics() {
		return graphics();
	}

	/**
	 * Frees the pixel memory.
	 */
	public void dispose() {
		block.free();
	}

	/**
	 * Fills this bitmap with the source filtered by the kernel: each byte of a pixel becomes the
	 * sum of kernel[j][i] times the same byte of the source pixel at (x + i - originX, y + j -
	 * originY), times {@code scale}, clamped to 0..255. Source pixels outside the source count
	 * as 0. Both bitmaps must have the same format.
	 * @param mode {@link SumMode#SUMABS} takes the magnitude of the sum.
	 */
	public void convolve(
			final Bitmap source,
			final float[][] kernel,
			final SumMode mode,
			final int originX,
			final int originY,
			final float scale) {
		// Compares the two enum values by identity; when the formats differ, the exception is
		// thrown before any byte is written.
		if (source.format != format) {
			throw new IllegalArgumentException("cannot convolve " + source.format + " into " + format);
		}
		final ByteBuffer src = source.pixels();
		final ByteBuffer dst = pixels();
		final int bpp = format.bytesPerPixel();
		// Visits every destination pixel and channel in turn; each channel sums only the same
		// channel of the source pixels, so channels never mix.
		for (int y = 0; y < height; y++) {
			for (int x = 0; x < width; x++) {
				for (int c = 0; c < bpp; c++) {
					float sum = 0;
					for (int j = 0; j < kernel.length; j++) {
						final int sy = y + j - originY;
						// Kernel rows that land above or below the source are skipped, which has
						// the same effect as adding zeros. Bounds are the source's, not this
						// bitmap's, so the two sizes may differ.
						if (sy < 0 || sy >= source.height) {
							continue;
						}
						for (int i = 0; i < kernel[j].length; i++) {
							// Example: kernel {{1,1,1}}, originX 1, scale 1/3, and a source row of
							// 30, 60, 90. At x=1 the result is (30+60+90)/3 = 60; at x=0 it is
							// (0+30+60)/3 = 30, because the pixel left of the edge counts as 0.
							final int sx = x + i - originX;
							if (sx >= 0 && sx < source.width) {
								// Masking with & 0xFF reads the byte as 0..255 instead of Java's
								// signed -128..127.
								sum += kernel[j][i] * (src.get(sy * source.stride + sx * bpp + c) & 0xFF);
							}
						}
					}
					if (mode == SumMode.SUMABS) {
						sum = Math.abs(sum);
					}
					// The sum is rounded first and then clamped: -3.6 rounds to -4 and becomes 0,
					// and 300 becomes 255. With SUMABS a sum of -40 becomes 40 before scaling.
					final int value = Math.round(sum * scale);
					// The cast keeps the low eight bits, so 200 is stored as the byte -56 and
					// reads back as 200 when masked with 0xFF.
					dst.put(y * stride + x * bpp + c, (byte) Math.max(0, Math.min(255, value)));
				}
			}
		}
	}
}
