/*
 * Declares two modes, SUM and SUMABS, with no behavior of their own.
 */
package com.drarovan.graphics;

public enum SumMode {
	SUM,
	SUMABS,

}
