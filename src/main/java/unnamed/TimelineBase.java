/*
 * Keeps the items twice: a list ordered by start for lookups and a hash set for membership. Every
 * insert and remove updates both, along with the item's own timeline link, and isConsistent checks
 * that the three agree. Edits nest through a depth counter: only the outermost beginEdit records
 * the name and the set that storeItem fills, and each beginEdit's undo group is closed by its
 * finishEdit. Subclasses supply the split, move and stretch operations.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.TimelineItem;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.CoreObject;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.undo.UndoContext;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A timeline of the document: its items in the order of their starts, and the edits that move,
 * cut and stretch them. An edit ({@link #beginEdit}) makes one step of the document's undo history,
 * and collects the items that it stores ({@link #storeItem}).
 */
public abstract class TimelineBase extends ObjectRef implements CoreObject {
    private final List<TimelineItem> items = new ArrayList<>();
    /** The items of the timeline, for the checks whether one is. */
    protected final Set<TimelineItem> itemSet = new HashSet<>();
    /**
     * Set by initTimeline; requiresNonOverlap reads it, so calling that earlier throws
     * NullPointerException.
     */
    private TimelineSetup setup;
    private String editName;
    /**
     * The store set of the outermost running edit. It is null outside any edit, which makes
     * storeItem do nothing.
     */
    private Set editItems;
    /**
     * How many begun edits are not yet finished: beginEdit raises it, finishEdit lowers it, and it
     * must never drop below zero.
     */
    private int editDepth;

    protected TimelineBase() {
    }

    /** Sets the timeline up; it is initialized from here on. */
    protected void initTimeline(final TimelineSetup setup) {
        this.setup = setup;
        initialize();
    }

    /** Called once the timeline is set up, for what a subclass builds on it. */
    protected void completeTimelineInit() {
    }

    /** @return whether each item must end before the next starts. */
    public boolean requiresNonOverlap() {
        return setup.isNonOverlapping();
    }

    public abstract boolean isSplittable();

    public abstract boolean isMergeable();

    public abstract boolean isFixedLength();

    /** Places the timeline at a time of what holds it. */
    public abstract void setPosition(double value);

    // The items.

    /** @return the items, in the order of their starts, read-only. */
    public List<TimelineItem> getItems() {
        return Collections.unmodifiableList(items);
    }

    /** @return the items that start at the time or before and end after it. */
    public Collection<TimelineItem> getItemsAt(final double time) {
        final List<TimelineItem> found = new ArrayList<>();
        for (final TimelineItem item : items) {
            // Start is inclusive and end exclusive: an item from 4 to 8 is found at time 4 but not
            // at 8, so back-to-back items never both match.
            if (item.getStart() <= time && item.getEnd() > time) {
                found.add(item);
            }
        }
        return found;
    }

    /** @return the items that overlap the span from start to end. */
    public List getItemsInRange(final double start, final double end) {
        final List<TimelineItem> found = new ArrayList<>();
        for (final TimelineItem item : items) {
            // Both ends are strict, so items that only touch the span are left out: for a span of
            // 4 to 8, items 0 to 4 and 8 to 12 are excluded.
            if (item.getStart() < end && item.getEnd() > start) {
                found.add(item);
            }
        }
        return found;
    }

    /**
     * @return the index at which an item that starts at the time goes: after those that start
     *         before or then
     */
    public int indexAt(final double time) {
        int index = 0;
        // A linear scan from the front that relies on the list being in start order. With starts
        // 0, 4, 4 and 8, time 4 gives index 3, after both items at 4.
        while (index < items.size() && items.get(index).getStart() <= time) {
            index++;
        }
        return index;
    }

    /** Takes the item, which is on no timeline, in at the index. */
    public void insertItemAt(final TimelineItem item, final int index) {
        // Checked only when Java assertions are enabled: the item must be on no timeline and not
        // yet in the set. The index is used as given, so the caller must choose one that keeps the
        // list in start order.
        assert Assertions4.check(item.getTimeline() == null && !itemSet.contains(item));
        items.add(index, item);
        itemSet.add(item);
        item.setTimeline(this);
    }

    /**
     * Takes the item in at the place of its start: after the items that start then too, or before
     * them with {@code first}; an item that an edit copied is marked so ({@code copy}).
     */
    public void insertItem(final TimelineItem item, final boolean first, final boolean copy) {
        int index = indexAt(item.getStart());
        // With starts 0, 4, 4 and 8, indexAt gives 3, and with first the loop walks back to 1,
        // ahead of the existing items at 4. Ties are decided by exact equality.
        while (first && index > 0 && items.get(index - 1).getStart() == item.getStart()) {
            index--;
        }
        insertItemAt(item, index);
        if (copy) {
            item.markAsCopy();
        }
    }

    /** Takes the item in at the place of its start. */
    public void addItem(final TimelineItem item) {
        insertItem(item, false, false);
    }

    /** Puts back, at the place of its start, an item that {@link #removeItem} took off to move it. */
    public void readdItem(final TimelineItem item) {
        addItem(item);
    }

