/*
 * An abstract contract for measuring, moving, resizing and reassigning a group of selected items,
 * where subclasses supply every operation. Start and end come back as boxed Double values, so they
 * can be null.
 */
package unnamed;

/**
 * The range in time of the items of an editor's selection, which it moves and resizes, and the
 * target it assigns them to; an editor's kind of items gives its own.
 */
public abstract class RangeModel extends RangeSource implements RangeTarget, RangeListener {
    /** @return where the first of the items starts, in beats. */
    public abstract Double computeStart(Iterable<ItemWrapper> items);

    /** @return where the last of the items ends, in beats. */
    public abstract Double computeEnd(Iterable<ItemWrapper> items);

    /**
     * Moves the items so that their range starts and ends at the times; from where the drag began
     * if dragOrigin.
     */
    public abstract void moveRange(Iterable<ItemWrapper> items, double start, double end, boolean dragOrigin);

    public abstract void resizeRange(Iterable<ItemWrapper> items, double start, double end, boolean dragOrigin);

    /** Assigns the items to the target; null takes them from the one they have. */
    public abstract void assignTarget(Iterable<ItemWrapper> items, ChildNode target);
}
