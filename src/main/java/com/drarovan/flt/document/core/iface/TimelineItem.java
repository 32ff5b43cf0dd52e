/*
 * Declares what a timeline's edits need of an item. They need start and end times, which can be
 * set directly or through a duration. They need copies, made with duplicate and flagged with
 * markAsCopy. They need moveStart, which shifts the start and either keeps or moves the end.
 * stretchContent refits the item's content to a new length, and onStartChanged and onEndChanged
 * tell the item that an edit moved one of its bounds.
 */
package com.drarovan.flt.document.core.iface;

import com.drarovan.ramona.core.ChangeContext;

import unnamed.AbstractEventTimeline;
import unnamed.ModelItem;
import unnamed.PlacedItem;
import unnamed.TimelineBase;

/**
 * An item of a document's timeline, as a timeline's edits take it: a span of time from its start,
 * which the edits move, cut, stretch and copy. A clip that holds a timeline of its own is one too,
 * and may forbid that its timeline's items are split.
 */
public interface TimelineItem extends PlacedItem, ModelItem {
    /**
     * The item spans from this time to getEnd; the edits move, cut and stretch that span.
     */
    double getStart();

    double getEnd();

    /**
     * Sets one bound alone; moveStart is the call that also places the content and can keep the
     * end.
     */
    void setStart(double start);

    void setEnd(double end);

    /**
     * Sets the length of the span instead of naming its end.
     */
    void setDuration(double duration);

    /** @return whether the items of a timeline that this item holds may be split. */
    boolean allowsSplitting();

    /** @return whether the item sounds; a disabled item may be overlapped. */
    boolean isEnabled();

    /** @return the timeline that holds the item, or null. */
    TimelineBase getTimeline();

    /** The timeline takes the item in, or lets it go (null). */
    void setTimeline(TimelineBase timeline);

    /** @return a copy of the item, on no timeline. */
    TimelineItem duplicate();

    /** The item is a copy that an edit made of another, which stays. */
    void markAsCopy();

    /**
     * Moves the start of the item to {@code start}, where an edit of the timeline cut or moved it.
     *
     * @param keepEnd whether the end stays where it is, which cuts off what lay before the start
     * @param anchor the time at which the edit was made, from which the item's content is placed
     * @param duration the length of what the edit made, or 0
     */
    void moveStart(double start, boolean keepEnd, ChangeContext context, double anchor, int duration,
                   AbstractEventTimeline timeline);

    /** Fits the content of the item, from {@code offset}, from {@code oldLength} to {@code newLength}. */
    void stretchContent(double offset, double oldLength, double newLength, ChangeContext context);

    /** The start of the item changed by an edit of the timeline. */
    void onStartChanged(AbstractEventTimeline timeline);

    /** The end of the item changed by an edit of the timeline. */
    void onEndChanged(AbstractEventTimeline timeline);
}
