/*
 * Adds nothing to DoublePoint and only passes both coordinates on.
 */
package com.drarovan.base.geom;

/**
 * The name under which widget code reaches {@link DoublePoint}.
 */
public class DoublePosition extends DoublePoint {
	public DoublePosition(final double x, final double y) {
		super(x, y);
	}
}
