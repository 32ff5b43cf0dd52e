/*
 * Quality modes that GraphicsOutput.setQuality accepts to choose how rendering is performed.
 */
package com.drarovan.graphics;

public enum MetadataTarget {
	DEFAULT,
	OFF,
	GOOD,
	BEST
}
