/*
 * Static helpers that walk a raw list of timeline items: one hands in-range items that pass a
 * predicate to an action, the other applies an ItemTransform to every unlocked item. Both iterate
 * over a copy of the list, so the callback may add to or remove from the original while the walk
 * goes on. Entries that reach the cast must be TimelineItem instances, or the walk stops with
 * ClassCastException.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.TimelineItem;
import com.drarovan.ramona.core.ChangeContext;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * Operations over the items of a timeline.
 */
public final class TimelineItemOps {
    private TimelineItemOps() {
    }

    /**
     * Hands the action each item, accepted by the predicate, that lies wholly in the range: it
     * starts in the range (at its start when {@code includeStart}, at its end when
     * {@code includeEnd}) and ends at the range's end at the latest. The action may take the item
     * off the list.
     */
    public static void forEachInRange(final List items, final double start, final double end,
                                      final boolean includeStart, final boolean includeEnd,
                                      final WidgetPredicate predicate, final Consumer action) {
        // Iterates over a snapshot, so items the action removes or adds do not disturb the loop;
        // items added during the walk are not visited.
        for (final Object entry : new ArrayList<>(items)) {
            final TimelineItem item = (TimelineItem) entry;
            final double itemStart = item.getStart();
            // Only the start comparisons depend on the flags; the end check below is always
            // inclusive. Example with range 2 to 5, includeStart false, includeEnd true: an item
            // from 2 to 4 is skipped, one from 5 to 5 is taken, and one from 3 to 6 is skipped
            // because it ends past 5.
            final boolean afterStart = includeStart ? itemStart >= start : itemStart > start;
            final boolean beforeEnd = includeEnd ? itemStart <= end : itemStart < end;
            // The predicate is checked last, so it is only called for items already inside the
            // range.
            if (afterStart && beforeEnd && item.getEnd() <= end && predicate.accepts(item)) {
                action.accept(item);
            }
        }
    }

    /** Applies the transform to each of the items that the {@code locked} predicate does not hold. */
    public static void transform(final List items, final double start, final double length,
                                 final double stretch, final double destination, final double fadePhase,
                                 final boolean copy,
                                 final ItemTransform transform, final WidgetPredicate locked,
                                 final ChangeContext context) {
        for (final Object entry : new ArrayList<>(items)) {
            // A null locked predicate transforms every item; the locked test sees the raw entry
            // before any cast.
            if (locked == null || !locked.accepts(entry)) {
                transform.apply((TimelineItem) entry, start, length, stretch, destination, fadePhase, copy,
                        context);
            }
        }
    }
}
