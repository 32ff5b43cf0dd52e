/*
 * A mapped condition over a list that is true exactly when the list is non-empty.
 */
package unnamed;

import java.util.List;

/**
 * Holds while the list has items.
 */
public class HasItemsCondition extends MappedCondition {
    public HasItemsCondition(final List<?> items) {
        super(items, (List<?> list) -> !list.isEmpty());
    }
}
