/*
 * Records one insertion or removal in a list of children as a child, an index and a flag, built
 * only through the two factories. apply replays the change on any list.
 */
package unnamed;

import java.util.List;

/**
 * A change of a list of children: a child that goes in at an index, or the child that leaves it
 * from there. Applied to another list, it makes the same change there.
 */
public class ChildEvent {
    private final Object child;
    private final int index;
    private final boolean insertion;

    private ChildEvent(final Object child, final int index, final boolean insertion) {
        this.child = child;
        this.index = index;
        this.insertion = insertion;
    }

    public static ChildEvent inserted(final Object child, final int index) {
        return new ChildEvent(child, index, true);
    }

    public static ChildEvent removed(final Object child, final int index) {
        return new ChildEvent(child, index, false);
    }

    public Object getChild() {
        return child;
    }

    public int getIndex() {
        return index;
    }

    /**
     * Makes the change in the list: the child goes in at the index, or the entry at the index
     * leaves, which must be the child.
     */
    @SuppressWarnings("unchecked")
    public void apply(final List children) {
        if (insertion) {
            // add shifts later entries up, so events replayed in their original order on a list
            // that began equal keep their indices valid; an index beyond the size throws.
            children.add(index, child);
        } else {
            // Removal goes by index, not by identity; when assertions are enabled, the assertion
            // checks that the removed entry is the recorded object.
            final Object removed = children.remove(index);
            assert Assertions.check(removed == child);
        }
    }
}
