package com.drarovan.graphics;

/**
 * Which corners of a shape are rounded, as a {@link GraphicsStyle} holds it.
 */
public interface CornerStyle {
}
