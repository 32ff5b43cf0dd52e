/*
 * Line caps as shared constants; the private constructor means BUTT is the only instance, so
 * values can be compared by identity.
 */
package com.drarovan.graphics;

/**
 * How the ends of stroked lines are drawn.
 */
public class LineCap extends UnsupportedTarget {
	/** The line ends flat at its end point. */
	public static final LineCap BUTT = new LineCap();

	private LineCap() {
	}
}
