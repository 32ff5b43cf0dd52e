/*
 * Provides the editing operations for a timeline whose events have free lengths: splitting,
 * moving, resizing, stretching, scaling, looping, wrapping and repositioning items. Most
 * operations follow the same order. They take the target items out of the timeline and record them
 * with storeItems, work out new bounds, cut a gap in the remaining items with splitItemsInRange,
 * and then add the targets back. Taking the targets out first keeps them out of the overlap
 * queries and out of the gap cutting. checkInvariants enforces non-overlap when requiresNonOverlap
 * is set.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.TimedItem;
import com.drarovan.flt.document.core.iface.TimelineItem;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.InvariantFailedException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * Base class for timelines holding events.
 */
public abstract class AbstractEventTimeline extends TimelineBase {
    protected AbstractEventTimeline() {
    }

    /**
     * Runs initTimeline before completeTimelineInit; because the method is final, subclasses
     * cannot reorder or skip either step.
     */
    protected final void initialize(TimelineSetup setup) {
        super.initTimeline(setup);
        completeTimelineInit();
    }

    @Override
    public boolean isSplittable() {
        return true;
    }

    @Override
    public boolean isMergeable() {
        return true;
    }

    @Override
    public boolean isFixedLength() {
        return false;
    }

    @Override
    public void setPosition(double value) {
        // Setting a position directly is unsupported here: every call throws
        // IllegalStateException.
        throw new IllegalStateException();
    }

    /**
     * Clears the snapped range of every item the predicate accepts. Items that cross a boundary
     * are cut back to it, an item spanning the whole range is cut in two, and items lying wholly
     * inside are removed at the end.
     */
    @Override
    public void splitItemsInRange(double startTime, double endTime,
                                  final WidgetPredicate predicate, final ChangeContext context) {
        // Preconditions: a non-null predicate, no undo in progress on this object, and an editable
        // timeline.
        assert Assertions4.check(predicate != null);
        assert Assertions4.check(!com.drarovan.ramona.undo.UndoContext.isUndoing((com.drarovan.ramona.core.CoreObject) this));
        assert Assertions4.check(isEditable());

        // When this timeline sits inside a TimelineItem that disallows splitting, the method
        // returns with nothing changed.
        TimelineItem extendedItem = (TimelineItem) getParentOfType(TimelineItem.class);
        if (extendedItem != null) {
            if (!extendedItem.allowsSplitting()) {
                // The enclosing item must not be split
                return;
            }
        }

        double startBeat = TimeUnits.snap(startTime);
        double endBeat = TimeUnits.snap(endTime);

        // Iterates over a copy because insertItemAt adds clones to the live list during the loop.
        List<TimelineItem> copy = new ArrayList<TimelineItem>(getItems());
        for (TimelineItem item : copy) {
            double itemStart = item.getStart();
            double itemEnd = itemStart + item.getDuration();
            // Items wholly inside the range are left for the removal step after the loop.
            if (itemStart >= startBeat && itemEnd <= endBeat)
                continue;
            if (itemEnd > startBeat && itemStart < endBeat && predicate.accepts(item)) {
                // The range lies strictly inside the item, so the item becomes two: for item 0–8
                // and range 2–4, the original ends at 2 and a duplicate starts at 4 and is
                // inserted at the index for that start.
                if ((startBeat > itemStart) && (endBeat < itemEnd)) {
                    TimelineItem clonedItem = item.duplicate();
                    clonedItem.moveStart(endBeat, true, context, itemStart, 0, this);
                    item.setEnd(startBeat);
                    item.onEndChanged(this);
                    insertItemAt(clonedItem, indexAt(clonedItem.getStart()));
                    clonedItem.onStartChanged(this);
                } else if (startBeat <= itemStart) {
                    item.moveStart(endBeat, true, context, itemStart, 0, this);
                    item.onStartChanged(this);
                } else {
                    item.setEnd(startBeat);
                    item.onEndChanged(this);
                }
            } else {
                // The scan assumes items are ordered by start, which insertion at indexAt keeps;
                // the first untouched item at or after endBeat ends the scan.
                if (itemStart >= endBeat) {
                    break;
                }
            }
        }
        // Removes the accepted items that now lie inside the range, including those skipped by the
        // first test.
        TimelineItemOps.forEachInRange(getItems(), startBeat, endBeat, true, false, predicate,
                removed -> removeItem((TimedItem) removed, true));
    }

