package com.drarovan.graphics;

/**
 * The font that text is drawn in, as a {@link GraphicsStyle} holds it.
 */
public interface MetadataBase {
}