    /**
     * Takes the item off the timeline. An item that leaves for good ({@code delete}) and is an
     * object of the model is disposed.
     */
    public void removeItem(final TimelineItem item, final boolean delete) {
        assert Assertions4.check(itemSet.contains(item));
        // remove(Object) drops the first equal entry, so the remaining order is kept. The item
        // loses its timeline link before it may be disposed.
        items.remove(item);
        itemSet.remove(item);
        item.setTimeline(null);
        // Only items that are ObjectRefs are disposed; other items are just unlinked even when
        // delete is set.
        if (delete && item instanceof ObjectRef object) {
            object.dispose();
        }
    }

    /** @return the nearest of what holds the timeline, up, of the type, or null. */
    public Object getParentOfType(final Class type) {
        return ObjectRef.findSelfOrAncestor(getParentNode(), type);
    }

    // The edits.

    /**
     * Starts the edit of the name: the changes until {@link #finishEdit()} make one step of the
     * document's history, and the items that the edit stores go into {@code stored}. An edit begun
     * inside another belongs to that one. Refused while the timeline may not be changed or the
     * history takes a step back or again.
     *
     * @return whether the edit began; only then is it finished
     */
    public boolean beginEdit(final String name, final Set stored) {
        // A refused edit leaves the depth and the undo grouping untouched, so the caller must not
        // call finishEdit after false.
        if (!isEditable() || UndoContext.isUndoing(this)) {
            return false;
        }
        // The post-increment tests the depth before raising it, so only the outermost edit sets
        // the name and store set; nested edits share them.
        if (editDepth++ == 0) {
            editName = name;
            editItems = stored;
        }
        // A new UndoManager over the document context on every call. Each begin, nested or not,
        // calls beginGroup once, paired with the endGroup in its finishEdit.
        new UndoManager(getDocumentContext()).beginGroup(name);
        return true;
    }

    public void finishEdit() {
        assert Assertions4.check(editDepth > 0);
        new UndoManager(getDocumentContext()).endGroup();
        // Pre-decrement: the name and store set are cleared only when the outermost edit finishes.
        if (--editDepth == 0) {
            editName = null;
            editItems = null;
        }
    }

    /** @return the name of the edit in progress, or null. */
    public String getEditName() {
        return editName;
    }

    /** @return the change of the document that the timeline's edits make. */
    public ChangeContext getChangeContext() {
        return new ChangeContext(getDocumentContext(), null, null);
    }

    /**
     * The edit in progress keeps the item: one that it moved, or a copy of one that it changed;
     * without an edit, nothing does.
     */
    public void storeItem(final Object item) {
        // Items go straight into the caller's set from the outermost beginEdit; nothing is copied,
        // and duplicates follow that set's own rules.
        if (editItems != null) {
            editItems.add(item);
        }
    }

    public void storeItems(final List targets) {
        for (final Object item : targets) {
            storeItem(item);
        }
    }

    /** Hands the items that an edit made to the view that the binder binds, such as its selection. */
    protected abstract void bindSecondary(SecondaryBinder binder, Set added);

    // The edits that an item timeline makes its way.

    public abstract void splitItemsInRange(double startTime, double endTime, WidgetPredicate predicate,
                                           ChangeContext context);

    public abstract void splitRange(double startTime, double endTime, SecondaryBinder secondaryBinder,
                                    Arranger arranger, ProviderContext providerContext);

    public abstract void splitItemAt(TimelineItem item, double startTime, double endTime, int duration,
                                     SecondaryBinder secondaryBinder);

    public abstract void moveItems(List targets, double deltaBeat);

    protected abstract void stretchItems(double rangeStart, double rangeEnd, double anchor,
                                         double oldPosition, double newPosition, ChangeContext context);

    public abstract void extendItems(List targets, double deltaTime);

    public abstract void doubleItemLengths(List targets);

    public abstract void halveItemLengths(List targets);

    public abstract void setItemBounds(TimelineItem item, double startTime, double duration);

    public abstract void transformRange(double startTime, double duration, double stretch, double destTime,
                                        double fadePhase, ItemTransform transform, WidgetPredicate locked);

    /** @return where the item ends when it begins at {@code begin}. */
    public abstract double getItemEnd(PlacedItem item, double begin, ChangeContext context);

    /** @return the item that a track shows over the span, or null. */
    public abstract PlacedItem findTrackItemAt(double time, double duration);

    // The checks.

    /** @return whether the items are in the order of their starts, each once and on this timeline. */
    public boolean isConsistent() {
        for (int i = 0; i < items.size(); i++) {
            final TimelineItem item = items.get(i);
            // An item fails if it points to another timeline, is missing from the set, or starts
            // before its predecessor; equal starts are allowed.
            if (item.getTimeline() != this || !itemSet.contains(item)
                    || i > 0 && items.get(i - 1).getStart() > item.getStart()) {
                return false;
            }
        }
        // List and set sizes must match; this catches an item listed twice, which the set holds
        // only once.
        return itemSet.size() == items.size();
    }

    public void checkInvariants() throws InvariantFailedException {
        if (!isConsistent()) {
            // Raised for any failure of isConsistent: order, membership, a duplicate entry or a
            // wrong back-link.
            throw new InvariantFailedException("the items of the timeline are out of order");
        }
    }
}