    /**
     * Splits every item found at startTime through splitItemAt with a zero duration; the arranger
     * and provider context are not used.
     */
    @Override
    public void splitRange(double startTime, double endTime,
                           SecondaryBinder secondaryBinder, Arranger arranger, ProviderContext providerContext) {
        splitItemAt(null, startTime, endTime, 0, secondaryBinder);
    }

    /**
     * Splits items at startTime inside one "Split Event" edit. With a null item it takes every
     * item found at startTime; otherwise it takes only the given one.
     */
    @Override
    public void splitItemAt(TimelineItem item,
                            double startTime, double endTime, int duration, SecondaryBinder secondaryBinder) {

        final Collection<TimelineItem> itemsToCheck;
        if (item == null) {
            itemsToCheck = getItemsAt(startTime);
        } else {
            itemsToCheck = Collections.singleton(item);
        }
        // If beginEdit refuses, the method returns before any change and without calling
        // finishEdit.
        if (!beginEdit("Split Event", new HashSet<TimelineItem>())) {
            return;
        }
        final HashSet<TimelineItem> addedItems = secondaryBinder != null ?
                new HashSet<TimelineItem>(itemsToCheck.size() * 2) : null;
        double startBeat = TimeUnits.snap(startTime);
        double endBeat = TimeUnits.snap(endTime);
        for (TimelineItem current : itemsToCheck) {
            final double itemStartTime = current.getStart();
            final ChangeContext context = getChangeContext();
            // Only items that strictly contain startBeat are split. Item 0–8 split at 3 keeps 0–3
            // and gains a prepared duplicate moved to start at 3, while an item starting exactly
            // at 3 is left untouched.
            if (startBeat > itemStartTime &&
                    startBeat < current.getEnd()) {
                TimelineItem clonedItem = current.duplicate();
                com.drarovan.ramona.core.CloneSupport.prepareClone(clonedItem);
                clonedItem.moveStart(startBeat, true, context, endBeat, duration, this);
                current.setEnd(startBeat);
                current.onEndChanged(this);
                insertItemAt(clonedItem, indexAt(clonedItem.getStart()));
                clonedItem.onStartChanged(this);
                if (addedItems != null) {
                    addedItems.add(clonedItem);
                }
            }
        }
        if (secondaryBinder != null) {
            bindSecondary(secondaryBinder, addedItems);
        }
        finishEdit();
    }

    /**
     * Shifts each target by deltaBeat: an item at 4–6 moved by 2 needs 6–8, so whatever lies there
     * is cut away before the target is re-added at 6.
     */
    @Override
    public void moveItems(List aTargets, double deltaBeat) {
        final ChangeContext context = getChangeContext();
        // All targets are removed first so that later range queries and splits never hit another
        // target.
        for (TimedItem itemToRemove : (List<TimedItem>) aTargets) {
            removeItem(itemToRemove, false);
        }
        storeItems(aTargets);
        for (TimedItem n : (List<TimedItem>) aTargets) {
            final double startBeat = n.getStart() + deltaBeat;
            final double endBeat = n.getEnd() + deltaBeat;
            final List overlappingItems = getItemsInRange(startBeat, endBeat);
            // A null result means nothing overlaps, and the split is skipped; otherwise duplicates
            // of the overlapped items are stored before splitting changes them.
            if (overlappingItems != null) {
                for (TimedItem oItem : (List<TimedItem>) overlappingItems) {
                    storeItem(oItem.duplicate());
                }
                splitItemsInRange(startBeat, endBeat, ItemPredicates.all(), context);
            }
            n.setStart(TimeUnits.snap(startBeat));
            addItem(n);
        }
    }

