/*
 * Holds the six coefficients, fixed at construction, and hands them out through getMatrix in the
 * constructor's own order.
 */
package com.drarovan.graphics;

/**
 * An affine map from user to device coordinates: x' = xx * x + xy * y + x0 and
 * y' = yx * x + yy * y + y0.
 */
public class Transform {
	private final double xx;
	private final double yx;
	private final double xy;
	private final double yy;
	private final double x0;
	private final double y0;

	public Transform(
			final double xx,
			final double yx,
			final double xy,
			final double yy,
			final double x0,
			final double y0) {
		this.xx = xx;
		this.yx = yx;
		this.xy = xy;
		this.yy = yy;
		this.x0 = x0;
		this.y0 = y0;
	}

	/**
	 * @return xx, yx, xy, yy, x0, y0.
	 */
	public double[] getMatrix() {
		// A new array on each call, so a caller may change it without touching the transform.
		return new double[] {xx, yx, xy, yy, x0, y0};
	}
}
