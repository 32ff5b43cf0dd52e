package com.drarovan.graphics;

/**
 * How a drawn colour is combined with the colour already there.
 */
public enum BlendMode {
	/**
	 * The drawn colour is laid over the existing one by its alpha.
	 */
	OVER,
	/**
	 * Each channel of the drawn colour multiplies the existing one: the result is never lighter.
	 */
	MULTIPLY
}
