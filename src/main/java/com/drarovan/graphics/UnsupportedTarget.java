package com.drarovan.graphics;

/**
 * A way to join or end stroked lines, set with {@link GraphicsOutput#setLineJoin(UnsupportedTarget)}.
 */
public class UnsupportedTarget {
}
