package com.drarovan.flt.widget.core.timeline;

import unnamed.Widget;

/**
 * Base of the widgets of the timelines.
 */
public abstract class BaseWidget extends Widget {
}
