/*
 * Offers one value only: content sits at the left.
 */
package com.drarovan.base.geom;

/**
 * Where content sits across the room that it has.
 */
public enum HorizontalAlignment {
	LEFT
}
