/*
 * A single callback that draws a timeline widget's own content into an output.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.graphics.GraphicsOutput;

/**
 * What paints a timeline widget's own content, under its children.
 */
public interface Painter {
    void paint(GraphicsOutput output);
}
