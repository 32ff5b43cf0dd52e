/*
 * Answers hit tests against a selection and one focused item, both fixed at construction;
 * getSelectionFilter exposes isSelected as a WidgetPredicate.
 */
package unnamed;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/**
 * The selection of a timeline's items and the item with the focus.
 */
public class TimelineHitSpace implements HitSpace {
    private final Set<Object> selection;
    private final Object focused;

    public TimelineHitSpace(final Collection<?> selection, final Object focused) {
        // Copies into a HashSet, so later changes to the caller's collection are not seen,
        // duplicates collapse, and lookups go by equals and hashCode.
        this.selection = new HashSet<>(selection);
        this.focused = focused;
    }

    /** @return the predicate that accepts the selected items. */
    public WidgetPredicate getSelectionFilter() {
        return this::isSelected;
    }

    @Override
    public boolean isSelected(final Object item) {
        return selection.contains(item);
    }

    @Override
    public boolean isFocused(final Object item) {
        // A null item is never focused, even when focused itself is null.
        return item != null && item.equals(focused);
    }
}
