/*
 * Abstract node base of timeline item widgets; subclasses supply their meta type and their
 * base-node view.
 */
package com.drarovan.flt.widget.core.timeline;

import unnamed.MutableNode;

/**
 * A widget that stands for one item on a timeline; it hands out itself and its type under the
 * timeline item's names.
 */
public abstract class TimelineItemBase extends MutableNode {
    public abstract TimelineItemMetaType getMetaType();

    public abstract TimelineItemBase asBaseNode();
}
