package com.drarovan.graphics;

/**
 * Which points a self-crossing or nested path encloses.
 */
public enum FillRule {
	/**
	 * Inside where the path winds around the point a non-zero number of times.
	 */
	WINDING,
	/**
	 * Inside where a ray from the point crosses the path an odd number of times.
	 */
	EVEN_ODD
}
