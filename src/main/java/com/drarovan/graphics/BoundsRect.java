package com.drarovan.graphics;

/**
 * Value returned by a {@link GraphicsOutput} that can be applied.
 */
public interface BoundsRect {

	/**
	 * Instances come from getCurrentPoint and getStartPoint of a GraphicsOutput.
	 */
	void apply();
}
