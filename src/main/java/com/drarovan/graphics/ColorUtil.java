/*
 * Static helpers on colours packed into ARGB ints; the private constructor means the class is
 * never instantiated.
 */
package com.drarovan.graphics;

/**
 * Arithmetic of colours packed in ARGB ints.
 */
public final class ColorUtil {
	private ColorUtil() {
	}

	/**
	 * @return the colour with its alpha byte replaced by that of {@code alpha}, which holds it
	 *         in its top byte.
	 */
	public static int withAlpha(final int color, final int alpha) {
		// Example: colour 0x80112233 with alpha 0xFF000000 gives 0xFF112233. The low 24 bits of
		// alpha are ignored, so an alpha passed as 0xFF in the low byte gives alpha 0.
		return (color & 0x00FFFFFF) | (alpha & 0xFF000000);
	}
}
