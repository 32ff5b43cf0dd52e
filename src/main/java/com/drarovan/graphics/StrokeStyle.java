package com.drarovan.graphics;

/**
 * How the outline of a shape is drawn, as a {@link GraphicsStyle} holds it.
 */
public interface StrokeStyle {
}
