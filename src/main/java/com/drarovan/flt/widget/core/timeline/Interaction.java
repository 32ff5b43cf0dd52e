package com.drarovan.flt.widget.core.timeline;

import unnamed.MouseEvent;

/**
 * What a pointer does in a timeline widget: a drag goes on while the interaction accepts it.
 */
public abstract class Interaction {
    /** @return whether the drag by the offset goes on. */
    public abstract boolean drag(double dx, double dy, MouseEvent event);
}