    /**
     * Stretches items around anchor by the factor (newPosition - anchor) / (oldPosition - anchor),
     * so oldPosition must differ from anchor. With anchor 0, old 4 and new 8 the factor is 2, and
     * item 1–2 becomes 2–4.
     */
    @Override
    protected void stretchItems(double rangeStart, double rangeEnd, double anchor,
                                double oldPosition, double newPosition, ChangeContext context) {
        assert Assertions4.verify(context != null);
        List modifiedItems = getItemsInRange(rangeStart, rangeEnd);
        double factor = (newPosition - anchor) / (oldPosition - anchor);
        for (TimedItem n : (List<TimedItem>) modifiedItems) {
            removeItem(n, false);
        }
        for (ModelItem entry : (List<ModelItem>) modifiedItems) {
            TimelineItem item = (TimelineItem) entry;
            final double startTime = item.getStart();
            final double duration = item.getEnd() - startTime;
            // A negative factor means the new position crossed the anchor, and the item is
            // mirrored. Its content is then stretched to half its duration times one plus the
            // factor, so duration 1 with factor -1 gives 0.
            final double fadeRatio = factor < 0.0 ? duration / 2 : 0.0;
            double newStartTime = anchor + ((startTime - anchor) * factor);
            double newDuration = duration * factor;
            item.stretchContent(fadeRatio, duration,
                    factor < 0.0 ? fadeRatio + (fadeRatio * factor) : newDuration,
                    context);
            // Mirroring turns the negative length into a shift of the start: anchor 4, factor -1
            // and item 5–6 give start 3 and length -1, hence 2–3.
            if (factor < 0.0) {
                newStartTime += newDuration;
                newDuration = -newDuration;
            }
            // Snapping the start down and the end up means snapping never shortens the item.
            item.setStart(TimeUnits.snapDown(newStartTime));
            item.setEnd(TimeUnits.snapUp(newStartTime + newDuration));
            insertItem(item, factor < 0.0, false);
        }
        assert Assertions4.ensure(isConsistent());
    }


    /**
     * Resizes each target by deltaTime, snaps the new length up and never goes below
     * TimeUnits.MIN_LENGTH, so length 2 with delta -5 gives MIN_LENGTH. The range the item will
     * cover is cleared as in moveItems.
     */
    @Override
    public void extendItems(List aTargets, double deltaTime) {
        final ChangeContext context = getChangeContext();
        for (TimedItem itemToRemove : (List<TimedItem>) aTargets) {
            removeItem(itemToRemove, false);
        }
        storeItems(aTargets);
        for (TimelineItem n : (List<TimelineItem>) aTargets) {
            final double duration = TimeUnits.snapUp(Math.max(n.getDuration() + deltaTime, TimeUnits.MIN_LENGTH));
            final double startBeat = n.getStart();
            final double endBeat = startBeat + duration;
            final List overlappingItems = getItemsInRange(startBeat, endBeat);
            if (overlappingItems != null) {
                for (TimelineItem oItem : (List<TimelineItem>) overlappingItems) {
                    storeItem(oItem.duplicate());
                }
                splitItemsInRange(startBeat, endBeat, ItemPredicates.all(), context);
            }
            n.setDuration(duration);
            addItem(n);
        }
    }

    /**
     * Doubles each target's length without snapping and cuts other items out of the range it grows
     * into before re-adding it.
     */
    @Override
    public void doubleItemLengths(java.util.List aTargets) {
        final ChangeContext context = getChangeContext();
        for (TimedItem itemToRemove : (List<TimedItem>) aTargets) {
            removeItem(itemToRemove, false);
        }
        storeItems(aTargets);
        for (TimelineItem n : (List<TimelineItem>) aTargets) {
            final double duration = n.getDuration() * 2;
            final double startBeat = n.getStart();
            final double endBeat = startBeat + duration;
            final List overlappingItems = getItemsInRange(startBeat, endBeat);
            if (overlappingItems != null) {
                for (TimelineItem oItem : (List<TimelineItem>) overlappingItems) {
                    storeItem(oItem.duplicate());
                }
                splitItemsInRange(startBeat, endBeat, ItemPredicates.all(), context);
            }
            n.setDuration(duration);
            addItem(n);
        }
    }

    /**
     * Halves each target's length, keeping at least TimeUnits.MIN_LENGTH, then clears the
     * resulting range of other items and re-adds the target.
     */
    @Override
    public void halveItemLengths(java.util.List aTargets) {
        final ChangeContext context = getChangeContext();
        for (TimedItem itemToRemove : (List<TimedItem>) aTargets) {
            removeItem(itemToRemove, false);
        }
        storeItems(aTargets);
        for (TimelineItem n : (List<TimelineItem>) aTargets) {
            final double duration = Math.max(n.getDuration() / 2, TimeUnits.MIN_LENGTH);
            final double startBeat = n.getStart();
            final double endBeat = startBeat + duration;
            final List overlappingItems = getItemsInRange(startBeat, endBeat);
            if (overlappingItems != null) {
                for (TimelineItem oItem : (List<TimelineItem>) overlappingItems) {
                    storeItem(oItem.duplicate());
                }
                splitItemsInRange(startBeat, endBeat, ItemPredicates.all(), context);
            }
            n.setDuration(duration);
            addItem(n);
        }
    }

