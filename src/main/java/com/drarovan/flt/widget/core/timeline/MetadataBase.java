/*
 * Passes the timeline widget to the port handler superclass and adds nothing of its own.
 */
package com.drarovan.flt.widget.core.timeline;

import unnamed.PortHandler;
import unnamed.Widget;

/**
 * What the timeline port of a timeline widget stands for: the widget.
 */
public class MetadataBase extends PortHandler {
    public MetadataBase(final Widget timeline) {
        super(timeline);
    }
}
