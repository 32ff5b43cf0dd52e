package com.drarovan.flt.widget.core.timeline;

/**
 * A ruler that a {@link ParamWidgetBase} type makes.
 */
public interface RulerNode {
}