    /**
     * Requires an item already on this timeline and a non-negative duration. The bounds are stored
     * unsnapped, and overlapping items are not split.
     */
    @Override
    public void setItemBounds(TimelineItem item, double startTime, double duration) {
        assert Assertions4.check(itemSet.contains(item));

        assert Assertions4.check(duration >= 0);
        removeItem(item, false);
        item.setStart(startTime);
        item.setDuration(duration);
        addItem(item);
    }

    /**
     * Returns the first item overlapping [startTime, startTime + duration), or null. It relies on
     * non-overlapping items in start order: with items 0–2 and 3–5, the range 2–3 yields null
     * because the first item ends at 2 and the second starts at 3.
     */
    public TimelineItem findItemInRange(double startTime, double duration) {
        assert Assertions4.check(requiresNonOverlap());
        assert Assertions4.check(duration > 0);
        final double endTime = startTime + duration;
        for (TimelineItem item : (List<TimelineItem>) getItems()) {
            final double start = item.getStart();
            final double end = item.getEnd();
            if (start <= startTime) {
                if (end > startTime) {
                    return item;
                }
            } else if (start < endTime) {
                return item;
            } else {
                return null;
            }
        }
        return null;
    }

    /**
     * Reverses items around destination: each new start is destination minus the item's offset
     * from anchor minus its length, snapped. With anchor 0 and destination 10, item 2–3 becomes
     * 7–8. Lengths are recorded before the items are removed.
     */
    public void repositionItems(Collection items, double anchor, double destination, boolean isCopy) {
        final Map lengths = new HashMap<TimelineItem, Double>(items.size());
        for (TimelineItem item : (Collection<TimelineItem>) items) {
            assert Assertions4.check(item.getTimeline() == this);
            lengths.put(item, item.getDuration());
            removeItem(item, false);
        }
        for (TimelineItem item : (Collection<TimelineItem>) items) {
            final double lengthBeats = (Double) lengths.get(item);
            item.setStart(TimeUnits.snap(destination - (item.getStart() - anchor) - lengthBeats));
            readdItem(item);
            if (isCopy) {
                item.markAsCopy();
            }
        }

    }

    /**
     * Reverses items inside the loop window [end, loopEnd]. The asserts require end < loopEnd, end
     * <= start <= pos <= loopEnd, and every item starting within the window with positive length.
     */
    public void loopItemsInRange(Collection items,
                                 double pos, double start, double end, double loopEnd, int numCopies, boolean copy) {
        assert Assertions4.check(end < loopEnd);
        assert Assertions4.check(pos >= end && pos <= loopEnd);
        assert Assertions4.check(start >= end && start <= loopEnd);
        assert Assertions4.check(pos >= start);
        assert Assertions4.check(numCopies >= 0);

        final ObjectToDoubleMap lengths =
                new ObjectToDoubleHashMap(items.size());
        for (TimelineItem item : (Collection<TimelineItem>) items) {
            assert Assertions4.check(item.getTimeline() == this);
            assert Assertions4.check(!lengths.containsKey(item));
            final double inputStart = item.getStart();
            assert Assertions4.check(inputStart >= end && inputStart <= loopEnd);
            final double length = item.getDuration();
            assert Assertions4.check(length > 0);
            lengths.putValue(item, length);
            removeItem(item, false);
        }

        // With end 0, loopEnd 8, start 2 and pos 4, stop is 4 + 4 + 2 = 10.
        final double stop = pos + (loopEnd - pos + start - end);

        for (TimelineItem item : (Collection<TimelineItem>) items) {
            final double length = lengths.getValue(item);
            double inputStart = item.getStart();
            // Starts before pos move one loop length forward so that all of them lie in pos..stop;
            // with the numbers above, an item at 1 becomes 9.
            if (inputStart < pos) {
                assert Assertions4.check(inputStart >= end);
                inputStart = inputStart - end + loopEnd;
            }
            assert Assertions4.check(inputStart >= pos);
            assert Assertions4.check(inputStart <= stop);

            // Mirrors within pos..stop, then wraps back by one loop length if past loopEnd: an
            // item at 1 of length 1 lands at 4, and one at 5 lands at 8 and wraps to 0.
            double start2 = stop - (inputStart - pos) - length;

            if (start2 >= loopEnd) {
                start2 = start2 - loopEnd + end;
            }
            item.setStart(TimeUnits.snap(start2));
            readdItem(item);
            if (copy) {
                item.markAsCopy();
            }
        }
    }

