package com.drarovan.graphics;

/**
 * How a shape is filled, as a {@link GraphicsStyle} holds it.
 */
public interface FillStyle {
}
