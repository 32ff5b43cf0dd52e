package com.drarovan.flt.widget.core.timeline;

/**
 * A widget that a {@link ParamWidgetBase} type makes.
 */
public interface WidgetPeer {
}