    /**
     * Scales each start offset from anchor, and each length, by factor, so every start must be at
     * or after anchor. With factor 0.5 and anchor 4, an item at 8 of length 2 becomes one at 6 of
     * length 1.
     */
    public void scaleItems(Collection items, double factor, double anchor) {
        for (TimelineItem item : (Collection<TimelineItem>) items) {
            assert Assertions4.check(item.getTimeline() == this);
            assert Assertions4.check(item.getStart() >= anchor);
            removeItem(item, false);
        }


        for (TimelineItem item : (Collection<TimelineItem>) items) {
            final double start = anchor + ((item.getStart() - anchor) * factor);
            final double duration = TimeUnits.snap(item.getDuration() * factor);
            item.stretchContent(0.,
                    item.getDuration(), duration, getChangeContext());

            item.setStart(TimeUnits.snap(start));
            item.setDuration(duration);
            readdItem(item);
        }
    }

    /**
     * Compresses items by squeeze from offset inside the cyclic window [start, end]. Starts before
     * offset count one window length later, and results past end wrap back once. In window 0–8
     * with offset 4 and squeeze 0.5, an item at 2 goes to 7.
     */
    public void wrapItemsInRange(Collection items,
                                 double squeeze, double offset, double start, double end) {
        assert Assertions4.check(start < end);
        assert Assertions4.check(offset >= start && offset <= end);
        for (TimelineItem item : (Collection<TimelineItem>) items) {
            assert Assertions4.check(item.getTimeline() == this);
            removeItem(item, false);
        }
        for (TimelineItem item : (Collection<TimelineItem>) items) {
            double start2 = item.getStart();
            if (start2 < offset) {
                assert Assertions4.check(start2 >= start);
                start2 = start2 - start + end;
            }
            assert Assertions4.check(start2 >= offset);

            double newStart = offset + (start2 - offset) * squeeze;
            if (newStart >= end) {
                newStart = newStart - end + start;
            }
            double newDuration = TimeUnits.snap(item.getDuration() * squeeze);

            item.stretchContent(0.,
                    item.getDuration(), newDuration, getChangeContext());
            item.setStart(TimeUnits.snap(newStart));
            item.setDuration(newDuration);
            readdItem(item);
        }

    }

    /**
     * Passes the items in [startTime, startTime + duration), together with this timeline's change
     * context, to TimelineItemOps.transform.
     */
    @Override
    public void transformRange(double startTime, double duration, double st, double destTime,
                               double fadePhase, ItemTransform transform, WidgetPredicate locked) {
        TimelineItemOps.transform(getItemsInRange(startTime, startTime + duration),
                startTime, duration, st, destTime, fadePhase, false, transform, locked, getChangeContext());
    }

    /**
     * The end is begin plus the item's own duration; the context is not used.
     */
    @Override
    public double getItemEnd(PlacedItem item, double begin, ChangeContext context) {
        return begin + item.getDuration();
    }

    @Override
    public void checkInvariants() throws InvariantFailedException {
        super.checkInvariants();
        assert Assertions4.check(requiresNonOverlap() ? checkNonOverlapping() : true);
    }

    /**
     * Each item in list order must start at or after the previous end, unless the previous item is
     * disabled or no longer than TimeUnits.MIN_LENGTH. The method always returns true; the check
     * itself is the Assertions4.verify call.
     */
    private boolean checkNonOverlapping() {
        TimelineItem lastItem = null;
        for (TimelineItem currentItem : (List<TimelineItem>) getItems()) {
            if (lastItem != null && lastItem.isEnabled()) {
                assert Assertions4.verify(currentItem.getStart() >= lastItem.getEnd()
                        || lastItem.getDuration() <= TimeUnits.MIN_LENGTH);
            }
            lastItem = currentItem;
        }

        return true;
    }

    /**
     * Delegates to findItemInRange, so that method's preconditions of non-overlap and positive
     * duration apply here too.
     */
    @Override
    public PlacedItem findTrackItemAt(double time, double duration) {
        return findItemInRange(time, duration);
    }
}
